/*
 * Returns SearchEpgItem's shared generated serializer instance to callers that need its
 * KSerializer.
 */
package tv.evrodor.kartinatv.search.dto;

import kotlinx.serialization.KSerializer;

public final class SearchEpgItemCompanion {
    public final KSerializer serializer() {
        return SearchEpgItem.$serializer.INSTANCE;
    }
}
