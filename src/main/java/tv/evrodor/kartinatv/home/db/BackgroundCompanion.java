/*
 * Hands callers the shared generated serializer for Background.
 */
package tv.evrodor.kartinatv.home.db;

import kotlinx.serialization.KSerializer;

public final class BackgroundCompanion {
    public final KSerializer serializer() {
        return Background.$serializer.INSTANCE;
    }
}
