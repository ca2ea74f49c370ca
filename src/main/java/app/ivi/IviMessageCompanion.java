/*
 * Returns the one shared IviMessageSerializer instance used to encode and decode IviMessage.
 */
package app.ivi;

import kotlinx.serialization.KSerializer;

public final class IviMessageCompanion {
    public IviMessageCompanion() {
    }

    public final KSerializer serializer() {
        return IviMessageSerializer.INSTANCE;
    }
}
