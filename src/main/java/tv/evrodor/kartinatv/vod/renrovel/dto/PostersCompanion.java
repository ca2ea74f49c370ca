/*
 * Returns the shared Posters serializer singleton rather than a new one.
 */
package tv.evrodor.kartinatv.vod.renrovel.dto;

import kotlinx.serialization.KSerializer;

public final class PostersCompanion {
    public final KSerializer serializer() {
        return Posters.$serializer.INSTANCE;
    }
}
