/*
 * Hands callers the shared generated serializer for Block.
 */
package tv.evrodor.kartinatv.home.db;

import kotlinx.serialization.KSerializer;

public final class BlockCompanion {
    public final KSerializer serializer() {
        return Block.$serializer.INSTANCE;
    }
}
