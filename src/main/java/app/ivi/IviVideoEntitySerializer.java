/*
 * Encodes and decodes IviVideoEntity through kotlinx.serialization, using a descriptor of six
 * optional elements whose wire names are id, title, url, content_format, format and size_in_bytes.
 * deserialize collects values and a presence bitmask, then passes them to the IviVideoEntity
 * constructor, which substitutes defaults for missing bits. serialize writes each field only when
 * it differs from that same default or when the format asks for defaults, so an omitted field
 * decodes back to the value it had. The static block builds INSTANCE and the descriptor once.
 */
package app.ivi;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import serial.unsigned.EmptySerializers;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import util.lambda.NullableSerializers;

import app.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class IviVideoEntitySerializer implements GeneratedSerializer {
    public static final IviVideoEntitySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        int i2;
        long j;
        Object obj;
        String str;
        Object obj2;
        Object obj3;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // When the format promises all elements in declared order, the six are read straight
        // through without the index loop.
        if (beginStructure.decodeSequentially()) {
            i2 = beginStructure.decodeIntElement(serialDescriptor, 0);
            obj = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            str = beginStructure.decodeStringElement(serialDescriptor, 2);
            obj2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
            obj3 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
            j = beginStructure.decodeLongElement(serialDescriptor, 5);
            // 63 is bits 1 through 32 together, marking all six elements present.
            i = 63;
        } else {
            obj2 = null;
            obj3 = null;
            // Each decoded element sets its bit in the mask
            int i3 = 0;
            // j2 holds size, i4 id, str2 url and str3 title until the loop ends, and z2 keeps the
            // loop running.
            long j2 = 0;
            int i4 = 0;
            boolean z2 = true;
            String str2 = null;
            String str3 = null;
            // The element at index k sets bit 1 << k; for example, size_in_bytes at index 5 sets
            // 32. The loop ends on -1, and an index above 5 throws UnknownFieldException. A
            // repeated element overwrites the earlier value.
            while (z2) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z2 = false;
                        continue;
                    case 0:
                        i4 = beginStructure.decodeIntElement(serialDescriptor, 0);
                        i3 |= 1;
                        continue;
                    case 1:
                        str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str3);
                        i3 |= 2;
                        continue;
                    case 2:
                        str2 = beginStructure.decodeStringElement(serialDescriptor, 2);
                        i3 |= 4;
                        continue;
                    case 3:
                        obj2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, obj2);
                        i3 |= 8;
                        continue;
                    case 4:
                        obj3 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, obj3);
                        i3 |= 16;
                        continue;
                    case 5:
                        j2 = beginStructure.decodeLongElement(serialDescriptor, 5);
                        i3 |= 32;
                        continue;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            i = i3;
            obj = str3;
            str = str2;
            i2 = i4;
            j = j2;
        }
        // Closes the structure once all elements are read and before the entity is built.
        beginStructure.endStructure(serialDescriptor);
        // Arguments follow the constructor order: mask, id, title, url, contentFormat, format,
        // size; the casts hold because those elements come from StringSerializer.
        return new IviVideoEntity(i, i2, (String) obj, str, (String) obj2, (String) obj3, j);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        IviVideoEntity value = (IviVideoEntity) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // An id of 0 is left out unless defaults are requested; decoding then finds bit 1 clear
        // and sets id back to 0.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 0, value.id);
        }
        // A null title differs from the empty-string default, so it is written as an explicit null
        // and decodes back to null with bit 2 set.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.title, "")) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.title);
        }
        // url is encoded as a plain string, unlike title, and is skipped when empty.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.url, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 2, value.url);
        }
        // Only null counts as the default here, so an empty contentFormat is still written; format
        // below follows the same rule.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.contentFormat != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.contentFormat);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || value.format != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.format);
        }
        // A size of 0 is omitted; decoding restores 0 from the clear bit 32.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || value.sizeInBytes != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 5, value.sizeInBytes);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers follow element indices 0 to 5; title, content_format and format accept null,
        // while id, url and size do not.
        return new KSerializer[]{IntSerializer.INSTANCE, NullableSerializers.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, NullableSerializers.nullable(StringSerializer.INSTANCE), NullableSerializers.nullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE};
    }

    static {
        IviVideoEntitySerializer ivivideoentityserializer = new IviVideoEntitySerializer();
        INSTANCE = ivivideoentityserializer;
        // The serial name and the element count of 6 must agree with the six addElement calls
        // below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.torrovo.data.models.ivi.IviVideoEntity", ivivideoentityserializer, 6);
        // Call order fixes indices 0 to 5, and the true flag makes each element optional, so input
        // may omit any of them.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("url", true);
        // Wire names content_format and size_in_bytes map to the fields contentFormat and
        // sizeInBytes at indices 3 and 5.
        pluginGeneratedSerialDescriptor.addElement("content_format", true);
        pluginGeneratedSerialDescriptor.addElement("format", true);
        pluginGeneratedSerialDescriptor.addElement("size_in_bytes", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
