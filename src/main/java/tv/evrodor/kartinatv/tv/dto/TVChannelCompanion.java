/*
 * Returns the generated kotlinx serializer singleton for TVChannel.
 */
package tv.evrodor.kartinatv.tv.dto;

import kotlinx.serialization.KSerializer;

public final class TVChannelCompanion {
    public final KSerializer serializer() {
        return TVChannel.$serializer.INSTANCE;
    }
}
