package tv.evrodor.kartinatv.vod.obretro.dto;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared generated serializer instance for ObretroSlider.
 */
public final class ObretroSliderSerializer {
    public final KSerializer serializer() {
        return ObretroSlider.$serializer.INSTANCE;
    }
}
