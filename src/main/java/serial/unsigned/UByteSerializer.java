/*
 * Singleton KSerializer for Kotlin's UByte. Values pass as a raw byte through encodeInline and
 * decodeInline on the kotlin.UByte primitive descriptor, which keeps the bit pattern: UByte 200 is
 * written as byte -56 and read back as 200.
 */
package serial.unsigned;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import stdlib.UnsignedBoxes;

public final class UByteSerializer implements KSerializer {

    /**
     * Created in the static block before descriptor, so descriptor is still null while the
     * constructor runs.
     */
    public static final UByteSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        UByteSerializer uByteSerializer = new UByteSerializer();
        INSTANCE = uByteSerializer;
        descriptor = EmptySerializers.primitiveDescriptor("kotlin.UByte", PrimitiveKind.BYTE.INSTANCE);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The signed byte is wrapped back into a UByte without any range conversion.
        byte value = decoder.decodeInline(descriptor).decodeByte();
        return UnsignedBoxes.boxUByte(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast runs before the encoder null check, so a value that is not a UByte
        // throws ClassCastException first.
        byte value = UnsignedBoxes.unboxUByte(obj);
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeInline(descriptor).encodeByte(value);
    }
}
