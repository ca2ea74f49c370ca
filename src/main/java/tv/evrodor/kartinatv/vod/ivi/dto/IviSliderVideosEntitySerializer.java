/*
 * Returns the generated $serializer singleton of IviSliderVideosEntity as a kotlinx KSerializer.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class IviSliderVideosEntitySerializer {
    public final KSerializer serializer() {
        return IviSliderVideosEntity.$serializer.INSTANCE;
    }
}
