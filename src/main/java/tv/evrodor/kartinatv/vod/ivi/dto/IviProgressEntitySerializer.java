/*
 * Returns IviProgressEntity's generated $serializer singleton as the KSerializer
 * kotlinx.serialization needs.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class IviProgressEntitySerializer {
    public final KSerializer serializer() {
        return IviProgressEntity.$serializer.INSTANCE;
    }
}
