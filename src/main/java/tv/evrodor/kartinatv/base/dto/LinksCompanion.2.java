package tv.evrodor.kartinatv.base.dto;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared VodService.Links serializer, the same instance on every call.
 */
public final class LinksCompanion {
    public final KSerializer serializer() {
        return VodService.Links.$serializer.INSTANCE;
    }
}
