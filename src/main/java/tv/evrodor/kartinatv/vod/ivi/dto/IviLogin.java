/*
 * Models a login response: the error and message elements passed to BaseEntity, plus a login
 * result holding an id and a session. Deserialization fills three locals and builds a three-bit
 * presence mask. It passes the mask, error and message to the BaseEntity constructor, and bit 2
 * decides whether the decoded result or a fresh default IviLoginResult is kept. Serialization lets
 * BaseEntity.writeSelf emit elements 0 and 1, then writes the result unless it equals a default
 * IviLoginResult and defaults are not forced. Equality and hashing look only at the result.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import api.models.BaseEntity;
import api.models.Error;
import api.models.ErrorSerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class IviLogin extends BaseEntity {
    public static final IviLoginSerializer Companion = new IviLoginSerializer();
    /**
     * A missing element is replaced by a new IviLoginResult, and a present one is decoded with a
     * non-nullable serializer.
     */
    public final IviLoginResult result;

    // bit 2 of the mask is set when the result was present in the input
    public IviLogin(int i, Error error, String str, IviLoginResult iviLoginResult) {
        // The full mask and the first two values go to BaseEntity; only bit 2 is tested in this
        // constructor.
        super(i, error, str);
        // Example: mask 3 (error and message seen, no result) leaves result with id 0 and session
        // "".
        if ((i & 4) == 0) {
            this.result = new IviLoginResult();
        } else {
            this.result = iviLoginResult;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Error and message are not compared, so two logins with equal results are equal whatever
        // their error or message.
        return this == obj || ((obj instanceof IviLogin) && Intrinsics.areEqual(this.result, ((IviLogin) obj).result));
    }

    @Override
    public final int hashCode() {
        // Hashes the result alone, consistent with equals.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "IviLogin(result=" + this.result + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Indices: 0 is error, 1 is message and 2 is result. The mask bits 1, 2 and 4 follow
            // the same order.
            PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviLogin",
                    INSTANCE, 3);
            descriptor1.addElement("error", true);
            descriptor1.addElement("message", true);
            descriptor1.addElement("result", true);
            descriptor = descriptor1;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (IviLogin) obj);
        }

        @Override
        public IviLogin deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean decodeSequentially = compositeDecoder.decodeSequentially();
            Error error = null;
            String message;
            IviLoginResult result;
            int seenMask;
            // Sequential mode reads all three elements in order and sets mask 7, meaning every
            // element is present.
            if (decodeSequentially) {
                error = (Error) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, ErrorSerializer.INSTANCE, null);
                message = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                // Unlike error and message, the result goes through the non-nullable decode call
                // and serializer.
                result = (IviLoginResult) compositeDecoder.decodeSerializableElement(descriptor, 2,
                        IviLoginResult.$serializer.INSTANCE, null);
                seenMask = 7;
            } else {
                int reading = 1;
                seenMask = 0;
                message = null;
                result = null;
                // Loops until decodeElementIndex returns -1. Each index sets its mask bit and
                // passes the previous local as the old value, and any other index throws
                // UnknownFieldException.
                while (reading != 0) {
                    int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                    if (elementIndex != -1) {
                        if (elementIndex != 0) {
                            if (elementIndex != 1) {
                                if (elementIndex != 2) {
                                    throw new UnknownFieldException(elementIndex);
                                }
                                result = (IviLoginResult) compositeDecoder.decodeSerializableElement(descriptor, 2,
                                        IviLoginResult.$serializer.INSTANCE, result);
                                seenMask |= 4;
                                continue;
                            }
                            message = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, message);
                            seenMask |= 2;
                            continue;
                        }
                        error = (Error) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, ErrorSerializer.INSTANCE, error);
                        seenMask |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new IviLogin(seenMask, error, message, result);
        }

        public void serialize(Encoder encoder, IviLogin value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Writes the superclass elements first, so the output follows descriptor order: error,
            // message, result.
            BaseEntity.writeSelf(value, compositeEncoder, descriptor);
            boolean shouldEncodeResult = compositeEncoder.shouldEncodeElementDefault(descriptor, 2);
            IviLoginResult result = value.result;
            // A fresh default is built for the comparison. For example, a result with id 0 and
            // session "" is left out unless defaults are forced, and it decodes back to the same
            // default.
            if (shouldEncodeResult || !Intrinsics.areEqual(result, new IviLoginResult())) {
                compositeEncoder.encodeSerializableElement(descriptor, 2, IviLoginResult.$serializer.INSTANCE, result);
            }
            compositeEncoder.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // Nullable serializers serve error and message and a plain one serves result, matching
            // the decode calls in deserialize.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IviLoginResult.$serializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
