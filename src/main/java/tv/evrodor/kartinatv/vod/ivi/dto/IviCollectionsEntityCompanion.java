/*
 * Returns the shared IviCollectionsEntity.$serializer instance as this type's KSerializer.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class IviCollectionsEntityCompanion {
    public final KSerializer serializer() {
        return IviCollectionsEntity.$serializer.INSTANCE;
    }
}
