package tv.evrodor.kartinatv.vod.obretro.dto;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared generated serializer instance for ObretroVodItem.
 */
public final class ObretroVodItemSerializer {
    public final KSerializer serializer() {
        return ObretroVodItem.$serializer.INSTANCE;
    }
}
