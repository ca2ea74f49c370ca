/*
 * Returns the shared IviCategoriesEntity.$serializer instance as this type's KSerializer.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class IviCategoriesEntityCompanion {
    public final KSerializer serializer() {
        return IviCategoriesEntity.$serializer.INSTANCE;
    }
}
