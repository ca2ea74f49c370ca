/*
 * Hands out the single generated serializer instance for AdPolicy values.
 */
package tv.evrodor.kartinatv.ad.dto;

import kotlinx.serialization.KSerializer;

public final class AdPolicyCompanion {
    public final KSerializer serializer() {
        return AdPolicy.$serializer.INSTANCE;
    }
}
