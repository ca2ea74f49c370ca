/*
 * Returns the shared Security.$serializer instance to callers of serializer().
 */
package tv.evrodor.kartinatv.account.dto;

import kotlinx.serialization.KSerializer;

public final class SecuritySerializerProvider {
    public final KSerializer serializer() {
        return Security.$serializer.INSTANCE;
    }
}
