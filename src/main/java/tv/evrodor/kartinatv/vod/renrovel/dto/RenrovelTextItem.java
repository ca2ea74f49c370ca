/*
 * Holds one text in four optional languages (ru, en, uk, kk) and picks the first non-empty one to
 * display, under several accessor names. It moves through a Parcel by writing the four strings in
 * order, which the DtoParcelCreator CREATOR reads back. It moves through kotlinx.serialization by
 * the nested $serializer, whose descriptor lists the same four elements in the same order.
 * deserialize collects the keys it saw into a bitmask, and the mask constructor nulls every field
 * whose bit is clear. serialize leaves out null fields unless the format asks for defaults.
 */
package tv.evrodor.kartinatv.vod.renrovel.dto;

import N3.B2_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import Z1.H_2;

import app.parcel2.DtoParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * A text of a Renrovel title in up to four languages, each optional (title and description of
 * RenrovelVodInfo). Written from its callers; the language keys are not named by any caller.
 */
@Serializable
public final class RenrovelTextItem implements Parcelable {
    public static final RenrovelTextItemCompanion Companion = new RenrovelTextItemCompanion();
    public static final Parcelable.Creator<RenrovelTextItem> CREATOR = new DtoParcelCreator(27);
    /**
     * Each language may be null; text() treats null and empty alike.
     */
    public final String ru;
    public final String en;
    public final String uk;
    public final String kk;

    /**
     * Constructor used by the deserializer: bit i of seen marks element i as read; an unread
     * element stays null.
     */
    public RenrovelTextItem(int seen, String ru, String en, String uk, String kk) {
        // Each field keeps its argument only if its bit is set. For example, seen = 5 (bits 0 and
        // 2) keeps ru and uk and sets en and kk to null, whatever was passed.
        this.ru = (seen & 1) == 0 ? null : ru;
        this.en = (seen & 2) == 0 ? null : en;
        this.uk = (seen & 4) == 0 ? null : uk;
        this.kk = (seen & 8) == 0 ? null : kk;
    }

    public RenrovelTextItem(String ru, String en, String uk, String kk) {
        this.ru = ru;
        this.en = en;
        this.uk = uk;
        this.kk = kk;
    }

    /**
     * The text to show: the first non-empty language, Russian first; "" when none is set.
     */
    public final String text() {
        // The array order is the priority. With ru = "" and en = "Film", ru is skipped as empty
        // and "Film" is returned.
        String[] values = {this.ru, this.en, this.uk, this.kk};
        for (String value : values) {
            if (value != null && value.length() > 0) {
                return value;
            }
        }
        // Reached when all four are null or empty, so callers never get null.
        return "";
    }

    /** text() under the getter name that ItemClickHandler calls. */
    public final String getText() {
        return text();
    }

    /**
     * Same result as text().
     */
    public final String localized() {
        return text();
    }

    /**
     * Same result as text().
     */
    public final String asString() {
        return text();
    }

    /** text() under the name FavoriteClickListener reads the title and description by. */
    public final String getSubtitle() {
        return text();
    }

    public String toString() {
        // A null field prints as "null".
        return "RenrovelTextItem(ru=" + this.ru + ", en=" + this.en + ", uk=" + this.uk + ", kk=" + this.kk + ")";
    }

    public int hashCode() {
        // Mixes the four fields in declaration order with the 31 multiplier, a null field counting
        // 0. All four null gives 0.
        int result = 0;
        result = result * 31 + (this.ru == null ? 0 : this.ru.hashCode());
        result = result * 31 + (this.en == null ? 0 : this.en.hashCode());
        result = result * 31 + (this.uk == null ? 0 : this.uk.hashCode());
        result = result * 31 + (this.kk == null ? 0 : this.kk.hashCode());
        return result;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenrovelTextItem)) {
            return false;
        }
        RenrovelTextItem other = (RenrovelTextItem) obj;
        // Compares the same four fields that hashCode mixes, so equal items hash alike.
        return B2_2.f(this.ru, other.ru) && B2_2.f(this.en, other.en) && B2_2.f(this.uk, other.uk) && B2_2.f(this.kk, other.kk);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        B2_2.u(out, "out");
        // The creator reads the strings back in this order.
        out.writeString(this.ru);
        out.writeString(this.en);
        out.writeString(this.uk);
        out.writeString(this.kk);
    }

    /**
     * Singleton serializer whose descriptor fixes element indexes 0 to 3 as ru, en, uk and kk.
     * These match the constructor arguments and the bits of seen.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelTextItem", $serializer, 4);
            // The true flag makes each element optional, so input may omit any key.
            pluginGeneratedSerialDescriptor.addElement("ru", true);
            pluginGeneratedSerialDescriptor.addElement("en", true);
            pluginGeneratedSerialDescriptor.addElement("uk", true);
            pluginGeneratedSerialDescriptor.addElement("kk", true);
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
            // One nullable string serializer per element, in descriptor order.
            return new KSerializer[]{H_2.t(stringSerializer), H_2.t(stringSerializer), H_2.t(stringSerializer), H_2.t(stringSerializer)};
        }

        @Override
        public RenrovelTextItem deserialize(Decoder decoder) {
            B2_2.u(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String[] values = new String[4];
            int seen = 0;
            // In sequential mode the format promises every element in index order, so all four are
            // read directly.
            if (beginStructure.decodeSequentially()) {
                for (int index = 0; index < 4; index++) {
                    values[index] = (String) beginStructure.decodeNullableSerializableElement(descriptor2, index, StringSerializer.INSTANCE, null);
                }
                // 15 sets bits 0 to 3: every element counts as read.
                seen = 15;
            } else {
                boolean z = true;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    // -1 is the library's end-of-structure marker and ends the loop.
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex >= 0 && decodeElementIndex < 4) {
                        // The value read so far is passed as the old value, so a key that appears
                        // again overwrites it.
                        values[decodeElementIndex] = (String) beginStructure.decodeNullableSerializableElement(descriptor2, decodeElementIndex, StringSerializer.INSTANCE, values[decodeElementIndex]);
                        // For example, keys en then kk give seen = 2 | 8 = 10, so ru and uk become
                        // null.
                        seen |= 1 << decodeElementIndex;
                    } else {
                        // Any index outside 0 to 3 aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(descriptor2);
            // Passing seen lets the constructor null every element that never appeared.
            return new RenrovelTextItem(seen, values[0], values[1], values[2], values[3]);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge from the untyped interface method to the typed one.
            serialize(encoder, (RenrovelTextItem) value);
        }

        public void serialize(Encoder encoder, RenrovelTextItem value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // A null element is left out unless the format asks for defaults.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || value.ru != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.ru);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || value.en != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value.en);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || value.uk != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.uk);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || value.kk != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, value.kk);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
