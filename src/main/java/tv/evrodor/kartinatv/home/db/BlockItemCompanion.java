/*
 * Hands callers the shared generated serializer for BlockItem.
 */
package tv.evrodor.kartinatv.home.db;

import kotlinx.serialization.KSerializer;

public final class BlockItemCompanion {
    public final KSerializer serializer() {
        return BlockItem.$serializer.INSTANCE;
    }
}
