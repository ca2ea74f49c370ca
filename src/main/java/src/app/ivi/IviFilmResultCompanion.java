/*
 * Exposes the shared IviFilmResultSerializer instance as this model's serializer.
 */
package app.ivi;

import kotlinx.serialization.KSerializer;

public final class IviFilmResultCompanion {
    public final KSerializer serializer() {
        return (KSerializer) IviFilmResultSerializer.INSTANCE;
    }
}
