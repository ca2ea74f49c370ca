package tv.evrodor.kartinatv.home.dto;

import kotlinx.serialization.KSerializer;

/**
 * Gives the shared serializer for BlockEntity; every call returns the same instance.
 */
public final class BlockEntityCompanion {
    public final KSerializer serializer() {
        return BlockEntity.$serializer.INSTANCE;
    }
}
