/*
 * Hands out IviGenre.$serializer.INSTANCE as the KSerializer for IviGenre.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class IviGenreCompanion {
    public final KSerializer serializer() {
        return IviGenre.$serializer.INSTANCE;
    }
}
