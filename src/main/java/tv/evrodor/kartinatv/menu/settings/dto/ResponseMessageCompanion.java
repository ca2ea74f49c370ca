/*
 * Returns the single shared ResponseMessage.$serializer instance on every call.
 */
package tv.evrodor.kartinatv.menu.settings.dto;

import kotlinx.serialization.KSerializer;

public final class ResponseMessageCompanion {
    public final KSerializer serializer() {
        return ResponseMessage.$serializer.INSTANCE;
    }
}
