/*
 * Returns the shared generated serializer instance for the Ad type.
 */
package tv.evrodor.kartinatv.ad.dto;

import kotlinx.serialization.KSerializer;

public final class AdCompanion {
    public final KSerializer serializer() {
        return Ad.$serializer.INSTANCE;
    }
}
