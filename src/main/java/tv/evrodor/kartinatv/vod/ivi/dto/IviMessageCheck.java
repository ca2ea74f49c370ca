/*
 * Holds the boolean result of a message check on top of the error and message that IviMessageCheck
 * inherits from BaseEntity, and converts it to and from kotlinx.serialization formats. The nested
 * $serializer describes three optional elements: error, message and result. Its deserialize method
 * records which keys were present in a bit mask and passes that mask with the decoded values to
 * the mask-taking constructor. Equality, hash and text form look only at result, so two instances
 * with different error or message values still compare equal. Encoding first hands the inherited
 * part to BaseEntity.writeSolf and then writes result, leaving result out when it is false unless
 * the encoder asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;

@U5.f_2
public final class IviMessageCheck extends BaseEntity {
    public static final IviMessageCheckSerializer Companion = new IviMessageCheckSerializer();
    /**
     * This is false whenever the input has no "result" key, whatever value the decoder held at
     * that point.
     */
    public final boolean result;

    // seen: bit mask of the fields present in the decoded input
    public IviMessageCheck(int seen, Error error, String message, boolean result) {
        // The whole mask goes up unchanged together with error and message. Bits 1 and 2 come from
        // indices 0 and 1 in deserialize, and this class reads only bit 4.
        super(seen, error, message);
        // Bit 4 stands for the "result" key at index 2. For example, input {"result":true} gives
        // seen 4 and result true. Input {} gives seen 0, so result is false even if the argument
        // is true.
        if ((seen & 4) == 0) {
            this.result = false;
        } else {
            this.result = result;
        }
    }

    @Override
    public final boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        if (!(o1 instanceof IviMessageCheck)) {
            return false;
        }
        IviMessageCheck values = (IviMessageCheck) o1;
        // Only result is compared here, and error and message are ignored, which keeps equals
        // consistent with hashCode.
        if (this.result != values.result) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.result);
    }

    @Override
    public final String toString() {
        return "IviMessageCheck(result=" + this.result + ")";
    }

    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Each element is added with the optional flag set to true, so any of them may be
            // missing from the input. The order of the addElement calls fixes the indices 0, 1 and
            // 2 that childSerializers, deserialize and serialize all use.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviMessageCheck", $serializer.INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("result", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Positions in this array follow the descriptor indices: error, then message, then
            // result.
            return new KSerializer[]{H_2.t(ErrorSerializer.INSTANCE), H_2.t(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        @Override // GeneratedSerializer
        public final void serialize(Encoder encoder, Object values) {
            serialize(encoder, (IviMessageCheck) values);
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
        public final IviMessageCheck deserialize(Decoder decoder) {
            int i;
            Error error;
            String str;
            boolean z;
            B2_2.u(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // In sequential mode the format supplies every element in descriptor order. Each
            // element is therefore read exactly once, and the mask is set straight to 7, meaning
            // all three bits.
            if (beginStructure.decodeSequentially()) {
                error = (Error) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, ErrorSerializer.INSTANCE, null);
                str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, q0_2.a, null);
                z = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                i = 7;
            } else {
                i = 0;
                boolean z2 = true;
                z = false;
                Error error2 = null;
                String str2 = null;
                while (z2) {
                    // The value -1 is the library's end-of-structure signal. A repeated key is
                    // decoded again with the earlier value passed in, and its bit is ORed again,
                    // so duplicate keys leave the mask unchanged.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        z2 = false;
                    } else if (decodeElementIndex == 0) {
                        error2 = (Error) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, ErrorSerializer.INSTANCE, error2);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, q0_2.a, str2);
                        i |= 2;
                    } else {
                        if (decodeElementIndex != 2) {
                            // Any index outside 0..2 aborts decoding with UnknownFieldException.
                            throw new U5.k_2(decodeElementIndex);
                        }
                        z = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                        i |= 4;
                    }
                }
                error = error2;
                str = str2;
            }
            // endStructure must come after the last element is read and before the object is
            // built. The constructor then turns any cleared bit into its default.
            beginStructure.endStructure(serialDescriptor);
            return new IviMessageCheck(i, error, str, z);
        }

        public final void serialize(Encoder encoder, IviMessageCheck values) {
            B2_2.u(encoder, "encoder");
            B2_2.u(values, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            BaseEntity.writeSelf(values, beginStructure, serialDescriptor);
            // False is the value a missing key decodes to, so leaving a false result out still
            // decodes back to false. A true result is always written.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || values.result) {
                beginStructure.encodeBooleanElement(serialDescriptor, 2, values.result);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
