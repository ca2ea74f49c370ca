/*
 * Returns the generated kotlinx serializer singleton for TVEntity.
 */
package tv.evrodor.kartinatv.tv.dto;

import kotlinx.serialization.KSerializer;

public final class TVEntityCompanion {
    public final KSerializer serializer() {
        return TVEntity.$serializer.INSTANCE;
    }
}
