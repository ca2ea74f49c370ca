/*
 * Returns the generated $serializer singleton of IviMessageCheck, typed as a kotlinx KSerializer.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class IviMessageCheckSerializer {
    public final KSerializer serializer() {
        return IviMessageCheck.$serializer.INSTANCE;
    }
}
