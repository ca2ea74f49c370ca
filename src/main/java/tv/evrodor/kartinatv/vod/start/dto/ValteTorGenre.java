/*
 * Holds one list of ValteTor entries, and its nested serializer turns it into a one-element
 * structure and back. Decoding records in a bitmask whether "items" was read, and passes that mask
 * with the list to the constructor. The constructor replaces an absent list with a new empty one.
 * Encoding leaves out an empty list unless the format asks for defaults. So an object without
 * items and one with an empty list encode to the same output.
 */
package tv.evrodor.kartinatv.vod.start.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.ArrayListSerializer;
import serial.unsigned.EmptySerializers;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Wrapper around a list of ValteTor items. "items" is optional in the serialized form, and a
 * missing key yields an empty list.
 */
@Serializable
public final class ValteTorGenre {
    public static final ValteTorGenreCompanion Companion = new ValteTorGenreCompanion();
    /**
     * The single child serializer, at index 0 for the "items" element. It is shared by
     * childSerializers, deserialize and serialize, so all three agree on how the list is read and
     * written.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(ValteTor.$serializer.INSTANCE)};
    public final ArrayList items;

    /**
     * Bit 0 of seen says whether "items" was decoded. With seen 0 the list argument is ignored and
     * a new empty ArrayList is stored. With seen 1 the given list is stored as is.
     */
    public ValteTorGenre(int seen, ArrayList list) {
        if ((seen & 1) == 0) {
            this.items = new ArrayList<>();
        } else {
            this.items = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValteTorGenre)) {
            return false;
        }
        // Equality, hashCode and toString all depend only on the items list.
        return Intrinsics.areEqual(this.items, ((ValteTorGenre) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "ValteTorGenre(items=" + this.items + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * The descriptor declares one element. The static block below registers it as "items" with
         * the optional flag set, so formats accept input that lacks the key.
         */
        private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.start.dto.ValteTorGenre", INSTANCE, 1);

        private $serializer() {
        }

        static {
            descriptor.addElement("items", true);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{ValteTorGenre.serializers[0]};
        }

        @Override
        public ValteTorGenre deserialize(Decoder decoder) {
            ArrayList list;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer[] childSerializers = ValteTorGenre.serializers;
            // When the format reports sequential decoding, element 0 is read directly and counted
            // as present, with no index loop.
            if (composite.decodeSequentially()) {
                list = (ArrayList) composite.decodeSerializableElement(desc, 0, childSerializers[0], null);
                seen = 1;
            } else {
                boolean decoding = true;
                int seenFields = 0;
                ArrayList decoded = null;
                while (decoding) {
                    // The loop reads indices until -1 (CompositeDecoder.DECODE_DONE). Index 0
                    // decodes the list, passing the previous value back in, and sets bit 0. Any
                    // other index throws UnknownFieldException, so unexpected keys fail the whole
                    // decode.
                    int decodeElementIndex = composite.decodeElementIndex(desc);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        decoded = (ArrayList) composite.decodeSerializableElement(desc, 0, childSerializers[0], decoded);
                        seenFields |= 1;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                seen = seenFields;
                list = decoded;
            }
            composite.endStructure(desc);
            // Example: input with no "items" key leaves seen at 0 and list at null, and the
            // constructor turns that into an empty list.
            return new ValteTorGenre(seen, list);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ValteTorGenre) value);
        }

        public void serialize(Encoder encoder, ValteTorGenre valteTorGenre) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(valteTorGenre, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            ArrayList items = valteTorGenre.items;
            // The default (empty list) is written only when the format asks for defaults
            if (composite.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(items, new ArrayList<>())) {
                // A non-empty list is always written. An empty one is compared by content with a
                // new ArrayList and skipped unless defaults are requested. Decoding the skipped
                // key back yields an empty list again through the constructor's seen 0 branch.
                composite.encodeSerializableElement(desc, 0, ValteTorGenre.serializers[0], items);
            }
            composite.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so no serializers are needed for them.
            return EmptySerializers.EMPTY;
        }
    }
}
