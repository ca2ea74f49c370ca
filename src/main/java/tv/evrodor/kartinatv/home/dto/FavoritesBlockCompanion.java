package tv.evrodor.kartinatv.home.dto;

import kotlinx.serialization.KSerializer;

/**
 * Gives the shared serializer for FavoritesBlock; every call returns the same instance.
 */
public final class FavoritesBlockCompanion {
    public final KSerializer serializer() {
        return FavoritesBlock.$serializer.INSTANCE;
    }
}
