package tv.evrodor.kartinatv.vod.obretro.dto;

import kotlinx.serialization.KSerializer;

public final class ObretroCollectionsDataCompanion {
    /**
     * Lets kotlinx.serialization reach the generated ObretroCollectionsData serializer instance.
     */
    public final KSerializer serializer() {
        return ObretroCollectionsData.$serializer.INSTANCE;
    }
}
