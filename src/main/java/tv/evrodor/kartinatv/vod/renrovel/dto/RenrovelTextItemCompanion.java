package tv.evrodor.kartinatv.vod.renrovel.dto;

import kotlinx.serialization.KSerializer;

public final class RenrovelTextItemCompanion {
    /**
     * Returns the generated serializer singleton for RenrovelTextItem, not a new instance.
     */
    public final KSerializer serializer() {
        return RenrovelTextItem.$serializer.INSTANCE;
    }
}
