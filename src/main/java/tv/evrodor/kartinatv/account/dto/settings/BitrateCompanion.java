/*
 * Returns Bitrate.$serializer.INSTANCE as the kotlinx.serialization serializer for Bitrate.
 */
package tv.evrodor.kartinatv.account.dto.settings;

import kotlinx.serialization.KSerializer;

public final class BitrateCompanion {
    public final KSerializer serializer() {
        return Bitrate.$serializer.INSTANCE;
    }
}
