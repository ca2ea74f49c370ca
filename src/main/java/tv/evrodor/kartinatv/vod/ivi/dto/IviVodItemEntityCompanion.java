/*
 * Callers get IviVodItemEntity.$serializer.INSTANCE from this object through serializer().
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class IviVodItemEntityCompanion {
    public final KSerializer serializer() {
        return IviVodItemEntity.$serializer.INSTANCE;
    }
}
