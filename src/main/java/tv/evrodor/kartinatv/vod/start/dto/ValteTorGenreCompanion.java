package tv.evrodor.kartinatv.vod.start.dto;

import kotlinx.serialization.KSerializer;

public final class ValteTorGenreCompanion {
    /**
     * Accessor returning the shared generated serializer instance for ValteTorGenre.
     */
    public final KSerializer serializer() {
        return ValteTorGenre.$serializer.INSTANCE;
    }
}
