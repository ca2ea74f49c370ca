/*
 * Returns Settings.$serializer.INSTANCE as the kotlinx.serialization serializer for Settings.
 */
package tv.evrodor.kartinatv.account.dto.settings;

import kotlinx.serialization.KSerializer;

public final class SettingsCompanion {
    public final KSerializer serializer() {
        return Settings.$serializer.INSTANCE;
    }
}
