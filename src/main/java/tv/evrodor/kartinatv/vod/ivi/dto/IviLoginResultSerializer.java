/*
 * Returns IviLoginResult's generated $serializer singleton as the KSerializer that
 * kotlinx.serialization uses.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class IviLoginResultSerializer {
    public final KSerializer serializer() {
        return IviLoginResult.$serializer.INSTANCE;
    }
}
