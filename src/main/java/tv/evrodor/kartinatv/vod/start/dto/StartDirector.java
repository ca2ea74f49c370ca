/*
 * Carries one director name through kotlinx.serialization, via the nested $serializer, and through
 * Android Parcels, via writeToParcel and the CREATOR. deserialize tracks in a one-bit mask whether
 * the optional "name" key appeared and hands the mask to the two-argument constructor, which uses
 * the default name when the bit is clear. serialize may drop the key under a matching rule, so
 * what it leaves out is what that constructor puts back.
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
public final class StartDirector implements Parcelable {
    public final String name;

    public static final StartDirectorSerializer Companion = new StartDirectorSerializer();
    public static final Parcelable.Creator<StartDirector> CREATOR = new TypedParcelCreator(24);

    /**
     * There is no argument check: a null name is stored as is, and both hashCode and the nullable
     * serial element tolerate it.
     */
    public StartDirector(String name) {
        this.name = name;
    }

    // Used by the serializer: a property whose bit is not set in seenMask gets its default value.
    public StartDirector(int seenMask, String name) {
        // Only bit 0 matters. seenMask 0 discards the argument in favour of the default, while 1
        // keeps the argument, null included.
        if ((seenMask & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * After the identity and type checks, the result depends on the name fields alone, through
     * B2_2.f.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartDirector)) {
            return false;
        }
        StartDirector startDirector = (StartDirector) other;
        if (!B2_2.f(this.name, startDirector.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String value = this.name;
        // A null name hashes to 0 rather than throwing; any other name uses String.hashCode.
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    public final String toString() {
        return InteropUtils.appendTwo(new StringBuilder("StartDirector(name="), this.name, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        B2_2.u(parcel, "out");
        // One string is the entire parcel payload, so a reader must take exactly one string back
        // at this position.
        parcel.writeString(this.name);
    }

    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StartDirector) value);
        }

        static {
            // The descriptor is built with this instance passed in, so INSTANCE is created first
            // in this static block and the descriptor after it.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.start.dto.StartDirector", instance, 1);
            // A single element at index 0, flagged optional, so a structure with no "name" decodes
            // without error.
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

        public final void serialize(Encoder encoder, StartDirector startDirector) {
            B2_2.u(encoder, "encoder");
            B2_2.u(startDirector, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Writes name only when defaults are requested for index 0 or the B2_2.f check against
            // the default fails; otherwise the key is absent from the output.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !B2_2.f(startDirector.name, "")) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, q0_2.a, startDirector.name);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        public final StartDirector deserialize(Decoder decoder) {
            String name;
            B2_2.u(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // i starts at 1 so that sequential decoding, where every element comes in order,
            // passes on a mask of 1. In the other branch it doubles as the loop flag until
            // seenMask replaces it.
            int i = 1;
            if (beginStructure.decodeSequentially()) {
                name = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, q0_2.a, null);
            } else {
                String decodedName = null;
                int seenMask = 0;
                while (i != 0) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 marks the end of the structure. Only index 0 exists, so any other index
                    // throws k_2 carrying that index.
                    if (decodeElementIndex == -1) {
                        i = 0;
                    } else if (decodeElementIndex != 0) {
                        throw new k_2(decodeElementIndex);
                    } else {
                        // The earlier decodedName is supplied as the previous value, letting a
                        // duplicate key overwrite it, and bit 0 records that the key was seen.
                        decodedName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, q0_2.a, decodedName);
                        seenMask |= 1;
                    }
                }
                name = decodedName;
                i = seenMask;
            }
            beginStructure.endStructure(serialDescriptor);
            // i now holds the mask: 0 when no key arrived, which gives the default name, or 1,
            // which keeps the decoded value even if it is null.
            return new StartDirector(i, name);
        }
    }
}
