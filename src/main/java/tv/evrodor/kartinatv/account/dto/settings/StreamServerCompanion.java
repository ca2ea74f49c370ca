/*
 * Returns StreamServer.$serializer.INSTANCE as the kotlinx.serialization serializer for
 * StreamServer.
 */
package tv.evrodor.kartinatv.account.dto.settings;

import kotlinx.serialization.KSerializer;

public final class StreamServerCompanion {
    public final KSerializer serializer() {
        return StreamServer.$serializer.INSTANCE;
    }
}
