/*
 * Returns IviVideosEntity's generated $serializer singleton as the KSerializer
 * kotlinx.serialization uses.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class IviVideosEntitySerializer {
    public final KSerializer serializer() {
        return IviVideosEntity.$serializer.INSTANCE;
    }
}
