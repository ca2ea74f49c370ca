/*
 * Hands out IviGeo.$serializer.INSTANCE as the KSerializer for IviGeo.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class IviGeoCompanion {
    public final KSerializer serializer() {
        return IviGeo.$serializer.INSTANCE;
    }
}
