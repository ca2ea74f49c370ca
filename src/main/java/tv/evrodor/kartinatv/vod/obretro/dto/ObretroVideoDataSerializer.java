package tv.evrodor.kartinatv.vod.obretro.dto;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared generated serializer instance for ObretroVideoData.
 */
public final class ObretroVideoDataSerializer {
    public final KSerializer serializer() {
        return ObretroVideoData.$serializer.INSTANCE;
    }
}
