package tv.evrodor.kartinatv.vod.obretro.dto;

import kotlinx.serialization.KSerializer;

public final class ObretroDigestDataCompanion {
    /**
     * Lets kotlinx.serialization reach the generated ObretroDigestData serializer instance.
     */
    public final KSerializer serializer() {
        return ObretroDigestData.$serializer.INSTANCE;
    }
}
