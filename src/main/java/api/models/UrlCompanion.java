/*
 * Returns the shared UrlSerializer instance used to serialize Url.
 */
package api.models;

import kotlinx.serialization.KSerializer;

public final class UrlCompanion {
    public final KSerializer serializer() {
        return UrlSerializer.INSTANCE;
    }
}
