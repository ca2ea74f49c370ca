package app.obretro.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * This serializer handles BaseEntity's three optional elements, with index 0 for result, 1 for
 * message and 2 for code. deserialize, childSerializers, writeSelf and the descriptor order must
 * all keep these same indices.
 */
public final class BaseEntitySerializer implements GeneratedSerializer {
    public static final BaseEntitySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;

         // Begin decoding the structure described by the descriptor
        CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String str = null;
        boolean booleanValue = true;
        String str2 = null;
        int intValue = 0;
        int i = 0;

        // If the decoder reads the elements strictly in order, decode them one after another
        if (input.decodeSequentially()) {
            str = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            str2 = input.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
            intValue = input.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
            // All three elements were read, so every bit is set (1 | 2 | 4 = 7) and no field falls
            // back to a default.
            i = 7;
        } else {
                        /*
                        * Otherwise, ask the decoder for the index of the next element and decode
                        * that element, until it reports the end of the structure (-1).
                        * The bits of i record which elements were read.
                        * */
            while (booleanValue) {
                int elemIndex = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // An index of -1 marks the end of the structure.
                if (elemIndex != -1) {
                    // If the index is valid, read the data as the object's property with the corresponding index value

                    switch (elemIndex) {
                        case 0:
                            str = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                            i |= 1;
                            break;
                        case 1:
                            str2 = input.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                            i |= 2;
                            break;
                        case 2:
                            intValue = input.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                            i |= 4;
                            break;
                        default:
                            // Any index above 2 is not in the descriptor, so it fails the whole
                            // decode.
                            throw new UnknownFieldException(elemIndex);
                    }
                } else {
                    booleanValue = false;
                }

            }
        }

        // End decoding of the structure
        input.endStructure(pluginGeneratedSerialDescriptor);

        // Build the entity; fields that were not read get their defaults
        return new BaseEntity(i, intValue, str, str2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices: two strings, then the int.
        KSerializer[] kSerializerArr = new KSerializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[0] = stringSerializer;
        kSerializerArr[1] = stringSerializer;
        kSerializerArr[2] = IntSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A value of another type fails here with ClassCastException. A null passes the cast and
        // is then rejected by the value check.
        BaseEntity baseEntity = (BaseEntity) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(baseEntity, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;

        // Begin encoding the structure described by the descriptor
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);

        // Encode the fields of the BaseEntity object
        BaseEntity.writeSelf(baseEntity, compositeEncoder, pluginGeneratedSerialDescriptor);

        // End encoding of the structure
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // BaseEntity has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        BaseEntitySerializer baseEntitySerializer = new BaseEntitySerializer();
        INSTANCE = baseEntitySerializer;
        // The count 3 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.torrovo.data.models.obretro.ObretroBaseEntity", baseEntitySerializer, 3);
        // true marks each element optional. A missing element is therefore not an error, and
        // BaseEntity fills in its default.
        pluginGeneratedSerialDescriptor.addElement("result", true);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        pluginGeneratedSerialDescriptor.addElement("code", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
