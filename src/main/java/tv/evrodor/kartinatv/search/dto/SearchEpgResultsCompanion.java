package tv.evrodor.kartinatv.search.dto;

import kotlinx.serialization.KSerializer;

public final class SearchEpgResultsCompanion {
    /**
     * Returns the single shared SearchEpgResults serializer instance.
     */
    public final KSerializer serializer() {
        return SearchEpgResults.$serializer.INSTANCE;
    }
}
