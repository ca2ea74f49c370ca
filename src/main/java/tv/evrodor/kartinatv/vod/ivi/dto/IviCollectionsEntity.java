/*
 * Models a response that carries an optional error and message, handled through BaseEntity, and a
 * "result" list of IviCollection. All three elements are optional. Decoding records their presence
 * in a mask and passes the mask, error and message to BaseEntity's constructor. A missing result
 * becomes EmptyList. Encoding lets BaseEntity.writeSelf write the first two elements into the same
 * structure, then writes result unless it is empty and defaults may be skipped. equals, hashCode
 * and toString look only at the collection list.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import api.models.BaseEntity;
import api.models.Error;
import api.models.ErrorSerializer;

import kotlinx.serialization.Serializable;
import app.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import serial.unsigned.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import util.lambda.NullableSerializers;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class IviCollectionsEntity extends BaseEntity {

    public static final IviCollectionsEntityCompanion Companion = new IviCollectionsEntityCompanion();

    /**
     * Decoded from the "result" key; each element is an IviCollection.
     */
    public final List collections;
    /**
     * Indexed by descriptor position. Only index 2, the result list, needs a serializer built
     * here.
     */
    public static final KSerializer[] serializers = {null, null, new ArrayListSerializer(IviCollection.$serializer.INSTANCE)};

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviCollectionsEntity", INSTANCE, 3);
            // Indices 0 and 1 hold the base entity's error and message, and index 2 is this
            // class's list, so bit 4 of the mask refers to "result".
            pluginGeneratedSerialDescriptor.addElement("error", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("result", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializerArr = IviCollectionsEntity.serializers;
            // Error and message are wrapped as nullable, so an explicit null in the input decodes
            // without failing.
            return new KSerializer[]{NullableSerializers.nullable(ErrorSerializer.INSTANCE), NullableSerializers.nullable(StringSerializer.INSTANCE), serializerArr[2]};
        }

        @Override
        public final IviCollectionsEntity deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer[] serializerArr = IviCollectionsEntity.serializers;
            boolean decodeSequentially = beginStructure.decodeSequentially();
            List list;
            Error error = null;
            String str;
            int i;
            // Sequential mode reads all three elements in order and sets the mask to 7.
            if (decodeSequentially) {
                error = (Error) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, ErrorSerializer.INSTANCE, null);
                str = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, null);
                list = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, serializerArr[2], null);
                i = 7;
            } else {
                list = null;
                str = null;
                i = 0;
                boolean z = true;
                // Reads elements by index until -1, ORing in one bit per element seen. Input
                // holding only "result" gives mask 4.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        error = (Error) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, ErrorSerializer.INSTANCE, error);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        str = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, str);
                        i |= 2;
                    } else {
                        // Any index above 2 aborts decoding.
                        if (decodeElementIndex != 2) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        list = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, serializerArr[2], list);
                        i |= 4;
                    }
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // The same mask serves both this constructor and BaseEntity.
            return new IviCollectionsEntity(i, error, str, list);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (IviCollectionsEntity) obj);
        }

        public final void serialize(Encoder encoder, IviCollectionsEntity iviCollectionsEntity) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(iviCollectionsEntity, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Base entity fields (error, message) are written first
            BaseEntity.writeSelf(iviCollectionsEntity, beginStructure, pluginGeneratedSerialDescriptor);
            // An empty list equal to EmptyList is left out unless the format encodes defaults, and
            // decoding turns that absence back into EmptyList.
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || !Intrinsics.areEqual(iviCollectionsEntity.collections, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, IviCollectionsEntity.serializers[2], iviCollectionsEntity.collections);
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }
    }

    // Deserialization constructor: bit 4 of i marks whether "result" was present
    public IviCollectionsEntity(int i, Error error, String message, List list) {
        // The full mask goes to BaseEntity along with error and message. This constructor itself
        // inspects only bit 4.
        super(i, error, message);
        if ((i & 4) == 0) {
            this.collections = EmptyList.INSTANCE;
        } else {
            this.collections = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IviCollectionsEntity)) {
            return false;
        }
        // Only collections is compared, so two responses with the same list but different error or
        // message are equal.
        return Intrinsics.areEqual(this.collections, ((IviCollectionsEntity) obj).collections);
    }

    @Override
    public final int hashCode() {
        // Hashes only collections, which keeps it consistent with equals.
        return this.collections.hashCode();
    }

    @Override
    public final String toString() {
        return "IviCollectionsEntity(collections=" + this.collections + ")";
    }
}
