package tv.evrodor.kartinatv.vod.start.dto;

import kotlinx.serialization.KSerializer;

/**
 * Accessor returning the shared generated serializer instance for ValteTorInfo.
 */
public final class ValteTorInfoSerializer {
    public final KSerializer serializer() {
        return ValteTorInfo.$serializer.INSTANCE;
    }
}
