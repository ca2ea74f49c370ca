/*
 * Returns IviLocalization's generated $serializer singleton as its kotlinx.serialization
 * KSerializer.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class IviLocalizationSerializer {
    public final KSerializer serializer() {
        return IviLocalization.$serializer.INSTANCE;
    }
}
