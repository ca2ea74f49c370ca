/*
 * Hands out the shared AccountSettings.$serializer instance through serializer().
 */
package tv.evrodor.kartinatv.account.dto;

import kotlinx.serialization.KSerializer;

public final class AccountSettingsSerializerProvider {
    public final KSerializer serializer() {
        return AccountSettings.$serializer.INSTANCE;
    }
}
