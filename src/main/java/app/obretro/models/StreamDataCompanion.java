/*
 * Gives callers the shared StreamData serializer singleton.
 */
package app.obretro.models;

import kotlinx.serialization.KSerializer;

public final class StreamDataCompanion {
    public final KSerializer serializer() {
        return StreamDataSerializer.INSTANCE;
    }
}
