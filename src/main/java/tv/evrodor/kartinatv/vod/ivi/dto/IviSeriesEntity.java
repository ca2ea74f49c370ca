/*
 * Wraps a response whose "result" element is a list of IviEpisode entries, alongside the error and
 * message elements that BaseEntity carries. The nested $serializer decodes the three elements in
 * any order into a presence mask and passes the mask with error and message to the BaseEntity
 * constructor; bit 4 decides whether videos takes the decoded list or an empty list. Encoding lets
 * BaseEntity.writeSelf write the inherited elements, then adds the list unless it is the empty
 * default. Equality, hashing and text form look only at videos.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import api.models.BaseEntity;
import api.models.Error;
import api.models.ErrorSerializer;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class IviSeriesEntity extends BaseEntity {
    /**
     * Only slot 2, the episode list, is filled; error and message use serializers named directly
     * in childSerializers().
     */
    public static final KSerializer[] $childSerializers;
    public static final IviSeriesEntitySerializer Companion = new IviSeriesEntitySerializer();
    /**
     * Decoded from the "result" element; empty when that element is missing.
     */
    public final List videos;

    static {
        KSerializer[] kSerializerArr = new KSerializer[3];
        // Wraps the IviEpisode serializer for the list under index 2.
        kSerializerArr[2] = new X5.d_2(IviEpisode.$serializer.INSTANCE, 0);
        $childSerializers = kSerializerArr;
    }

    /**
     * Bits 1 and 2 of i belong to error and message and go to the base constructor; bit 4 selects
     * videos, so i = 3 leaves videos as an empty list.
     */
    public IviSeriesEntity(int i, Error error, String str, List list) {
        super(i, error, str);
        this.videos = (i & 4) == 0 ? EmptyList.INSTANCE : list;
    }

    /**
     * Sets only the list; error and message stay at whatever BaseEntity's no-argument constructor
     * leaves.
     */
    public IviSeriesEntity(ArrayList arrayList) {
        this.videos = arrayList;
    }

    /**
     * Inherited error and message are ignored, so two entities with the same list but different
     * errors are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IviSeriesEntity)) {
            return false;
        }
        return Intrinsics.areEqual(this.videos, ((IviSeriesEntity) obj).videos);
    }

    @Override
    public final int hashCode() {
        return this.videos.hashCode();
    }

    @Override
    public final String toString() {
        return "IviSeriesEntity(videos=" + this.videos + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializerVar = new $serializer();
            INSTANCE = $serializerVar;
            // Three optional elements with indices 0 error, 1 message, 2 result; a missing one
            // takes its default.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviSeriesEntity", $serializerVar, 3);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("result", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Error and message are nullable; the list under index 2 is not.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IviSeriesEntity.$childSerializers[2]};
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (IviSeriesEntity) obj);
        }

        @Override
        public final IviSeriesEntity deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = IviSeriesEntity.$childSerializers;
            Error error = null;
            String str;
            List list;
            int i;
            // Sequential mode reads all three elements in order, so the mask is 7.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                error = (Error) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 0, ErrorSerializer.INSTANCE, null);
                str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
                list = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 2, kSerializerArr[2], null);
                i = 7;
            } else {
                boolean z = true;
                str = null;
                list = null;
                i = 0;
                while (z) {
                    // -1 ends the loop; index 0 sets bit 1, index 1 bit 2 and index 2 bit 4, and a
                    // repeated key overwrites the earlier value.
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                    if (iDecodeElementIndex == -1) {
                        z = false;
                    } else if (iDecodeElementIndex == 0) {
                        error = (Error) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 0, ErrorSerializer.INSTANCE, error);
                        i |= 1;
                    } else if (iDecodeElementIndex != 1) {
                        if (iDecodeElementIndex != 2) {
                            // Any index other than 0, 1 or 2 aborts with UnknownFieldException.
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        list = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 2, kSerializerArr[2], list);
                        i |= 4;
                    } else {
                        str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str);
                        i |= 2;
                    }
                }
            }
            compositeDecoderBeginStructure.endStructure(descriptor2);
            // The mask decides which decoded values the constructors keep.
            return new IviSeriesEntity(i, error, str, list);
        }

        public final void serialize(Encoder encoder, IviSeriesEntity value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            // The inherited elements are written first, ahead of index 2, following descriptor
            // order.
            BaseEntity.writeSelf(value, compositeEncoderBeginStructure, descriptor2);
            // An empty list is left out unless the format asks for defaults, and decoding restores
            // it as empty.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 2) || !Intrinsics.areEqual(value.videos, EmptyList.INSTANCE)) {
                compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 2, IviSeriesEntity.$childSerializers[2], value.videos);
            }
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // No type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
