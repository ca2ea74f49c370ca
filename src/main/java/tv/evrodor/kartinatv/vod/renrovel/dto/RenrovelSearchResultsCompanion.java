package tv.evrodor.kartinatv.vod.renrovel.dto;

import kotlinx.serialization.KSerializer;

public final class RenrovelSearchResultsCompanion {
    /**
     * Returns the generated serializer singleton for RenrovelSearchResults, not a new instance.
     */
    public final KSerializer serializer() {
        return RenrovelSearchResults.$serializer.INSTANCE;
    }
}
