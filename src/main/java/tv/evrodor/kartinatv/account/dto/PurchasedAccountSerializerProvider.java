/*
 * Returns the shared PurchasedAccount.$serializer instance to callers of serializer().
 */
package tv.evrodor.kartinatv.account.dto;

import kotlinx.serialization.KSerializer;

public final class PurchasedAccountSerializerProvider {
    public final KSerializer serializer() {
        return PurchasedAccount.$serializer.INSTANCE;
    }
}
