/*
 * Wraps a response whose "result" element is a list of IviVodSliderItem entries, next to the error
 * and message elements held by BaseEntity. Its nested $serializer collects the elements in any
 * order into a presence mask, hands error, message and the mask to BaseEntity and uses bit 4 to
 * choose between the decoded list and an empty one. Writing delegates the inherited elements to
 * BaseEntity.writeSelf and then writes the list when it is not the empty default. equals, hashCode
 * and toString use only videos.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import api.models.BaseEntity;
import api.models.Error;
import api.models.ErrorSerializer;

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
public final class IviSliderVideosEntity extends BaseEntity {
    /**
     * Holds only the slider-item list serializer at index 2; the nullable error and message
     * serializers are built in childSerializers().
     */
    public static final KSerializer[] $childSerializers;
    public static final IviSliderVideosEntitySerializer Companion = new IviSliderVideosEntitySerializer();
    /**
     * Filled from "result"; an empty list when the element is absent.
     */
    public final List videos;

    static {
        KSerializer[] kSerializerArr = new KSerializer[3];
        // The IviVodSliderItem serializer wrapped for the list stored at index 2.
        kSerializerArr[2] = new X5.d_2(IviVodSliderItem.$serializer.INSTANCE, 0);
        $childSerializers = kSerializerArr;
    }

    /**
     * The mask's bits 1 and 2 are for the base constructor's error and message; only bit 4 is read
     * here, so mask 7 keeps the decoded list and mask 3 leaves it empty.
     */
    public IviSliderVideosEntity(int i, Error error, String str, List list) {
        super(i, error, str);
        this.videos = (i & 4) == 0 ? EmptyList.INSTANCE : list;
    }

    /**
     * Only the list is compared; differing error or message values do not make two entities
     * unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IviSliderVideosEntity)) {
            return false;
        }
        return Intrinsics.areEqual(this.videos, ((IviSliderVideosEntity) obj).videos);
    }

    @Override
    public final int hashCode() {
        return this.videos.hashCode();
    }

    @Override
    public final String toString() {
        return "IviSliderVideosEntity(videos=" + this.videos + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializerVar = new $serializer();
            INSTANCE = $serializerVar;
            // Element indices are 0 error, 1 message and 2 result, all optional, with missing ones
            // falling back to defaults.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviSliderVideosEntity", $serializerVar, 3);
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
            // Returned in descriptor index order; error and message may be null, the list may not.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IviSliderVideosEntity.$childSerializers[2]};
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (IviSliderVideosEntity) obj);
        }

        @Override
        public final IviSliderVideosEntity deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = IviSliderVideosEntity.$childSerializers;
            Error error = null;
            String str;
            List list;
            int i;
            // In sequential mode every element is read by index, giving mask 7 with all three bits
            // set.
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
                    // Reading stops at -1; index n sets bit 1<<n, and a key seen twice keeps its
                    // last value.
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                    if (iDecodeElementIndex == -1) {
                        z = false;
                    } else if (iDecodeElementIndex == 0) {
                        error = (Error) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 0, ErrorSerializer.INSTANCE, error);
                        i |= 1;
                    } else if (iDecodeElementIndex != 1) {
                        if (iDecodeElementIndex != 2) {
                            // An index outside 0–2 throws UnknownFieldException.
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        // The list decoded so far is passed as the previous value.
                        list = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 2, kSerializerArr[2], list);
                        i |= 4;
                    } else {
                        str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str);
                        i |= 2;
                    }
                }
            }
            compositeDecoderBeginStructure.endStructure(descriptor2);
            // Elements missing from the input fall back to defaults according to the mask.
            return new IviSliderVideosEntity(i, error, str, list);
        }

        public final void serialize(Encoder encoder, IviSliderVideosEntity value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            // The base elements are written before the list so output follows descriptor order.
            BaseEntity.writeSelf(value, compositeEncoderBeginStructure, descriptor2);
            // The list is left out when it equals the empty default, unless the format asks for
            // defaults; decoding then yields an empty list again.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 2) || !Intrinsics.areEqual(value.videos, EmptyList.INSTANCE)) {
                compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 2, IviSliderVideosEntity.$childSerializers[2], value.videos);
            }
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // No type parameters, so no serializers are returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
