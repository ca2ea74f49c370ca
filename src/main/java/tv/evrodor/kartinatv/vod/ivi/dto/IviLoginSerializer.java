/*
 * Exposes IviLogin's generated $serializer singleton as its kotlinx.serialization KSerializer.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class IviLoginSerializer {
    public final KSerializer serializer() {
        return IviLogin.$serializer.INSTANCE;
    }
}
