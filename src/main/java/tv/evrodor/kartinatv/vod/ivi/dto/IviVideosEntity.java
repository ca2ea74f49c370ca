/*
 * A response object that carries a list of IviVodItem under the key "result", beside the error and
 * message passed up to BaseEntity, together with its kotlinx.serialization serializer. To encode,
 * the nested $serializer lets BaseEntity.writeSelf write first and then adds the list. To decode,
 * it either reads in one fixed order or loops over element indices, recording each key it meets in
 * a bit mask. That mask reaches the constructor, which falls back to EmptyList.INSTANCE when
 * "result" was absent. Equality, hashing and text form look only at videos.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import X5.q0_2;
import X5.e0_2;
import X5.D_2;
import N3.B2_2;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import Z1.H_2;

import api.models.BaseEntity;
import api.models.Error;
import api.models.ErrorSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.collections.EmptyList;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;

@U5.f_2
public final class IviVideosEntity extends BaseEntity {
    public static final IviVideosEntitySerializer Companion = new IviVideosEntitySerializer();
    /**
     * Slot 2 holds the list serializer for "result", built around IviVodItem's serializer.
     * childSerializers, serialize and deserialize all read this one slot, while slots 0 and 1 stay
     * null.
     */
    public static final KSerializer[] serializers = {null, null, new X5.d_2(IviVodItem.$serializer.INSTANCE, 0)};
    /**
     * Taken from the decoded "result" or, when that key was absent, EmptyList.INSTANCE. It is the
     * only state that equals and hashCode use.
     */
    public final List videos;

    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The descriptor is built in the static initializer with this same instance as its
            // serializer, so INSTANCE and descriptor are set together when the class loads.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Three elements in index order: 0 error, 1 message, 2 result. The true argument to
            // addElement marks each one optional, so a payload may leave any of them out.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviVideosEntity", instance, 3);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("result", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = IviVideosEntity.serializers;
            // The order must match the descriptor indices. Error and message go through H_2.t,
            // while result reuses the shared slot 2.
            return new KSerializer[]{H_2.t(ErrorSerializer.INSTANCE), H_2.t(q0_2.a), serializers[2]};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (IviVideosEntity) value);
        }

        public void serialize(Encoder encoder, IviVideosEntity value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // BaseEntity.writeSelf gets the same output and descriptor before element 2, so
            // whatever it writes for the inherited fields comes before the list.
            BaseEntity.writeSelf(value, output, descriptor2);
            // The list is written only when the format asks for defaults or it differs from
            // EmptyList.INSTANCE. A list equal to that default leaves "result" out of the output.
            if (output.shouldEncodeElementDefault(descriptor2, 2) || !B2_2.f(value.videos, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor2, 2, IviVideosEntity.serializers[2], value.videos);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public IviVideosEntity deserialize(Decoder decoder) {
            Error error;
            List list;
            String message;
            int mask;
            B2_2.u(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            KSerializer[] serializers = IviVideosEntity.serializers;
            // In sequential mode the format delivers every element in order, so all three are read
            // once and mask 7 marks them all present.
            if (input.decodeSequentially()) {
                error = (Error) input.decodeNullableSerializableElement(descriptor2, 0, ErrorSerializer.INSTANCE, null);
                message = (String) input.decodeNullableSerializableElement(descriptor2, 1, q0_2.a, null);
                list = (List) input.decodeSerializableElement(descriptor2, 2, serializers[2], null);
                mask = 7;
            } else {
                boolean decoding = true;
                // Locals start at null and mask at 0. A key missing from the input leaves its bit
                // clear, which tells the constructor to apply a default.
                list = null;
                message = null;
                error = null;
                mask = 0;
                while (decoding) {
                    // -1 ends the loop. Any index outside 0..2 aborts decoding with UnknownFieldException.
                    int decodeElementIndex = input.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        // A repeated key is decoded again with the earlier value passed in, and
                        // the later result replaces it.
                        error = (Error) input.decodeNullableSerializableElement(descriptor2, 0, ErrorSerializer.INSTANCE, error);
                        mask |= 1;
                    } else if (decodeElementIndex == 1) {
                        message = (String) input.decodeNullableSerializableElement(descriptor2, 1, q0_2.a, message);
                        mask |= 2;
                    } else if (decodeElementIndex != 2) {
                        throw new U5.k_2(decodeElementIndex);
                    } else {
                        list = (List) input.decodeSerializableElement(descriptor2, 2, serializers[2], list);
                        mask |= 4;
                    }
                }
            }
            // endStructure runs before the object is built, so the decoder finishes reading the
            // structure first.
            input.endStructure(descriptor2);
            // Example: input holding only "result" sets mask to 4. Videos keeps the decoded list,
            // while error and message go to the base as null with bits 1 and 2 clear.
            return new IviVideosEntity(mask, error, message, list);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }
    }

    // Each bit of seen marks a field present in the input; absent fields take their defaults.
    public IviVideosEntity(int seen, Error error, String message, List videos) {
        // The base constructor takes the same mask along with error and message; only bit 4 is
        // read here.
        super(seen, error, message);
        // With bit 4 clear the key was absent and videos takes EmptyList.INSTANCE, so the null placeholder
        // from the decode loop is never stored.
        if ((seen & 4) == 0) {
            this.videos = EmptyList.INSTANCE;
        } else {
            this.videos = videos;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IviVideosEntity)) {
            return false;
        }
        // Only videos are compared. Two entities with different error or message but equal lists
        // count as equal, and hashCode matches this by hashing videos alone.
        return B2_2.f(this.videos, ((IviVideosEntity) other).videos);
    }

    @Override
    public final int hashCode() {
        return this.videos.hashCode();
    }

    @Override
    public final String toString() {
        return "IviVideosEntity(videos=" + this.videos + ")";
    }
}
