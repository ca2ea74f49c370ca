/*
 * Hands out the shared serializer singleton for BaseEntity.
 */
package app.obretro.models;

import kotlinx.serialization.KSerializer;

public final class BaseEntityCompanion {
    public final KSerializer serializer() {
        return BaseEntitySerializer.INSTANCE;
    }
}
