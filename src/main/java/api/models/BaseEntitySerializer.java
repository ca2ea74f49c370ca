/*
 * Converts BaseEntity to and from any kotlinx.serialization format. deserialize reads the error
 * and message elements, records which ones appeared in a bitmask, and hands that mask to the
 * BaseEntity constructor. serialize opens a structure and leaves the element writing to
 * BaseEntity.writeSelf. Both methods and childSerializers rely on the element indices fixed in the
 * static descriptor: 0 for error and 1 for message.
 */
package api.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BaseEntitySerializer implements GeneratedSerializer {
    public static final BaseEntitySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // The array order must match the descriptor indices, and both serializers are wrapped as
        // nullable because either element may hold null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        Error error = null;
        String message = null;
        // one bit per element that was present in the input
        int seen = 0;
        // A format that decodes sequentially supplies every element in index order, so both are
        // read directly and both bits are marked present.
        if (dec.decodeSequentially()) {
            error = (Error) dec.decodeNullableSerializableElement(desc, 0, ErrorSerializer.INSTANCE, null);
            message = (String) dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
            seen = 0b11;
        } else {
            boolean more = true;
            while (more) {
                // Otherwise elements may arrive in any order or be missing; the loop runs until
                // DECODE_DONE, and any index other than 0 or 1 raises UnknownFieldException.
                int i = dec.decodeElementIndex(desc);
                switch (i) {
                    case CompositeDecoder.DECODE_DONE -> more = false;
                    case 0 -> {
                        error = (Error) dec.decodeNullableSerializableElement(desc, 0, ErrorSerializer.INSTANCE, error);
                        seen |= 0b01;
                    }
                    case 1 -> {
                        message = (String) dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, message);
                        seen |= 0b10;
                    }
                    default -> throw new UnknownFieldException(i);
                }
            }
        }
        // endStructure must follow the last element read. The constructor then nulls any element
        // whose bit is still clear, so input holding only a message gives seen 0b10.
        dec.endStructure(desc);
        return new BaseEntity(seen, error, message);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object it) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(it, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        BaseEntity.writeSelf((BaseEntity) it, enc, desc);
        enc.endStructure(desc);
    }

    static {
        INSTANCE = new BaseEntitySerializer();
        // INSTANCE is built first because the descriptor takes it. The true flag marks each
        // element optional, so input may omit it.
        var desc = new PluginGeneratedSerialDescriptor("tv.torrovo.data.models.BaseEntity", INSTANCE, 2);
        desc.addElement("error", true);
        desc.addElement("message", true);
        descriptor = desc;
    }
}
