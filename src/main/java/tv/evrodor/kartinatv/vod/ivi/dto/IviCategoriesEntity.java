/*
 * Represents a categories response: the error and message handled by BaseEntity plus a list of
 * IviCategory items under the key "result". The nested $serializer decodes all three elements,
 * passes the error, message and presence mask to BaseEntity's constructor and keeps the list
 * itself, defaulting to an empty list when the key is missing. When encoding, it calls
 * BaseEntity.writeSelf before writing the list. Equality, hashing and toString look only at the
 * category list.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import api.models.BaseEntity;
import api.models.Error;
import api.models.ErrorSerializer;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class IviCategoriesEntity extends BaseEntity {
    /**
     * Callers get IviCategoriesEntity.$serializer.INSTANCE from this object through serializer().
     */
    public static final IviCategoriesEntityCompanion Companion = new IviCategoriesEntityCompanion();
    /**
     * Only index 2 is filled: the list serializer that decodes each element as IviCategory. The
     * $serializer supplies the serializers for indices 0 and 1 itself and reads index 2 from here,
     * so the array must keep three slots in this order.
     */
    public static final KSerializer[] childSerializers = {null, null, new ArrayListSerializer(IviCategory.$serializer.INSTANCE)};
    public final List categories;

    /**
     * seen is handed unchanged to BaseEntity together with error and message. Bit 4 here decides
     * whether categories came from input or become the empty list.
     */
    public IviCategoriesEntity(int seen, Error error, String message, List categories) {
        super(seen, error, message);
        if ((seen & 4) == 0) {
            this.categories = EmptyList.INSTANCE;
        } else {
            this.categories = categories;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // error and message take no part here, so two entities with the same categories compare
        // equal even if their errors differ.
        return (other instanceof IviCategoriesEntity) && Intrinsics.areEqual(this.categories, ((IviCategoriesEntity) other).categories);
    }

    public int hashCode() {
        // Consistent with equals: only categories contributes, so equal entities hash alike.
        return this.categories.hashCode();
    }

    public String toString() {
        return "IviCategoriesEntity(categories=" + this.categories + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element order is error, message, result, and the indices 0, 1 and 2 line up with
            // bits 1, 2 and 4 in the seen mask. All three are optional, so an empty object decodes
            // to no error, no message and an empty list.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviCategoriesEntity", serializer, 3);
            serialDescriptor.addElement("error", true);
            serialDescriptor.addElement("message", true);
            serialDescriptor.addElement("result", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = IviCategoriesEntity.childSerializers;
            // Error and message may be null on the wire, while the category list is not declared
            // nullable.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), serializers[2]};
        }

        @Override
        public IviCategoriesEntity deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = IviCategoriesEntity.childSerializers;
            Error error = null;
            String message;
            List categories;
            int seen;
            // Declaration-order formats read all three elements directly. seen = 7 sets every bit,
            // so no defaults are applied.
            if (composite.decodeSequentially()) {
                error = (Error) composite.decodeNullableSerializableElement(descriptor, 0, ErrorSerializer.INSTANCE, null);
                message = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                categories = (List) composite.decodeSerializableElement(descriptor, 2, serializers[2], null);
                seen = 7;
            } else {
                boolean reading = true;
                seen = 0;
                message = null;
                categories = null;
                while (reading) {
                    // -1 ends the loop, and a repeated key overwrites the value read earlier.
                    int index = composite.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        error = (Error) composite.decodeNullableSerializableElement(descriptor, 0, ErrorSerializer.INSTANCE, error);
                        seen |= 1;
                    } else if (index == 1) {
                        message = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, message);
                        seen |= 2;
                    } else {
                        if (index != 2) {
                            // Indices above 2 are outside this descriptor and abort with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        // The list decoded so far is passed as the previous value for this
                        // element.
                        categories = (List) composite.decodeSerializableElement(descriptor, 2, serializers[2], categories);
                        seen |= 4;
                    }
                }
            }
            composite.endStructure(descriptor);
            return new IviCategoriesEntity(seen, error, message, categories);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (IviCategoriesEntity) value);
        }

        public void serialize(Encoder encoder, IviCategoriesEntity value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // BaseEntity.writeSelf receives the same composite encoder and descriptor before
            // element 2 is written. Only the category list is handled in this method.
            BaseEntity.writeSelf(value, composite, descriptor);
            // An empty list equals the EmptyList default, so it is left out unless the encoder
            // asks for defaults. Decoding then restores an empty list.
            if (composite.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.categories, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 2, IviCategoriesEntity.childSerializers[2], value.categories);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
