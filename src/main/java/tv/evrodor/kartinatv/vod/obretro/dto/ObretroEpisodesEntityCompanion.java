package tv.evrodor.kartinatv.vod.obretro.dto;

import kotlinx.serialization.KSerializer;

public final class ObretroEpisodesEntityCompanion {
    /**
     * Lets kotlinx.serialization reach the generated ObretroEpisodesEntity serializer instance.
     */
    public final KSerializer serializer() {
        return ObretroEpisodesEntity.$serializer.INSTANCE;
    }
}
