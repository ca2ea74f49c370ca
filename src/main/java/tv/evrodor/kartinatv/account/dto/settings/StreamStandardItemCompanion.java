/*
 * Returns StreamStandardItem.$serializer.INSTANCE as the kotlinx.serialization serializer for
 * StreamStandardItem.
 */
package tv.evrodor.kartinatv.account.dto.settings;

import kotlinx.serialization.KSerializer;

public final class StreamStandardItemCompanion {
    public final KSerializer serializer() {
        return StreamStandardItem.$serializer.INSTANCE;
    }
}
