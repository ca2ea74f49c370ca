/*
 * Hands out the shared generated kotlinx serializer instance for StartHistoryItem.
 */
package tv.evrodor.kartinatv.vod.start.dto;

import kotlinx.serialization.KSerializer;

public final class StartHistoryItemSerializer {
    public final KSerializer serializer() {
        return StartHistoryItem.$serializer.INSTANCE;
    }
}
