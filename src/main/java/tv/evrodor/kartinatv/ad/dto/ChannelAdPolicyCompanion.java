/*
 * Hands out the single generated serializer instance for ChannelAdPolicy values.
 */
package tv.evrodor.kartinatv.ad.dto;

import kotlinx.serialization.KSerializer;

public final class ChannelAdPolicyCompanion {
    public final KSerializer serializer() {
        return ChannelAdPolicy.$serializer.INSTANCE;
    }
}
