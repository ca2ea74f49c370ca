package tv.evrodor.kartinatv.vod.obretro.dto;

import kotlinx.serialization.KSerializer;

public final class ObretroGenreCompanion {
    /**
     * Lets kotlinx.serialization reach the generated ObretroGenre serializer instance.
     */
    public final KSerializer serializer() {
        return ObretroGenre.$serializer.INSTANCE;
    }
}
