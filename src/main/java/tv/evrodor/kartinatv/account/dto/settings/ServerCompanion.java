/*
 * Returns Server.$serializer.INSTANCE as the kotlinx.serialization serializer for Server.
 */
package tv.evrodor.kartinatv.account.dto.settings;

import kotlinx.serialization.KSerializer;

public final class ServerCompanion {
    public final KSerializer serializer() {
        return Server.$serializer.INSTANCE;
    }
}
