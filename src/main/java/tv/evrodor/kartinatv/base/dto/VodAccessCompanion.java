/*
 * Returns the shared generated serializer for the nested VodService.Access type.
 */
package tv.evrodor.kartinatv.base.dto;

import kotlinx.serialization.KSerializer;

public final class VodAccessCompanion {
    public final KSerializer serializer() {
        return VodService.Access.$serializer.INSTANCE;
    }
}
