package tv.evrodor.kartinatv.vod.obretro.dto;

import kotlinx.serialization.KSerializer;

public final class ObretroEpisodeCompanion {
    /**
     * Lets kotlinx.serialization reach the generated ObretroEpisode serializer instance.
     */
    public final KSerializer serializer() {
        return ObretroEpisode.$serializer.INSTANCE;
    }
}
