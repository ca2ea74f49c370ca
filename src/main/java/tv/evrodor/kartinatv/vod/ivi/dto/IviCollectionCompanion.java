/*
 * Returns the shared IviCollection.$serializer instance as this type's KSerializer.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class IviCollectionCompanion {
    public final KSerializer serializer() {
        return IviCollection.$serializer.INSTANCE;
    }
}
