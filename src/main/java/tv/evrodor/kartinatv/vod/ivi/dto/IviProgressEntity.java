/*
 * Wraps a list read from the "result" key, together with the error and message inherited from
 * BaseEntity, and converts it with kotlinx.serialization. The static serializers table holds the
 * element serializer for index 2, built on IviHistoryItem's serializer. childSerializers,
 * deserialize and serialize all take that serializer from the same slot. Deserialize builds a
 * presence mask for the three keys and passes it, with the decoded values, to the mask-taking
 * constructor, which uses EmptyList.INSTANCE when the list is missing. Equality, hash and text
 * form use only the videos list.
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
public final class IviProgressEntity extends BaseEntity {
    public static final IviProgressEntitySerializer Companion = new IviProgressEntitySerializer();
    // Only the "result" element (index 2) needs its own serializer here
    public static final KSerializer[] serializers = {null, null, new X5.d_2(IviHistoryItem.$serializer.INSTANCE, 0)};
    /**
     * This holds EmptyList.INSTANCE when the "result" key was absent, and otherwise holds the
     * decoded value.
     */
    public final List videos;

    // seen: bit mask of the fields present in the decoded input
    public IviProgressEntity(int seen, Error error, String message, List videos) {
        // The full mask goes up with error and message. Only bit 4, which stands for the "result"
        // key at index 2, is read here.
        super(seen, error, message);
        // A missing "result" key falls back to EmptyList.INSTANCE instead of leaving videos null.
        if ((seen & 4) == 0) {
            this.videos = EmptyList.INSTANCE;
        } else {
            this.videos = videos;
        }
    }

    @Override
    public final boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        if (!(o1 instanceof IviProgressEntity)) {
            return false;
        }
        // Only videos is compared, and the inherited error and message take no part, which matches
        // hashCode.
        if (!B2_2.f(this.videos, ((IviProgressEntity) o1).videos)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This needs no null check when decoding omits the key, because the constructor then
        // stores EmptyList.INSTANCE.
        return this.videos.hashCode();
    }

    @Override
    public final String toString() {
        return "IviProgressEntity(videos=" + this.videos + ")";
    }

    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // All three elements are optional. Their order here fixes the indices used everywhere
            // else in this serializer: 0 for error, 1 for message, 2 for result.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviProgressEntity", $serializer.INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("result", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Slot 2 must hold the same serializer that deserialize and serialize use, so it is
            // read from the shared table rather than built again.
            return new KSerializer[]{H_2.t(ErrorSerializer.INSTANCE), H_2.t(q0_2.a), IviProgressEntity.serializers[2]};
        }

        @Override // GeneratedSerializer
        public final void serialize(Encoder encoder, Object values) {
            serialize(encoder, (IviProgressEntity) values);
        }

        private $serializer() {
        }

        @Override // GeneratedSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // GeneratedSerializer
        public final KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }

        @Override
        public final IviProgressEntity deserialize(Decoder decoder) {
            int i;
            Error error;
            String str;
            List list;
            B2_2.u(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // The table is fetched once so that both decoding paths use the same entry for index
            // 2.
            KSerializer[] kSerializerArr = IviProgressEntity.serializers;
            if (beginStructure.decodeSequentially()) {
                Error error2 = (Error) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, ErrorSerializer.INSTANCE, null);
                String str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, q0_2.a, null);
                error = error2;
                // Unlike indices 0 and 1, the list is read with the non-nullable element call.
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, kSerializerArr[2], null);
                // Sequential mode delivers every element, so all three bits are set: 1 | 2 | 4 =
                // 7.
                i = 7;
                str = str2;
            } else {
                i = 0;
                boolean z = true;
                List list2 = null;
                String str3 = null;
                Error error3 = null;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        error3 = (Error) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, ErrorSerializer.INSTANCE, error3);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, q0_2.a, str3);
                        i |= 2;
                    } else {
                        if (decodeElementIndex != 2) {
                            // Any index outside 0..2 aborts decoding with UnknownFieldException.
                            throw new U5.k_2(decodeElementIndex);
                        }
                        // The list decoded so far is passed back in, so a repeated "result" key is
                        // decoded with the earlier value available. Bit 4 is ORed again, so the
                        // mask does not change.
                        list2 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, kSerializerArr[2], list2);
                        i |= 4;
                    }
                }
                error = error3;
                str = str3;
                list = list2;
            }
            beginStructure.endStructure(serialDescriptor);
            // For example, input that holds only "error" gives mask 1, so videos becomes
            // EmptyList.INSTANCE even though list is still null at this point.
            return new IviProgressEntity(i, error, str, list);
        }

        public final void serialize(Encoder encoder, IviProgressEntity values) {
            B2_2.u(encoder, "encoder");
            B2_2.u(values, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            IviProgressEntitySerializer iviProgressEntitySerializer = IviProgressEntity.Companion;
            // The inherited part goes to BaseEntity.writeSelf before index 2, which keeps the
            // descriptor order.
            BaseEntity.writeSelf(values, beginStructure, serialDescriptor);
            // The list is skipped when it matches the default EmptyList.INSTANCE, unless defaults are
            // requested. Decoding rebuilds that default from the missing bit 4.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !B2_2.f(values.videos, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 2, IviProgressEntity.serializers[2], values.videos);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
