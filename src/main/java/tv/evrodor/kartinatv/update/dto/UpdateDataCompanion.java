/*
 * Callers get UpdateData.$serializer.INSTANCE through serializer().
 */
package tv.evrodor.kartinatv.update.dto;

import kotlinx.serialization.KSerializer;

public final class UpdateDataCompanion {
    public final KSerializer serializer() {
        return UpdateData.$serializer.INSTANCE;
    }
}
