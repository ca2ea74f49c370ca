/*
 * Exposes IviVodInfo's generated $serializer singleton as its kotlinx.serialization KSerializer.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class IviVodInfoSerializer {
    public final KSerializer serializer() {
        return IviVodInfo.$serializer.INSTANCE;
    }
}
