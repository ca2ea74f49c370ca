package tv.evrodor.kartinatv.vod.renrovel.dto;

import kotlinx.serialization.KSerializer;

public final class RenrovelEpisodeCompanion {
    /**
     * Returns the generated serializer singleton for RenrovelEpisode, not a new instance.
     */
    public final KSerializer serializer() {
        return RenrovelEpisode.$serializer.INSTANCE;
    }
}
