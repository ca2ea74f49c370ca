/*
 * Returns IviSeriesEntity's generated $serializer singleton as the KSerializer for
 * kotlinx.serialization.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class IviSeriesEntitySerializer {
    public final KSerializer serializer() {
        return IviSeriesEntity.$serializer.INSTANCE;
    }
}
