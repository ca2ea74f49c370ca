/*
 * Returns Options.$serializer.INSTANCE as the kotlinx.serialization serializer for Options.
 */
package tv.evrodor.kartinatv.account.dto.settings;

import kotlinx.serialization.KSerializer;

public final class OptionsCompanion {
    public final KSerializer serializer() {
        return Options.$serializer.INSTANCE;
    }
}
