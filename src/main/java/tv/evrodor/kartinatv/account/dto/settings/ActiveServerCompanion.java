/*
 * Returns ActiveServer.$serializer.INSTANCE as the kotlinx.serialization serializer for
 * ActiveServer.
 */
package tv.evrodor.kartinatv.account.dto.settings;

import kotlinx.serialization.KSerializer;

public final class ActiveServerCompanion {
    public final KSerializer serializer() {
        return ActiveServer.$serializer.INSTANCE;
    }
}
