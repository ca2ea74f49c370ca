/*
 * Holds a single cast-member name and carries it through kotlinx.serialization, via the nested
 * $serializer, and through Android Parcels, via writeToParcel and the CREATOR. The serializer
 * treats "name" as optional. deserialize records in a bit mask whether the key was seen and hands
 * that mask to the two-argument constructor, which substitutes the default when the key is
 * missing. On the way out, serialize can leave name out, and that omission is what the seenMask
 * constructor fills back in.
 */
package tv.evrodor.kartinatv.vod.start.dto;

import X5.q0_2;
import X5.e0_2;
import X5.D_2;
import U5.k_2;
import U5.f_2;
import api.client.InteropUtils;

import N3.B2_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import Z1.H_2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.TypedParcelCreator;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@f_2
public final class StartCast implements Parcelable {
    public final String name;

    public static final StartCastSerializer Companion = new StartCastSerializer();
    public static final Parcelable.Creator<StartCast> CREATOR = new TypedParcelCreator(22);

    /**
     * Accepts null, since nothing here checks the argument; hashCode and the serializer's nullable
     * element both allow a null name.
     */
    public StartCast(String name) {
        this.name = name;
    }

    // Used by the serializer: a property whose bit is not set in seenMask gets its default value.
    public StartCast(int seenMask, String name) {
        // Bit 0 stands for element index 0 ("name"). With seenMask 0 the passed name is ignored
        // and the field gets the default, while seenMask 1 keeps the passed value even when it is
        // null.
        if ((seenMask & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Identity returns true at once and non-StartCast objects give false; otherwise the outcome
     * rests only on the B2_2.f check of the two name fields.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartCast)) {
            return false;
        }
        StartCast startCast = (StartCast) other;
        if (!B2_2.f(this.name, startCast.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String value = this.name;
        // A null name hashes to 0 instead of throwing; a non-null one uses String.hashCode.
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    public final String toString() {
        return InteropUtils.appendTwo(new StringBuilder("StartCast(name="), this.name, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        B2_2.u(parcel, "out");
        // The parcel holds exactly one string, so whatever reads it back must read a single string
        // at the same position.
        parcel.writeString(this.name);
    }

    /**
     * Singleton created in the static block; it owns the descriptor that both the encode and
     * decode paths use.
     */
    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StartCast) value);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The serial name is the fully qualified class name, and the element count is 1,
            // matching index 0 used throughout this serializer.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.start.dto.StartCast", instance, 1);
            // true marks "name" as optional, so input without it decodes instead of failing, and
            // the seenMask constructor fills in the missing key.
            pluginGeneratedSerialDescriptor.addElement("name", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final KSerializer[] childSerializers() {
            return new KSerializer[]{H_2.t(q0_2.a)};
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, StartCast startCast) {
            B2_2.u(encoder, "encoder");
            B2_2.u(startCast, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The element is written only if the format asks for defaults at index 0 or the B2_2.f
            // check of name against the default fails; otherwise the key is left out entirely.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !B2_2.f(startCast.name, "")) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, q0_2.a, startCast.name);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        public final StartCast deserialize(Decoder decoder) {
            String name;
            B2_2.u(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // i first serves as the loop flag and afterwards as the seen mask. The sequential
            // branch leaves it at 1 because that mode decodes every element in order, so bit 0
            // counts as seen.
            int i = 1;
            if (beginStructure.decodeSequentially()) {
                name = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, q0_2.a, null);
            } else {
                String decodedName = null;
                int seenMask = 0;
                while (i != 0) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 is the library's end-of-structure marker, which stops the loop. Any index
                    // other than 0 is outside the one-element descriptor and raises k_2 with that
                    // index.
                    if (decodeElementIndex == -1) {
                        i = 0;
                    } else if (decodeElementIndex != 0) {
                        throw new k_2(decodeElementIndex);
                    } else {
                        // Passing the previous decodedName lets a repeated "name" key be decoded
                        // over the earlier value; either way bit 0 is set.
                        decodedName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, q0_2.a, decodedName);
                        seenMask |= 1;
                    }
                }
                name = decodedName;
                // From here i carries the mask, so an object with no "name" key yields mask 0 and
                // the default name.
                i = seenMask;
            }
            beginStructure.endStructure(serialDescriptor);
            return new StartCast(i, name);
        }
    }
}
