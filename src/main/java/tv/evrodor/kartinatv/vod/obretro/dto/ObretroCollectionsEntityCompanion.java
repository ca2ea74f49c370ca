package tv.evrodor.kartinatv.vod.obretro.dto;

import kotlinx.serialization.KSerializer;

public final class ObretroCollectionsEntityCompanion {
    /**
     * Lets kotlinx.serialization reach the generated ObretroCollectionsEntity serializer instance.
     */
    public final KSerializer serializer() {
        return ObretroCollectionsEntity.$serializer.INSTANCE;
    }
}
