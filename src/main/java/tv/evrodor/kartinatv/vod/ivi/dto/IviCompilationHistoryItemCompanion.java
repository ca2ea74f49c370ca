/*
 * Returns the shared IviCompilationHistoryItem.$serializer instance as this type's KSerializer.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class IviCompilationHistoryItemCompanion {
    public final KSerializer serializer() {
        return IviCompilationHistoryItem.$serializer.INSTANCE;
    }
}
