/*
 * Returns the one shared generated serializer instance for VodService.
 */
package tv.evrodor.kartinatv.base.dto;

import kotlinx.serialization.KSerializer;

public final class VodServiceCompanion {
    public final KSerializer serializer() {
        return VodService.$serializer.INSTANCE;
    }
}
