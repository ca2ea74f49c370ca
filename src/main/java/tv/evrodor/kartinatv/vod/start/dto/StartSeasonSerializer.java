/*
 * Hands out StartSeason's shared generated kotlinx serializer instance.
 */
package tv.evrodor.kartinatv.vod.start.dto;

import kotlinx.serialization.KSerializer;

public final class StartSeasonSerializer {
    public final KSerializer serializer() {
        return StartSeason.$serializer.INSTANCE;
    }
}
