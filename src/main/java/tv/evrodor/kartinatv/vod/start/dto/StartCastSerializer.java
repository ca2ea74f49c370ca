/*
 * Hands out StartCast's shared generated kotlinx serializer instance.
 */
package tv.evrodor.kartinatv.vod.start.dto;

import kotlinx.serialization.KSerializer;

public final class StartCastSerializer {
    public final KSerializer serializer() {
        return StartCast.$serializer.INSTANCE;
    }
}
