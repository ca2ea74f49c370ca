/*
 * Hands out the shared kotlinx serializer instance for VodService.Icon values.
 */
package tv.evrodor.kartinatv.base.dto;

import kotlinx.serialization.KSerializer;

public final class IconCompanion {
    public final KSerializer serializer() {
        return VodService.Icon.$serializer.INSTANCE;
    }
}
