package tv.evrodor.kartinatv.vod.obretro.dto;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared generated serializer instance for ObretroVodInfoEntity.
 */
public final class ObretroVodInfoEntitySerializer {
    public final KSerializer serializer() {
        return ObretroVodInfoEntity.$serializer.INSTANCE;
    }
}
