/*
 * Returns BitrateItem.$serializer.INSTANCE as the kotlinx.serialization serializer for
 * BitrateItem.
 */
package tv.evrodor.kartinatv.account.dto.settings;

import kotlinx.serialization.KSerializer;

public final class BitrateItemCompanion {
    public final KSerializer serializer() {
        return BitrateItem.$serializer.INSTANCE;
    }
}
