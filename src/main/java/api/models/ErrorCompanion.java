/*
 * Returns the shared ErrorSerializer instance for Error serialization.
 */
package api.models;

import kotlinx.serialization.KSerializer;

public final class ErrorCompanion {
    public final KSerializer serializer() {
        return ErrorSerializer.INSTANCE;
    }
}
