/*
 * Hands out IviEpisode.$serializer.INSTANCE as the KSerializer for IviEpisode.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class IviEpisodeCompanion {
    public final KSerializer serializer() {
        return IviEpisode.$serializer.INSTANCE;
    }
}
