/*
 * Hands callers the shared generated serializer for Rating.
 */
package tv.evrodor.kartinatv.home.db;

import kotlinx.serialization.KSerializer;

public final class RatingCompanion {
    public final KSerializer serializer() {
        return Rating.$serializer.INSTANCE;
    }
}
