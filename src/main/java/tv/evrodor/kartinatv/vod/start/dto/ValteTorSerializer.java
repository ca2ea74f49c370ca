package tv.evrodor.kartinatv.vod.start.dto;

import kotlinx.serialization.KSerializer;

/**
 * Accessor returning the shared generated serializer instance for ValteTor.
 */
public final class ValteTorSerializer {
    public final KSerializer serializer() {
        return ValteTor.$serializer.INSTANCE;
    }
}
