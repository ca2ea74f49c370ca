/*
 * Wraps one optional MessageContent under the "message" element. A nested $serializer hands the
 * inner object to MessageContent.$serializer. The descriptor has one optional element, so a
 * missing message decodes to null, and a null message is written only when the encoder asks for
 * defaults. equals, hashCode and toString all follow the single message field.
 */
package tv.evrodor.kartinatv.menu.settings.dto;

import X5.e0_2;
import X5.D_2;
import U5.k_2;
import U5.f_2;
import N3.B2_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import Z1.H_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@f_2
public final class ResponseMessage {
    /**
     * Companion hands out the serializer instance through serializer().
     */
    public static final ResponseMessageCompanion Companion = new ResponseMessageCompanion();
    public MessageContent message;

    /**
     * One shared instance, built in the static block with its one-element descriptor.
     */
    public static final class $serializer implements D_2 {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            $serializer responseMessageSerializer = new $serializer();
            INSTANCE = responseMessageSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.menu.settings.dto.ResponseMessage", responseMessageSerializer, 1);
            // Marked optional, so input without a "message" key still decodes, with message left
            // null.
            pluginGeneratedSerialDescriptor.addElement("message", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ResponseMessage) value);
        }

        public void serialize(Encoder encoder, ResponseMessage value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            // Written when defaults are requested or message is non-null. The nested object goes
            // through MessageContent's serializer, so its own null fields are skipped by the same
            // rule.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 0) || value.message != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 0, MessageContent.$serializer.INSTANCE, value.message);
            }
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }

        @Override
        public ResponseMessage deserialize(Decoder decoder) {
            MessageContent messageContentDecodeNullableSerializableElement;
            B2_2.u(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            int i;
            // Sequential mode reads element 0 directly and sets the mask to 1 to mark it as seen.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                messageContentDecodeNullableSerializableElement = (MessageContent) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 0, MessageContent.$serializer.INSTANCE, null);
                i = 1;
            } else {
                boolean reading = true;
                i = 0;
                messageContentDecodeNullableSerializableElement = null;
                // Reads indices until -1. Only index 0 is known, and a repeated message key
                // overwrites the earlier value.
                while (reading) {
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                    if (iDecodeElementIndex == -1) {
                        reading = false;
                    } else {
                        // Any other index throws k_2 with that index.
                        if (iDecodeElementIndex != 0) {
                            throw new k_2(iDecodeElementIndex);
                        }
                        messageContentDecodeNullableSerializableElement = (MessageContent) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 0, MessageContent.$serializer.INSTANCE, messageContentDecodeNullableSerializableElement);
                        i |= 1;
                    }
                }
            }
            compositeDecoderBeginStructure.endStructure(descriptor2);
            ResponseMessage responseMessage = new ResponseMessage();
            // Input with no message key leaves the mask at 0, so message stays null.
            if ((i & 1) == 0) {
                responseMessage.message = null;
            } else {
                responseMessage.message = messageContentDecodeNullableSerializableElement;
            }
            return responseMessage;
        }

        @Override
        public KSerializer[] childSerializers() {
            // The single child serializer is MessageContent's, passed through H_2.t.
            return new KSerializer[]{H_2.t(MessageContent.$serializer.INSTANCE)};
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
     * Equal when obj is a ResponseMessage whose message passes B2_2.f against this object's
     * message.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ResponseMessage) && B2_2.f(this.message, ((ResponseMessage) obj).message);
    }

    /**
     * A null message hashes to 0; otherwise the hash is MessageContent's. A message with text null
     * and code 5 hashes to 5.
     */
    @Override
    public final int hashCode() {
        MessageContent messageContent = this.message;
        if (messageContent == null) {
            return 0;
        }
        return messageContent.hashCode();
    }

    /**
     * Nests MessageContent's toString, giving for example
     * ResponseMessage(message=MessageContent(text=null, code=5)).
     */
    @Override
    public final String toString() {
        return "ResponseMessage(message=" + this.message + ")";
    }
}
