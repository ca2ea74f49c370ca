/*
 * Returns the shared PurchaseParams.$serializer instance to callers of serializer().
 */
package tv.evrodor.kartinatv.account.dto;

import kotlinx.serialization.KSerializer;

public final class PurchaseParamsSerializerProvider {
    public final KSerializer serializer() {
        return PurchaseParams.$serializer.INSTANCE;
    }
}
