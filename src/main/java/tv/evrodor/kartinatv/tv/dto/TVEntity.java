/*
 * Wraps the list of channel groups as a serializable object and supplies its generated
 * kotlinx.serialization serializer. The shared groupsSerializers array holds the list serializer
 * that childSerializers, deserialize and serialize all use. Deserializing records whether "groups"
 * was present in a one-bit mask, and the mask constructor swaps an absent list for an empty one.
 * Serializing leaves the key out when the list equals that empty default.
 */
package tv.evrodor.kartinatv.tv.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import serial.unsigned.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.collections.EmptyList;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class TVEntity {
    public static final TVEntityCompanion Companion = new TVEntityCompanion();
    /**
     * Built once and shared, so the descriptor's child serializer and the one used to read and
     * write the list are the same instance.
     */
    public static final KSerializer[] groupsSerializers = {new ArrayListSerializer(TVGroup.$serializer.INSTANCE)};
    public final List groups;

    /**
     * Bit 1 clear means "groups" was absent, and the groups argument is then ignored in favour of
     * an empty list.
     */
    public TVEntity(int mask, List groups) {
        if ((mask & 1) == 0) {
            this.groups = EmptyList.INSTANCE;
        } else {
            this.groups = groups;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TVEntity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groups, ((TVEntity) obj).groups)) {
            return false;
        }
        return true;
    }

    /**
     * Delegates to the list, so two entities with equal groups lists hash alike, consistent with
     * equals.
     */
    public int hashCode() {
        return this.groups.hashCode();
    }

    public String toString() {
        return "TVEntity(groups=" + this.groups + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.tv.dto.TVEntity", INSTANCE, 1);
            serialDescriptor.addElement("groups", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{TVEntity.groupsSerializers[0]};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (TVEntity) obj);
        }

        @Override
        public TVEntity deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = TVEntity.groupsSerializers;
            boolean sequential = composite.decodeSequentially();
            // Serves as the loop flag while reading, then holds the mask of fields read.
            int mask = 1;
            List groups = null;
            if (sequential) {
                // Sequential mode guarantees the single element is present, and mask stays 1 to
                // say so.
                groups = (List) composite.decodeSerializableElement(descriptor, 0, serializers[0], null);
            } else {
                int readMask = 0;
                while (mask != 0) {
                    int index = composite.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // The list read so far is passed as the old value, so a repeated "groups"
                        // key is decoded against it.
                        groups = (List) composite.decodeSerializableElement(descriptor, 0, serializers[0], groups);
                        readMask |= 1;
                        continue;
                    }
                    // The decoder returned -1, meaning the input has no more elements.
                    mask = 0;
                }
                mask = readMask;
            }
            composite.endStructure(descriptor);
            return new TVEntity(mask, groups);
        }

        public void serialize(Encoder encoder, TVEntity value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            TVEntityCompanion companion = TVEntity.Companion;
            boolean encodeDefaultGroups = composite.shouldEncodeElementDefault(descriptor, 0);
            List groups = value.groups;
            // Without encoded defaults, a list equal to the empty list is left out, and decoding
            // then restores an empty list through the mask constructor.
            if (encodeDefaultGroups || !Intrinsics.areEqual(groups, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 0, TVEntity.groupsSerializers[0], groups);
            }
            composite.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }
    }
}
