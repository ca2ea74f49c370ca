package tv.evrodor.kartinatv.vod.obretro.dto;

import kotlinx.serialization.KSerializer;

public final class ObretroSeasonCompanion {
    /**
     * Lets kotlinx.serialization reach the generated ObretroSeason serializer instance.
     */
    public final KSerializer serializer() {
        return ObretroSeason.$serializer.INSTANCE;
    }
}
