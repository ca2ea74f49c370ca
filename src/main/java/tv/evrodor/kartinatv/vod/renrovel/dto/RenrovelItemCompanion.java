package tv.evrodor.kartinatv.vod.renrovel.dto;

import kotlinx.serialization.KSerializer;

public final class RenrovelItemCompanion {
    /**
     * Returns the generated serializer singleton for RenrovelItem, not a new instance.
     */
    public final KSerializer serializer() {
        return RenrovelItem.$serializer.INSTANCE;
    }
}
