/*
 * Returns the shared IviCompilation.$serializer instance as this type's KSerializer.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class IviCompilationCompanion {
    public final KSerializer serializer() {
        return IviCompilation.$serializer.INSTANCE;
    }
}
