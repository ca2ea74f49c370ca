package tv.evrodor.kartinatv.vod.obretro.dto;

import kotlinx.serialization.KSerializer;

public final class ObretroCollectionCompanion {
    /**
     * Lets kotlinx.serialization reach the generated ObretroCollection serializer instance.
     */
    public final KSerializer serializer() {
        return ObretroCollection.$serializer.INSTANCE;
    }
}
