/*
 * Returns the shared IviAdditionalData.$serializer instance as this type's KSerializer.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class IviAdditionalDataCompanion {
    public final KSerializer serializer() {
        return IviAdditionalData.$serializer.INSTANCE;
    }
}
