package tv.evrodor.kartinatv.vod.renrovel.dto;

import kotlinx.serialization.KSerializer;

public final class RenrovelSeasonCompanion {
    /**
     * Returns the generated serializer singleton for RenrovelSeason, not a new instance.
     */
    public final KSerializer serializer() {
        return RenrovelSeason.$serializer.INSTANCE;
    }
}
