package tv.evrodor.kartinatv.vod.start.dto;

import kotlinx.serialization.KSerializer;

/**
 * Accessor returning the shared generated serializer instance for ValteTorItem.
 */
public final class ValteTorItemSerializer {
    public final KSerializer serializer() {
        return ValteTorItem.$serializer.INSTANCE;
    }
}
