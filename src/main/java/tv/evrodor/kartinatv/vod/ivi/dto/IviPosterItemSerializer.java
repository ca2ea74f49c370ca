/*
 * Hands out IviPosterItem's generated $serializer singleton as its kotlinx.serialization
 * KSerializer.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class IviPosterItemSerializer {
    public final KSerializer serializer() {
        return IviPosterItem.$serializer.INSTANCE;
    }
}
