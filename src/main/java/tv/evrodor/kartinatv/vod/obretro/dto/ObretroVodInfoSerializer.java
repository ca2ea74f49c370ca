package tv.evrodor.kartinatv.vod.obretro.dto;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared generated serializer instance for ObretroVodInfo.
 */
public final class ObretroVodInfoSerializer {
    public final KSerializer serializer() {
        return ObretroVodInfo.$serializer.INSTANCE;
    }
}
