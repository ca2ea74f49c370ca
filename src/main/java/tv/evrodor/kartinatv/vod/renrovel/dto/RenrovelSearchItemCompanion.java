package tv.evrodor.kartinatv.vod.renrovel.dto;

import kotlinx.serialization.KSerializer;

public final class RenrovelSearchItemCompanion {
    /**
     * Returns the generated serializer singleton for RenrovelSearchItem, not a new instance.
     */
    public final KSerializer serializer() {
        return RenrovelSearchItem.$serializer.INSTANCE;
    }
}
