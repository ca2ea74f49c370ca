package tv.evrodor.kartinatv.vod.renrovel.dto;

import kotlinx.serialization.KSerializer;

public final class RenrovelVodInfoCompanion {
    /**
     * Returns the generated serializer singleton for RenrovelVodInfo, not a new instance.
     */
    public final KSerializer serializer() {
        return RenrovelVodInfo.$serializer.INSTANCE;
    }
}
