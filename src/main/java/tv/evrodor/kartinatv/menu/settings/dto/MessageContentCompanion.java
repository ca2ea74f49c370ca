/*
 * Returns the single shared MessageContent.$serializer instance on every call.
 */
package tv.evrodor.kartinatv.menu.settings.dto;

import kotlinx.serialization.KSerializer;

public final class MessageContentCompanion {
    public final KSerializer serializer() {
        return MessageContent.$serializer.INSTANCE;
    }
}
