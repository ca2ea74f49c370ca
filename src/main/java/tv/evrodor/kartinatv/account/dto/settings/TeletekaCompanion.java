/*
 * Returns Teleteka.$serializer.INSTANCE as the kotlinx.serialization serializer for Teleteka.
 */
package tv.evrodor.kartinatv.account.dto.settings;

import kotlinx.serialization.KSerializer;

public final class TeletekaCompanion {
    public final KSerializer serializer() {
        return Teleteka.$serializer.INSTANCE;
    }
}
