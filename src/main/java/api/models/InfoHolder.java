package api.models;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared BaseEntitySerializer instance.
 */
public final class InfoHolder {
    public final KSerializer serializer() {
        return BaseEntitySerializer.INSTANCE;
    }
}
