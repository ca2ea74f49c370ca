/*
 * Returns the generated $serializer singleton of IviPromoImage as a kotlinx.serialization
 * KSerializer.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class IviPromoImageSerializer {
    public final KSerializer serializer() {
        return IviPromoImage.$serializer.INSTANCE;
    }
}
