package tv.evrodor.kartinatv.vod.obretro.dto;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared generated serializer instance for ObretroVideoEntity.
 */
public final class ObretroVideoEntitySerializer {
    public final KSerializer serializer() {
        return ObretroVideoEntity.$serializer.INSTANCE;
    }
}
