/*
 * Holds an EPG search result's channel name and logo, either of which may be null, and carries
 * them through kotlinx.serialization and Android parcels. The nested serializer reads elements by
 * index into a two-slot array and records each one it reads as a bit. It then hands the array and
 * the bits to the three-argument constructor, which nulls any element that was not read. Encoding
 * writes only non-null elements unless the format asks for defaults. Parcels carry the two strings
 * in the order name, then logo.
 */
package tv.evrodor.kartinatv.search.dto;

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
 * The channel of an EPG search result: its name and logo, both optional (SearchEpgItem.channel).
 * Written from its callers.
 */
@Serializable
public final class EpgChannelInfo implements Parcelable {
    public static final EpgChannelInfoCompanion Companion = new EpgChannelInfoCompanion();
    public static final Parcelable.Creator<EpgChannelInfo> CREATOR = new TypedParcelCreator(29);
    public final String name;
    public final String logo;

    /**
     * Constructor used by the deserializer: bit i of seen marks element i as read; an unread
     * element stays null.
     */
    public EpgChannelInfo(int seen, String name, String logo) {
        // Element 0 is bit 1 and element 1 is bit 2: with seen = 2 only the logo was read, so name
        // becomes null even if a value was passed in.
        this.name = (seen & 1) == 0 ? null : name;
        this.logo = (seen & 2) == 0 ? null : logo;
    }

    /**
     * Takes both values as given, with no seen mask.
     */
    public EpgChannelInfo(String name, String logo) {
        this.name = name;
        this.logo = logo;
    }

    /**
     * Gives the same result as decoding input that has neither element (seen = 0).
     */
    public EpgChannelInfo() {
        this(null, null);
    }

    public String toString() {
        return "EpgChannelInfo(name=" + this.name + ", logo=" + this.logo + ")";
    }

    public int hashCode() {
        // Worked case: name null and logo "a" give (0 * 31 + 0) * 31 + 97 = 97, since a null field
        // adds 0.
        int result = 0;
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.logo == null ? 0 : this.logo.hashCode());
        return result;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgChannelInfo)) {
            return false;
        }
        EpgChannelInfo other = (EpgChannelInfo) obj;
        return B2_2.f(this.name, other.name) && B2_2.f(this.logo, other.logo);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0 because the parcel holds only two strings and no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        B2_2.u(out, "out");
        // The creator reads the strings back in this order.
        out.writeString(this.name);
        out.writeString(this.logo);
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The 2 is the element count. Adding name first and logo second fixes their indices as
            // 0 and 1, which the bit masks and the values array depend on.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.search.dto.EpgChannelInfo", $serializer, 2);
            // Both elements are marked optional, so input that lacks either one decodes without
            // error.
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("logo", true);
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
            // Gives one serializer per element, in index order.
            return new KSerializer[]{H_2.t(stringSerializer), H_2.t(stringSerializer)};
        }

        @Override
        public EpgChannelInfo deserialize(Decoder decoder) {
            B2_2.u(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Slot i holds element i; a slot that is never read stays null.
            String[] values = new String[2];
            int seen = 0;
            // In sequential mode the decoder reads every element in index order, so both slots are
            // filled and seen is set to 3 (both bits).
            if (beginStructure.decodeSequentially()) {
                for (int index = 0; index < 2; index++) {
                    values[index] = (String) beginStructure.decodeNullableSerializableElement(descriptor2, index, StringSerializer.INSTANCE, null);
                }
                seen = 3;
            } else {
                boolean z = true;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    // -1 is CompositeDecoder.DECODE_DONE, which ends the loop once the input has
                    // no more elements.
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex >= 0 && decodeElementIndex < 2) {
                        // The slot's earlier value is passed on as the previous value, and the
                        // element's bit is set: reading index 1 after index 0 makes seen 1 | 2 =
                        // 3.
                        values[decodeElementIndex] = (String) beginStructure.decodeNullableSerializableElement(descriptor2, decodeElementIndex, StringSerializer.INSTANCE, values[decodeElementIndex]);
                        seen |= 1 << decodeElementIndex;
                    } else {
                        // An index outside 0 and 1 cannot come from this descriptor, so decoding
                        // stops with an error instead of writing past the array.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(descriptor2);
            // The seen mask makes the constructor drop any slot whose bit is unset.
            return new EpgChannelInfo(seen, values[0], values[1]);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The untyped interface method casts the value and forwards it to the typed overload
            // below.
            serialize(encoder, (EpgChannelInfo) value);
        }

        public void serialize(Encoder encoder, EpgChannelInfo value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // A null element is left out unless the format asks for defaults.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || value.name != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.name);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || value.logo != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value.logo);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // EpgChannelInfo has no type parameters, so this array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
