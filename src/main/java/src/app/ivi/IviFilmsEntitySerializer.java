/*
 * Converts IviFilmsEntity to and from kotlinx.serialization formats through a descriptor of three
 * optional elements: error at index 0, message at 1 and result at 2. Decoding gathers the three
 * values and a bitmask of those present, then passes them to the IviFilmsEntity bitmask
 * constructor. Encoding hands the inherited part to BaseEntity.writeSelf with the same encoder and
 * descriptor, then writes result itself. The result element goes through IviFilmResultSerializer,
 * so the nested object follows that serializer's rules for its own fields.
 */
package app.ivi;

import kotlin.jvm.internal.Intrinsics;

import serial.unsigned.EmptySerializers;

import util.lambda.NullableSerializers;

import api.models.ErrorSerializer;
import api.models.BaseEntity;
import api.models.Error;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class IviFilmsEntitySerializer implements GeneratedSerializer {
    public static final IviFilmsEntitySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    public IviFilmsEntitySerializer() {

    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the descriptor indices. Error and message are wrapped as
        // nullable, but result is not, so result has to decode to an object.
        return new KSerializer[] {NullableSerializers.nullable(ErrorSerializer.INSTANCE), NullableSerializers.nullable(StringSerializer.INSTANCE), IviFilmResultSerializer.INSTANCE};
    }

    @Override
    public final IviFilmsEntity deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = IviFilmsEntitySerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        boolean decodeSequentially = compositeDecoder.decodeSequentially();
        Error error = null;
        String message = null;
        IviFilmResult result = null;
        int seen = 0;
        if (decodeSequentially) {
            error = (Error) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, ErrorSerializer.INSTANCE, null);
            message = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
            result = (IviFilmResult) compositeDecoder.decodeSerializableElement(descriptor2, 2, IviFilmResultSerializer.INSTANCE, null);
            // 7 sets bits 1, 2 and 4, because sequential mode reads all three elements.
            seen = 7;
        } else {
            // each bit of seen marks an element that was read
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                // -1 ends the structure. Before it, elements may come in any order and any of them
                // may be missing.
                if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    // Only indices 0 to 2 are declared, so anything else is
                                    // rejected.
                                    throw new UnknownFieldException(index);
                                }

                                // The result read so far is passed as the previous value when the
                                // same key appears again.
                                result = (IviFilmResult) compositeDecoder.decodeSerializableElement(descriptor2, 2, IviFilmResultSerializer.INSTANCE, result);
                                seen |= 4;
                            } else {
                                message = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, message);
                                seen |= 2;
                            }
                        } else {
                            error = (Error) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, ErrorSerializer.INSTANCE, error);
                            seen |= 1;
                        }
                } else {
                    reading = false;
                }
            }
        }

        compositeDecoder.endStructure(descriptor2);
        // Example: input holding only "result" gives seen = 4. Bits 1 and 2 stay clear and reach
        // the base constructor with error and message still null.
        return new IviFilmsEntity(seen, error, message, result);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor)descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        IviFilmsEntity value = (IviFilmsEntity) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor3 = IviFilmsEntitySerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor3);
        // The base part goes to BaseEntity.writeSelf, which receives the same encoder and
        // descriptor, before the result element is considered.
        BaseEntity.writeSelf(value, compositeEncoder, descriptor3);
        // A fresh IviFilmResult serves as the default. A result with watchId "" and an empty
        // videos list equals it and is left out unless the encoder asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor3, 2) || !Intrinsics.areEqual(value.result, new IviFilmResult())) {
            compositeEncoder.encodeSerializableElement(descriptor3, 2, IviFilmResultSerializer.INSTANCE, value.result);
        }

        compositeEncoder.endStructure(descriptor3);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }

    static {
        IviFilmsEntitySerializer serializer = new IviFilmsEntitySerializer();
        INSTANCE = serializer;
        // The count 3 matches the three addElement calls below. Their order gives the indices 0, 1
        // and 2 used throughout, and true marks each element optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("tv.torrovo.data.models.ivi.IviFilmsEntity", (GeneratedSerializer)serializer, 3);
        generatedDescriptor.addElement("error", true);
        generatedDescriptor.addElement("message", true);
        generatedDescriptor.addElement("result", true);
        descriptor = generatedDescriptor;
    }
}
