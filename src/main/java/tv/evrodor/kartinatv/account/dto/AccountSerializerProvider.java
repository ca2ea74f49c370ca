/*
 * Hands out the shared Account.$serializer instance through serializer().
 */
package tv.evrodor.kartinatv.account.dto;

import kotlinx.serialization.KSerializer;

public final class AccountSerializerProvider {
    public final KSerializer serializer() {
        return Account.$serializer.INSTANCE;
    }
}
