/*
 * Hands out IviHistoryItem.$serializer.INSTANCE as the KSerializer for IviHistoryItem.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class IviHistoryItemCompanion {
    public final KSerializer serializer() {
        return IviHistoryItem.$serializer.INSTANCE;
    }
}
