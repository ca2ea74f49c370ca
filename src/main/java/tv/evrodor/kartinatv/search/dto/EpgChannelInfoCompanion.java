/*
 * Gives access to EpgChannelInfo's generated serializer by returning its one shared instance.
 */
package tv.evrodor.kartinatv.search.dto;

import kotlinx.serialization.KSerializer;

public final class EpgChannelInfoCompanion {
    public final KSerializer serializer() {
        return EpgChannelInfo.$serializer.INSTANCE;
    }
}
