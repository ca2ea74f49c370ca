/*
 * Holds one list of Block items and converts it to and from kotlinx serialization formats through
 * the nested $serializer. Decoding records which fields were present in a bitmask and passes it to
 * the mask constructor, which uses o_2.A when items was absent. Encoding leaves items out while it
 * equals o_2.A, unless the encoder asks for defaults, so an absent field stays absent after a
 * round trip. The companion class returns this same serializer singleton.
 */
package tv.evrodor.kartinatv.home.dto;

import s5.o_2;
import X5.e0_2;
import X5.d_2;
import X5.D_2;
import U5.k_2;
import U5.f_2;
import N3.B2_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.collections.EmptyList;

import tv.evrodor.kartinatv.home.db.Block;

@f_2
public final class BlockEntity {
    public static final BlockEntityCompanion Companion = new BlockEntityCompanion();
    /**
     * Element serializer for items, kept in one array so that childSerializers, deserialize and
     * serialize all use the same instance.
     */
    public static final KSerializer[] serializers = {new d_2(Block.$serializer.INSTANCE, 0)};
    public final List items;

    /**
     * Bit 0 of seen tells whether items was decoded: with seen 1 the passed list is kept, and with
     * seen 0 the argument is ignored and o_2.A is stored instead.
     */
    public BlockEntity(int seen, List items) {
        if (1 == (seen & 1)) {
            this.items = items;
        } else {
            this.items = o_2.A;
        }
    }

    /**
     * Equality and hashCode both depend only on items, so two entities with equal lists behave as
     * the same key in hash-based collections.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlockEntity)) {
            return false;
        }
        BlockEntity blockEntity = (BlockEntity) other;
        if (!B2_2.f(items, blockEntity.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return "BlockEntity(items=" + items + ")";
    }

    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The descriptor declares a single element, and marking items optional lets input that
            // lacks it still decode.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.home.dto.BlockEntity", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("items", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BlockEntity.serializers[0]};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BlockEntity) value);
        }

        @Override
        public final BlockEntity deserialize(Decoder decoder) {
            B2_2.u(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = BlockEntity.serializers;
            // In sequential mode the format supplies every element in order, so items is read once
            // and the mask is set straight to 1.
            boolean decodeSequentially = beginStructure.decodeSequentially();
            List list = null;
            int i;
            if (decodeSequentially) {
                list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], null);
                i = 1;
            } else {
                boolean z = true;
                i = 0;
                while (z) {
                    // Indexes are read until -1 arrives; index 0 records items and sets bit 0, and
                    // any other index throws k_2 carrying that index.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        // The list decoded so far is passed as the previous value, so a repeated
                        // items key is decoded against it.
                        list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], list);
                        i |= 1;
                    } else {
                        throw new k_2(decodeElementIndex);
                    }
                }
            }
            // The structure is closed before the entity is built, and the mask, not a null check,
            // decides whether the list or o_2.A is stored.
            beginStructure.endStructure(descriptor2);
            BlockEntity blockEntity = new BlockEntity(i, list);
            return blockEntity;
        }

        public final void serialize(Encoder encoder, BlockEntity value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // The default (empty) list is only written when the encoder asks for defaults.
            boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(descriptor2, 0);
            List items = value.items;
            if (shouldEncodeElementDefault || !B2_2.f(items, o_2.A)) {
                beginStructure.encodeSerializableElement(descriptor2, 0, BlockEntity.serializers[0], items);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }
    }
}
