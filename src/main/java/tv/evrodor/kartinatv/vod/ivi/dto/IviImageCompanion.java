/*
 * Hands out IviImage.$serializer.INSTANCE as the KSerializer for IviImage.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class IviImageCompanion {
    public final KSerializer serializer() {
        return IviImage.$serializer.INSTANCE;
    }
}
