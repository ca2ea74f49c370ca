package tv.evrodor.kartinatv.tv.dto;

import kotlinx.serialization.KSerializer;

public final class TVGroupCompanion {
    /**
     * Returns the shared TVGroup serializer singleton; no instance is created per call.
     */
    public final KSerializer serializer() {
        return TVGroup.$serializer.INSTANCE;
    }
}
