/*
 * Returns the generated kotlinx serializer singleton for EpgLiveItem.
 */
package tv.evrodor.kartinatv.tv.dto;

import kotlinx.serialization.KSerializer;

public final class EpgLiveItemCompanion {
    public final KSerializer serializer() {
        return EpgLiveItem.$serializer.INSTANCE;
    }
}
