/*
 * Holds one stream-standard entry made of a string value, a string title and an Options object,
 * and moves it to and from kotlinx.serialization formats through the nested $serializer singleton.
 * Decoding records in a bit mask which of the three elements were present. The mask-taking
 * constructor then uses an empty string or a new Options for each absent element. Encoding does
 * the reverse, skipping any element equal to that fallback unless the encoder asks for defaults,
 * so an omitted element decodes back to the same value. The Options field is read and written
 * under the key "options", although the Java field is named catchup.
 */
package tv.evrodor.kartinatv.account.dto.settings;

import X5.e0_2;
import kotlin.jvm.internal.Intrinsics;

import app.error.StringFormatter;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class StreamStandardItem {
    /**
     * Static entry point whose serializer() returns $serializer.INSTANCE.
     */
    public static final StreamStandardItemCompanion Companion = new StreamStandardItemCompanion();
    /**
     * Serial element 2, named "options"; a new Options() when the input lacks it.
     */
    public final Options catchup;
    /**
     * Serial element 1, named "title"; an empty string when absent.
     */
    public final String title;
    /**
     * Serial element 0, named "value"; an empty string when absent.
     */
    public final String value;

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes all three fields, so equal items hash alike: value's hash times 31 goes with title
        // into StringFormatter.combine, and catchup's hash is added on top; both value and catchup
        // are dereferenced here.
        return this.catchup.hashCode() + StringFormatter.combine(this.title, this.value.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamStandardItem)) {
            return false;
        }
        StreamStandardItem streamStandardItem = (StreamStandardItem) obj;
        // Compares value, then title, then catchup with Intrinsics.areEqual, covering the same
        // fields that hashCode uses.
        return Intrinsics.areEqual(this.value, streamStandardItem.value) && Intrinsics.areEqual(this.title, streamStandardItem.title) && Intrinsics.areEqual(this.catchup, streamStandardItem.catchup);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Lists the fields in serial-element order, showing the Options under its Java name
        // catchup.
        return "StreamStandardItem(value=" + this.value + ", title=" + this.title + ", catchup=" + this.catchup + ")";
    }

    /**
     * Singleton serializer; the descriptor, childSerializers, deserialize and serialize must all
     * agree on the index order 0 value, 1 title, 2 options.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index-aligned with the descriptor: two StringSerializer slots, then the Options
            // serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, Options.$serializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Three elements, each added with the optional flag set to true, so input missing any
            // of them still decodes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.account.dto.settings.StreamStandardItem", $serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("value", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("options", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (StreamStandardItem) obj);
        }

        @Override
        public StreamStandardItem deserialize(Decoder decoder) {
            String str;
            String str2;
            Options options;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Sequential mode reads every element in index order, so all three are present and the
            // mask is 7 (bits 1, 2 and 4).
            if (beginStructure.decodeSequentially()) {
                str2 = beginStructure.decodeStringElement(descriptor2, 0);
                str = beginStructure.decodeStringElement(descriptor2, 1);
                options = (Options) beginStructure.decodeSerializableElement(descriptor2, 2, Options.$serializer.INSTANCE, null);
                i = 7;
            } else {
                int i3 = 0;
                boolean z = true;
                String str3 = null;
                Options options2 = null;
                String str4 = null;
                while (z) {
                    // -1 ends the structure; each recognised index sets its bit so the constructor
                    // knows which fields came from the input.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        str4 = beginStructure.decodeStringElement(descriptor2, 0);
                        i3 |= 1;
                    } else if (decodeElementIndex == 1) {
                        str3 = beginStructure.decodeStringElement(descriptor2, 1);
                        i3 |= 2;
                    } else if (decodeElementIndex == 2) {
                        // The previously decoded Options is passed as the old value, so a repeated
                        // key reaches the Options serializer together with what was read before.
                        options2 = (Options) beginStructure.decodeSerializableElement(descriptor2, 2, Options.$serializer.INSTANCE, options2);
                        i3 |= 4;
                    } else {
                        // Any index outside 0..2 aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                i = i3;
                str2 = str4;
                str = str3;
                options = options2;
            }
            // The structure is closed before the object is built; the mask then picks decoded
            // values or defaults.
            beginStructure.endStructure(descriptor2);
            return new StreamStandardItem(i, str2, str, options);
        }

        public void serialize(Encoder encoder, StreamStandardItem streamStandardItem) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(streamStandardItem, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Each element is written only when the encoder wants defaults or the value differs
            // from the constructor default; e.g. value "" and title "HD" writes just the title,
            // which decodes with mask 2 back to value "".
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(streamStandardItem.value, "")) {
                beginStructure.encodeStringElement(descriptor2, 0, streamStandardItem.value);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(streamStandardItem.title, "")) {
                beginStructure.encodeStringElement(descriptor2, 1, streamStandardItem.title);
            }
            // The catchup field is compared through equals with a fresh Options(), the same
            // default the constructor uses.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || !Intrinsics.areEqual(streamStandardItem.catchup, new Options())) {
                beginStructure.encodeSerializableElement(descriptor2, 2, Options.$serializer.INSTANCE, streamStandardItem.catchup);
            }
            beginStructure.endStructure(descriptor2);
        }
    }

    /**
     * Mask-driven constructor used by deserialize: bit 1 keeps str as value, bit 2 keeps str2 as
     * title, bit 4 keeps options as catchup, and a cleared bit substitutes the default; e.g. mask
     * 4 yields value "", title "" and the given options.
     */
    public StreamStandardItem(int i, String str, String str2, Options options) {
        this.value = (i & 1) == 0 ? "" : str;
        if ((i & 2) == 0) {
            this.title = "";
        } else {
            this.title = str2;
        }
        if ((i & 4) == 0) {
            this.catchup = new Options();
        } else {
            this.catchup = options;
        }
    }
}
