/*
 * Returns StreamStandard.$serializer.INSTANCE as the kotlinx.serialization serializer for
 * StreamStandard.
 */
package tv.evrodor.kartinatv.account.dto.settings;

import kotlinx.serialization.KSerializer;

public final class StreamStandardCompanion {
    public final KSerializer serializer() {
        return StreamStandard.$serializer.INSTANCE;
    }
}
