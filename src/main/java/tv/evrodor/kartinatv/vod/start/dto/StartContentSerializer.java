/*
 * Hands out the shared generated kotlinx serializer instance for StartContent.
 */
package tv.evrodor.kartinatv.vod.start.dto;

import kotlinx.serialization.KSerializer;

public final class StartContentSerializer {
    public final KSerializer serializer() {
        return StartContent.$serializer.INSTANCE;
    }
}
