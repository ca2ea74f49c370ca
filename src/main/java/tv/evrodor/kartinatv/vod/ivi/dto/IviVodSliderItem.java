/*
 * Holds one slider entry: a title, a type string and an IviVodItem read from the key
 * "object_info", plus its kotlinx.serialization serializer. The nested $serializer checks each
 * field against its default through B2_2.f and writes it when that check returns false or the
 * format asks for defaults. On decoding it tracks which keys appeared in a bit mask. The
 * constructor turns that mask into defaults: an empty string for each text field and a new
 * IviVodItem for item. Equality, hashing and text form use all three fields.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import X5.q0_2;
import X5.e0_2;
import X5.D_2;
import N3.B2_2;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.error.StringFormatter;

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
public final class IviVodSliderItem {
    public static final IviVodSliderItemCompanion Companion = new IviVodSliderItemCompanion();
    /**
     * Serialized under "object_info", not "item". It defaults to a new IviVodItem when that key is
     * absent.
     */
    public final IviVodItem item;
    public final String title;
    public final String type;

    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The index order title 0, type 1, object_info 2 fixes the bit each key sets in the
            // decode mask. All three are flagged optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviVodSliderItem", instance, 3);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("object_info", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Both strings use the same q0_2.a serializer and the item uses its own. The array
            // order follows the descriptor indices.
            return new KSerializer[]{q0_2.a, q0_2.a, IviVodItem.$serializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (IviVodSliderItem) value);
        }

        public void serialize(Encoder encoder, IviVodSliderItem value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // The empty string is the default for title and type, so each text field is checked
            // against "" before it is written.
            if (output.shouldEncodeElementDefault(descriptor2, 0) || !B2_2.f(value.title, "")) {
                output.encodeStringElement(descriptor2, 0, value.title);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 1) || !B2_2.f(value.type, "")) {
                output.encodeStringElement(descriptor2, 1, value.type);
            }
            // A new IviVodItem is built on every encode as the value that item is checked against.
            if (output.shouldEncodeElementDefault(descriptor2, 2) || !B2_2.f(value.item, new IviVodItem())) {
                output.encodeSerializableElement(descriptor2, 2, IviVodItem.$serializer.INSTANCE, value.item);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public IviVodSliderItem deserialize(Decoder decoder) {
            String title;
            String type;
            IviVodItem item;
            int mask;
            B2_2.u(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // Sequential mode reads title, type and item in order and sets mask 7, so the
            // constructor keeps all three as decoded.
            if (input.decodeSequentially()) {
                title = input.decodeStringElement(descriptor2, 0);
                type = input.decodeStringElement(descriptor2, 1);
                item = (IviVodItem) input.decodeSerializableElement(descriptor2, 2, IviVodItem.$serializer.INSTANCE, null);
                mask = 7;
            } else {
                boolean decoding = true;
                // Values start at null and mask at 0. A key that never appears leaves its field
                // null here and its bit clear, and the constructor then replaces it.
                title = null;
                type = null;
                item = null;
                mask = 0;
                while (decoding) {
                    int decodeElementIndex = input.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        title = input.decodeStringElement(descriptor2, 0);
                        mask |= 1;
                    } else if (decodeElementIndex == 1) {
                        type = input.decodeStringElement(descriptor2, 1);
                        mask |= 2;
                    } else if (decodeElementIndex != 2) {
                        // Any index other than -1 or 0..2 aborts decoding.
                        throw new U5.k_2(decodeElementIndex);
                    } else {
                        item = (IviVodItem) input.decodeSerializableElement(descriptor2, 2, IviVodItem.$serializer.INSTANCE, item);
                        mask |= 4;
                    }
                }
            }
            input.endStructure(descriptor2);
            // Example: input with title and object_info but no type gives mask 5. Type becomes ""
            // while title and item keep their decoded values.
            return new IviVodSliderItem(mask, title, type, item);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }
    }

    // Each bit of seen marks a field present in the input; absent fields take their defaults.
    public IviVodSliderItem(int seen, String str, String str2, IviVodItem iviVodItem) {
        // Bits 1, 2 and 4 select title, type and item; each clear bit swaps in "" or a new
        // IviVodItem.
        this.title = (seen & 1) == 0 ? "" : str;
        this.type = (seen & 2) == 0 ? "" : str2;
        this.item = (seen & 4) == 0 ? new IviVodItem() : iviVodItem;
    }

    @Override
    public final int hashCode() {
        // The title hash times 31 and the type go into StringFormatter.combineHash with factor 31,
        // and the item hash is added. Fields that are equal give equal inputs, which keeps this in
        // line with equals.
        return StringFormatter.combineHash(this.type, this.title.hashCode() * 31, 31) + this.item.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IviVodSliderItem)) {
            return false;
        }
        IviVodSliderItem iviVodSliderItem = (IviVodSliderItem) other;
        // Fields are compared in the order title, type, item, stopping at the first mismatch.
        return B2_2.f(this.title, iviVodSliderItem.title) && B2_2.f(this.type, iviVodSliderItem.type) && B2_2.f(this.item, iviVodSliderItem.item);
    }

    @Override
    public final String toString() {
        return "IviVodSliderItem(title=" + this.title + ", type=" + this.type + ", item=" + this.item + ")";
    }
}
