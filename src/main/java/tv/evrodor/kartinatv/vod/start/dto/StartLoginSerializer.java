/*
 * Hands out StartLogin's shared generated kotlinx serializer instance.
 */
package tv.evrodor.kartinatv.vod.start.dto;

import kotlinx.serialization.KSerializer;

public final class StartLoginSerializer {
    public final KSerializer serializer() {
        return StartLogin.$serializer.INSTANCE;
    }
}
