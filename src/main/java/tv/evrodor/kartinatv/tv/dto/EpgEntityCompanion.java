/*
 * Returns the generated kotlinx serializer singleton for EpgEntity.
 */
package tv.evrodor.kartinatv.tv.dto;

import kotlinx.serialization.KSerializer;

public final class EpgEntityCompanion {
    public final KSerializer serializer() {
        return EpgEntity.$serializer.INSTANCE;
    }
}
