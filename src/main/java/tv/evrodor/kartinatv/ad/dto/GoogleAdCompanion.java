/*
 * Returns the one shared generated serializer instance for GoogleAd.
 */
package tv.evrodor.kartinatv.ad.dto;

import kotlinx.serialization.KSerializer;

public final class GoogleAdCompanion {
    public final KSerializer serializer() {
        return GoogleAd.$serializer.INSTANCE;
    }
}
