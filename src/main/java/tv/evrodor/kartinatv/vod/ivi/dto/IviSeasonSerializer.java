/*
 * Exposes IviSeason's generated $serializer singleton as its kotlinx.serialization KSerializer.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class IviSeasonSerializer {
    public final KSerializer serializer() {
        return IviSeason.$serializer.INSTANCE;
    }
}
