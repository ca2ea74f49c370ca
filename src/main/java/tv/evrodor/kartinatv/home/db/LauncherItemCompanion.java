/*
 * Hands callers the shared generated serializer for LauncherItem.
 */
package tv.evrodor.kartinatv.home.db;

import kotlinx.serialization.KSerializer;

public final class LauncherItemCompanion {
    public final KSerializer serializer() {
        return LauncherItem.$serializer.INSTANCE;
    }
}
