/*
 * Exposes IviVodItem's generated $serializer singleton as its kotlinx.serialization KSerializer.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class IviVodItemSerializer {
    public final KSerializer serializer() {
        return IviVodItem.$serializer.INSTANCE;
    }
}
