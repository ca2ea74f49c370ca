/*
 * Pairs an optional text with an optional Integer code. A nested $serializer writes and reads them
 * as elements 0 and 1 of a two-element descriptor. Both elements are registered as optional, so
 * missing fields decode to null, and null fields are written only when the encoder asks for
 * defaults. equals, hashCode and toString all use both fields.
 */
package tv.evrodor.kartinatv.menu.settings.dto;

import X5.q0_2;
import X5.e0_2;
import X5.K_2;
import X5.D_2;
import U5.k_2;
import U5.f_2;
import N3.B2_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import Z1.H_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@f_2
public final class MessageContent {
    /**
     * Companion gives callers the serializer through serializer().
     */
    public static final MessageContentCompanion Companion = new MessageContentCompanion();
    public String text;
    public Integer code;

    /**
     * One shared instance, created in the static block together with the descriptor it returns.
     */
    public static final class $serializer implements D_2 {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            $serializer messageContentSerializer = new $serializer();
            INSTANCE = messageContentSerializer;
            // The serial name is the fully qualified class name and the descriptor holds 2
            // elements. Both are added as optional, so input may omit either field.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.menu.settings.dto.MessageContent", messageContentSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("text", true);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MessageContent) value);
        }

        public void serialize(Encoder encoder, MessageContent value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            // A field is written when the encoder wants defaults or the value is non-null. With
            // text null and code 7 under default settings, only code is written.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 0) || value.text != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 0, q0_2.a, value.text);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 1) || value.code != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 1, K_2.a, value.code);
            }
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }

        @Override
        public MessageContent deserialize(Decoder decoder) {
            B2_2.u(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            String strDecodeNullableSerializableElement = null;
            Integer numDecodeNullableSerializableElement = null;
            int i;
            // In sequential mode the elements arrive in declaration order, so both are read
            // directly and the mask is set to 3 to mark both as seen.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                strDecodeNullableSerializableElement = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 0, q0_2.a, null);
                numDecodeNullableSerializableElement = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, K_2.a, null);
                i = 3;
            } else {
                // Otherwise indices are read until -1, which ends the structure. Bit 1 records
                // text and bit 2 records code.
                boolean reading = true;
                i = 0;
                while (reading) {
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                    if (iDecodeElementIndex == -1) {
                        reading = false;
                    } else if (iDecodeElementIndex == 0) {
                        // The assignment keeps the newest value, so a repeated text key overwrites
                        // the earlier one.
                        strDecodeNullableSerializableElement = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 0, q0_2.a, strDecodeNullableSerializableElement);
                        i |= 1;
                    } else {
                        // Any index other than 0, 1 or -1 throws k_2 with that index.
                        if (iDecodeElementIndex != 1) {
                            throw new k_2(iDecodeElementIndex);
                        }
                        numDecodeNullableSerializableElement = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, K_2.a, numDecodeNullableSerializableElement);
                        i |= 2;
                    }
                }
            }
            compositeDecoderBeginStructure.endStructure(descriptor2);
            MessageContent messageContent = new MessageContent();
            // A field whose bit is unset gets null. Input with only code, for example, gives mask
            // 2, so text is null and code is set.
            if ((i & 1) == 0) {
                messageContent.text = null;
            } else {
                messageContent.text = strDecodeNullableSerializableElement;
            }
            if ((i & 2) == 0) {
                messageContent.code = null;
            } else {
                messageContent.code = numDecodeNullableSerializableElement;
            }
            return messageContent;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Element serializers in index order, text then code, each passed through H_2.t.
            return new KSerializer[]{H_2.t(q0_2.a), H_2.t(K_2.a)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Equal when obj is a MessageContent whose text and code each pass B2_2.f against this
     * object's fields.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageContent)) {
            return false;
        }
        MessageContent messageContent = (MessageContent) obj;
        return B2_2.f(this.text, messageContent.text) && B2_2.f(this.code, messageContent.code);
    }

    /**
     * The text hash times 31 plus the code hash, with null counted as 0. Text null and code 5 give
     * 0 * 31 + 5 = 5.
     */
    @Override
    public final int hashCode() {
        String str = this.text;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.code;
        return iHashCode + (num != null ? num.hashCode() : 0);
    }

    /**
     * Null fields print as "null": text null and code 5 give MessageContent(text=null, code=5).
     */
    @Override
    public final String toString() {
        return "MessageContent(text=" + this.text + ", code=" + this.code + ")";
    }
}
