package tv.evrodor.kartinatv.base.dto;

import kotlinx.serialization.KSerializer;

/**
 * Companion of VodService.Links (Links has its own LinksCompanion): returns the shared
 * VodService.Links serializer, the same instance on every call.
 */
public final class LinksCompanion2 {
    public final KSerializer serializer() {
        return VodService.Links.$serializer.INSTANCE;
    }
}
