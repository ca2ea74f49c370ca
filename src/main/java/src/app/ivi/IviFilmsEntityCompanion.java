/*
 * Exposes the shared IviFilmsEntitySerializer instance as this model's serializer.
 */
package app.ivi;

import kotlinx.serialization.KSerializer;

public final class IviFilmsEntityCompanion {
    public final KSerializer serializer() {
        return (KSerializer) IviFilmsEntitySerializer.INSTANCE;
    }
}
