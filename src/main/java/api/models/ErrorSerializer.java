/*
 * Encodes and decodes Error through kotlinx.serialization using element indices 0 for message, 1
 * for code and 2 for fallBackUrl, which is written under the key "user_message". deserialize
 * collects the elements present into a bitmask for the Error mask constructor, which restores
 * defaults for absent ones. serialize leaves out elements that hold those same defaults unless the
 * format asks for them. A value written and read back therefore keeps its fields, since an omitted
 * element is refilled with the value it held.
 */
package api.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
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

public final class ErrorSerializer implements GeneratedSerializer {
    public static final ErrorSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // The order follows the descriptor indices. Only fallBackUrl is wrapped as nullable,
        // because message and code are decoded with non-null string and int calls.
        KSerializer[] serializers = new KSerializer[3];
        serializers[0] = StringSerializer.INSTANCE;
        serializers[1] = IntSerializer.INSTANCE;
        serializers[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        String message = null;
        int code = 0;
        String fallBackUrl = null;
        // one bit per element that was present in the input
        int seen = 0;
        // A sequential decoder delivers all three elements in index order, so all are read and all
        // bits are set.
        if (dec.decodeSequentially()) {
            message = dec.decodeStringElement(desc, 0);
            code = dec.decodeIntElement(desc, 1);
            fallBackUrl = (String) dec.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
            seen = 0b111;
        } else {
            boolean more = true;
            while (more) {
                // Otherwise elements arrive by index until DECODE_DONE; any index beyond 2 throws
                // UnknownFieldException, and an absent element leaves its bit clear.
                int i = dec.decodeElementIndex(desc);
                switch (i) {
                    case CompositeDecoder.DECODE_DONE -> more = false;
                    case 0 -> {
                        message = dec.decodeStringElement(desc, 0);
                        seen |= 0b001;
                    }
                    case 1 -> {
                        code = dec.decodeIntElement(desc, 1);
                        seen |= 0b010;
                    }
                    case 2 -> {
                        fallBackUrl = (String) dec.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, fallBackUrl);
                        seen |= 0b100;
                    }
                    default -> throw new UnknownFieldException(i);
                }
            }
        }
        dec.endStructure(desc);
        // For example, input holding only message "x" gives seen 0b001, so the constructor sets
        // code 404 and fallBackUrl null.
        return new Error(seen, code, message, fallBackUrl);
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
        // For example, an Error with message "x", code 404 and a null fallBackUrl writes only the
        // message, which decodes back to the same three values.
        Error error = (Error) it;
        // write message unless it holds the default value
        if (enc.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(error.message, "Service not available"))
            enc.encodeStringElement(desc, 0, error.message);
        // write code unless it holds the default value
        if (enc.shouldEncodeElementDefault(desc, 1) || error.code != 404)
            enc.encodeIntElement(desc, 1, error.code);
        // write fallBackUrl unless it is null (the default)
        if (enc.shouldEncodeElementDefault(desc, 2) || error.fallBackUrl != null)
            enc.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, error.fallBackUrl);
        enc.endStructure(desc);
    }

    static {
        INSTANCE = new ErrorSerializer();
        // The element count 3 must match the addElement calls. The true flag marks each element
        // optional, so omitted keys decode without error.
        var desc = new PluginGeneratedSerialDescriptor("tv.torrovo.data.models.Error", INSTANCE, 3);
        desc.addElement("message", true);
        desc.addElement("code", true);
        desc.addElement("user_message", true);
        descriptor = desc;
    }
}
