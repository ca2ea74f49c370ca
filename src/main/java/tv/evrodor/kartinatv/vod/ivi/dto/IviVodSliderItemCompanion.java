/*
 * Callers get IviVodSliderItem.$serializer.INSTANCE from this object through serializer().
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class IviVodSliderItemCompanion {
    public final KSerializer serializer() {
        return IviVodSliderItem.$serializer.INSTANCE;
    }
}
