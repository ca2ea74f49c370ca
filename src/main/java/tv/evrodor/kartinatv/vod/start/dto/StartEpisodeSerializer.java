/*
 * Hands out the shared generated kotlinx serializer instance for StartEpisode.
 */
package tv.evrodor.kartinatv.vod.start.dto;

import kotlinx.serialization.KSerializer;

public final class StartEpisodeSerializer {
    public final KSerializer serializer() {
        return StartEpisode.$serializer.INSTANCE;
    }
}
