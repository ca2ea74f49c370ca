package tv.evrodor.kartinatv.vod.obretro.dto;

import kotlinx.serialization.KSerializer;

public final class ObretroDigestCompanion {
    /**
     * Lets kotlinx.serialization reach the generated ObretroDigest serializer instance.
     */
    public final KSerializer serializer() {
        return ObretroDigest.$serializer.INSTANCE;
    }
}
