/*
 * Hands out the shared generated kotlinx serializer instance for StartProfile.
 */
package tv.evrodor.kartinatv.vod.start.dto;

import kotlinx.serialization.KSerializer;

public final class StartProfileSerializer {
    public final KSerializer serializer() {
        return StartProfile.$serializer.INSTANCE;
    }
}
