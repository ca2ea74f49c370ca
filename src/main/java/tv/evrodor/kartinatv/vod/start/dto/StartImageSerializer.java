/*
 * Hands out StartImage's shared generated kotlinx serializer instance.
 */
package tv.evrodor.kartinatv.vod.start.dto;

import kotlinx.serialization.KSerializer;

public final class StartImageSerializer {
    public final KSerializer serializer() {
        return StartImage.$serializer.INSTANCE;
    }
}
