/*
 * A response object that wraps a single IviVodInfo under the key "result", beside the error and
 * message passed to BaseEntity, with a kotlinx.serialization serializer in the nested $serializer.
 * Encoding lets BaseEntity.writeSelf write first and then adds the item after checking it against
 * a freshly built IviVodInfo. Decoding records each key it meets in a bit mask. The constructor
 * reads bit 4 of that mask to choose between the decoded item and a new default IviVodInfo.
 * Equality, hashing and text form depend on item alone.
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

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@U5.f_2
public final class IviVodItemEntity extends BaseEntity {
    public static final IviVodItemEntityCompanion Companion = new IviVodItemEntityCompanion();
    /**
     * Either the decoded "result" or, when that key was absent, a new IviVodInfo built by the
     * no-argument constructor.
     */
    public final IviVodInfo item;

    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Element indices are 0 error, 1 message, 2 result, each flagged optional by the true
            // argument. The indices used in childSerializers, serialize and deserialize follow
            // this order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviVodItemEntity", instance, 3);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("result", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Index 2 uses IviVodInfo's serializer directly, the same instance used when encoding
            // and decoding the item.
            return new KSerializer[]{H_2.t(ErrorSerializer.INSTANCE), H_2.t(q0_2.a), IviVodInfo.$serializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (IviVodItemEntity) value);
        }

        public void serialize(Encoder encoder, IviVodItemEntity value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            BaseEntity.writeSelf(value, output, descriptor2);
            // Each call builds a new IviVodInfo as the comparison value. The item is written when
            // the format asks for defaults or when B2_2.f of the item and that fresh instance
            // returns false.
            if (output.shouldEncodeElementDefault(descriptor2, 2) || !B2_2.f(value.item, new IviVodInfo())) {
                output.encodeSerializableElement(descriptor2, 2, IviVodInfo.$serializer.INSTANCE, value.item);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public IviVodItemEntity deserialize(Decoder decoder) {
            Error error;
            String message;
            IviVodInfo iviVodInfo;
            int mask;
            B2_2.u(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // Sequential mode reads all three elements in descriptor order, so mask 7 marks each
            // as present and no default is applied.
            if (input.decodeSequentially()) {
                error = (Error) input.decodeNullableSerializableElement(descriptor2, 0, ErrorSerializer.INSTANCE, null);
                message = (String) input.decodeNullableSerializableElement(descriptor2, 1, q0_2.a, null);
                iviVodInfo = (IviVodInfo) input.decodeSerializableElement(descriptor2, 2, IviVodInfo.$serializer.INSTANCE, null);
                mask = 7;
            } else {
                boolean decoding = true;
                mask = 0;
                error = null;
                message = null;
                iviVodInfo = null;
                // Each index met sets its own bit: index 0 sets 1, index 1 sets 2, index 2 sets 4.
                // Keys never seen leave their bit clear.
                while (decoding) {
                    int decodeElementIndex = input.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        error = (Error) input.decodeNullableSerializableElement(descriptor2, 0, ErrorSerializer.INSTANCE, error);
                        mask |= 1;
                    } else if (decodeElementIndex == 1) {
                        message = (String) input.decodeNullableSerializableElement(descriptor2, 1, q0_2.a, message);
                        mask |= 2;
                    } else if (decodeElementIndex != 2) {
                        // Any index other than -1 or 0..2 aborts decoding with UnknownFieldException.
                        throw new U5.k_2(decodeElementIndex);
                    } else {
                        // For a repeated key the earlier value is passed in, and the newly decoded
                        // item replaces it.
                        iviVodInfo = (IviVodInfo) input.decodeSerializableElement(descriptor2, 2, IviVodInfo.$serializer.INSTANCE, iviVodInfo);
                        mask |= 4;
                    }
                }
            }
            input.endStructure(descriptor2);
            // Example: a payload with only "error" gives mask 1, so item becomes a new IviVodInfo
            // rather than the null the loop started with.
            return new IviVodItemEntity(mask, error, message, iviVodInfo);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }
    }

    // Each bit of seen marks a field present in the input; absent fields take their defaults.
    public IviVodItemEntity(int seen, Error error, String message, IviVodInfo iviVodInfo) {
        // The base constructor takes the same mask for error and message; only bit 4 is read here.
        super(seen, error, message);
        if ((seen & 4) == 0) {
            this.item = new IviVodInfo();
        } else {
            this.item = iviVodInfo;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IviVodItemEntity)) {
            return false;
        }
        // Error and message take no part in equality. hashCode likewise hashes item alone, so the
        // two stay consistent.
        return B2_2.f(this.item, ((IviVodItemEntity) other).item);
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "IviVodItemEntity(item=" + this.item + ")";
    }
}
