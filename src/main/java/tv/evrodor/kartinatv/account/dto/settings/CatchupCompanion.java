/*
 * Returns Catchup.$serializer.INSTANCE as the kotlinx.serialization serializer for Catchup.
 */
package tv.evrodor.kartinatv.account.dto.settings;

import kotlinx.serialization.KSerializer;

public final class CatchupCompanion {
    public final KSerializer serializer() {
        return Catchup.$serializer.INSTANCE;
    }
}
