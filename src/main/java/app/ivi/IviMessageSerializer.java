/*
 * Encodes and decodes IviMessage through kotlinx.serialization, using a descriptor of three
 * optional elements: error, message and result. deserialize reads the elements either in fixed
 * order or by index, records which ones were seen in a bitmask, and hands both to the IviMessage
 * constructor, which fills in missing values. serialize writes the base part through
 * BaseEntity.writeSelf and then result. The static block builds INSTANCE and the descriptor once,
 * and IviMessageCompanion hands out INSTANCE.
 */
package app.ivi;

import api.models.BaseEntity;
import api.models.Error;
import api.models.ErrorSerializer;

import app.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import serial.unsigned.EmptySerializers;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import util.lambda.NullableSerializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class IviMessageSerializer implements GeneratedSerializer {
    public static final IviMessageSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        Error error;
        Object obj;
        String result;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // When the format promises every element in declared order, all three are read directly
        // with no index loop.
        if (beginStructure.decodeSequentially()) {
            // Mask 7 is bits 1, 2 and 4, marking error, message and result all present.
            i = 7;
            error = (Error) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, ErrorSerializer.INSTANCE, null);
            obj = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            result = beginStructure.decodeStringElement(serialDescriptor, 2);
        } else {
            obj = null;
            error = null;
            // Each decoded element sets its bit in the mask
            int i2 = 0;
            // Loop flag: 1 keeps reading, and 0 stops once the decoder reports no more elements.
            int i3 = 1;
            result = null;
            // The loop stops when decodeElementIndex returns -1. Any index outside 0..2 throws
            // UnknownFieldException. A repeated element overwrites the earlier value, and for
            // error and message the earlier value is passed in as the old one.
            while (i3 != 0) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            result = beginStructure.decodeStringElement(serialDescriptor, 2);
                            i2 |= 4;
                        } else {
                            obj = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, obj);
                            i2 |= 2;
                        }
                    } else {
                        error = (Error) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, ErrorSerializer.INSTANCE, error);
                        i2 |= 1;
                    }
                } else {
                    i3 = 0;
                }
            }
            // For input holding only result the mask is 4, so error and message reach the
            // constructor as null.
            i = i2;
        }
        // Closes the structure before the object is built; it is not reached when decoding throws.
        beginStructure.endStructure(serialDescriptor);
        return new IviMessage(i, error, (String) obj, (String) result);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        IviMessage value = (IviMessage) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The base class's part is written by BaseEntity.writeSelf into the same structure and
        // descriptor, before result at index 2.
        BaseEntity.writeSelf(value, beginStructure, serialDescriptor);
        // An empty result equals the default and is skipped unless the format asks for defaults;
        // decoding then sees no bit 4 and restores the empty string.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.result, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 2, value.result);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order follows element indices 0 to 2; error and message accept null, and result does
        // not.
        return new KSerializer[]{NullableSerializers.nullable(ErrorSerializer.INSTANCE), NullableSerializers.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    static {
        IviMessageSerializer ivimessageserializer = new IviMessageSerializer();
        INSTANCE = ivimessageserializer;
        // Each addElement call with true marks that element optional, so decoding accepts input
        // missing it; call order fixes the indices as error 0, message 1 and result 2.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.torrovo.data.models.ivi.IviMessage", ivimessageserializer, 3);
        pluginGeneratedSerialDescriptor.addElement("error", true);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        pluginGeneratedSerialDescriptor.addElement("result", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
