/*
 * Returns the shared Packet.$serializer instance to callers of serializer().
 */
package tv.evrodor.kartinatv.account.dto;

import kotlinx.serialization.KSerializer;

public final class PacketSerializerProvider {
    public final KSerializer serializer() {
        return Packet.$serializer.INSTANCE;
    }
}
