package tv.evrodor.kartinatv.vod.obretro.dto;

import kotlinx.serialization.KSerializer;

public final class ObretroConfigCompanion {
    /**
     * Lets kotlinx.serialization reach the generated ObretroConfig serializer instance.
     */
    public final KSerializer serializer() {
        return ObretroConfig.$serializer.INSTANCE;
    }
}
