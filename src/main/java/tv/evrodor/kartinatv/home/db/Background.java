/*
 * Holds two optional strings, horizontal and vertical, and carries them both through a Parcel and
 * through kotlinx.serialization. The nested $serializer declares both elements optional and
 * decodes them in either sequential or indexed mode. It hands a bitmask of the elements actually
 * read to the deserializing constructor. It encodes only non-null elements unless the format asks
 * for defaults. Equality and hashing use both fields, and each field may be null.
 */
package tv.evrodor.kartinatv.home.db;

import N3.B2_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import Z1.H_2;

import app.parcel.TypedParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Background images of a block item: a horizontal (landscape) and a vertical (portrait) one, each
 * optional. Written from its callers (BlockItem, PlaybackBlock, the home and favourites screens).
 */
@Serializable
public final class Background implements Parcelable {
    public static final BackgroundCompanion Companion = new BackgroundCompanion();
    public static final Parcelable.Creator<Background> CREATOR = new TypedParcelCreator(25);
    public final String horizontal;
    public final String vertical;

    /**
     * Constructor used by the deserializer: bit i of seen marks element i as read; an unread
     * element stays null.
     */
    public Background(int seen, String horizontal, String vertical) {
        // Keeps a value only if its bit is set: with seen 2, only vertical is kept, and horizontal
        // is null even when a value was passed.
        this.horizontal = (seen & 1) == 0 ? null : horizontal;
        this.vertical = (seen & 2) == 0 ? null : vertical;
    }

    public Background(String horizontal, String vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public String toString() {
        return "Background(horizontal=" + this.horizontal + ", vertical=" + this.vertical + ")";
    }

    public int hashCode() {
        int result = 0;
        // A null field hashes as 0. For horizontal "a" (hash 97) and vertical null, the result is
        // 97 * 31 + 0 = 3007; two nulls give 0.
        result = result * 31 + (this.horizontal == null ? 0 : this.horizontal.hashCode());
        result = result * 31 + (this.vertical == null ? 0 : this.vertical.hashCode());
        return result;
    }

    public boolean equals(Object obj) {
        // The same instance counts as equal without comparing fields.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Background)) {
            return false;
        }
        Background other = (Background) obj;
        return B2_2.f(this.horizontal, other.horizontal) && B2_2.f(this.vertical, other.vertical);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        B2_2.u(out, "out");
        // The creator reads the strings back in this order.
        out.writeString(this.horizontal);
        out.writeString(this.vertical);
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The serial name and an element count of 2 fix the indices used below: 0 for
            // horizontal and 1 for vertical.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.home.db.Background", $serializer, 2);
            // true marks each element optional, so input without a key still decodes and leaves
            // that field null.
            pluginGeneratedSerialDescriptor.addElement("horizontal", true);
            pluginGeneratedSerialDescriptor.addElement("vertical", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element, in index order.
            return new KSerializer[]{H_2.t(stringSerializer), H_2.t(stringSerializer)};
        }

        @Override
        public Background deserialize(Decoder decoder) {
            B2_2.u(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String[] values = new String[2];
            int seen = 0;
            // In sequential mode the format delivers the elements in index order with none
            // skipped. Both are read directly, and seen becomes 3, which sets both bits.
            if (beginStructure.decodeSequentially()) {
                for (int index = 0; index < 2; index++) {
                    values[index] = (String) beginStructure.decodeNullableSerializableElement(descriptor2, index, StringSerializer.INSTANCE, null);
                }
                seen = 3;
            } else {
                boolean z = true;
                while (z) {
                    // DECODE_DONE (-1) ends the loop. Any index outside 0..1 throws
                    // UnknownFieldException.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex >= 0 && decodeElementIndex < 2) {
                        // The earlier value is passed in as the old value, so a key that appears
                        // twice is decoded again over the first reading, and its bit is set each
                        // time.
                        values[decodeElementIndex] = (String) beginStructure.decodeNullableSerializableElement(descriptor2, decodeElementIndex, StringSerializer.INSTANCE, values[decodeElementIndex]);
                        seen |= 1 << decodeElementIndex;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // endStructure runs after either path, so the structure is closed before the object is
            // built.
            beginStructure.endStructure(descriptor2);
            // Input that has only vertical gives seen 2, so the constructor leaves horizontal
            // null.
            return new Background(seen, values[0], values[1]);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value that is not a Background throws
            // ClassCastException.
            serialize(encoder, (Background) value);
        }

        public void serialize(Encoder encoder, Background value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // A null element is left out unless the format asks for defaults.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || value.horizontal != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.horizontal);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || value.vertical != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value.vertical);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Background has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
