/*
 * Returns the shared IviCompilationProgressEntity.$serializer instance as this type's KSerializer.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class IviCompilationProgressEntityCompanion {
    public final KSerializer serializer() {
        return IviCompilationProgressEntity.$serializer.INSTANCE;
    }
}
