package tv.evrodor.kartinatv.vod.obretro.dto;

import kotlinx.serialization.KSerializer;

public final class ObretroConfigDataCompanion {
    /**
     * Lets kotlinx.serialization reach the generated ObretroConfigData serializer instance.
     */
    public final KSerializer serializer() {
        return ObretroConfigData.$serializer.INSTANCE;
    }
}
