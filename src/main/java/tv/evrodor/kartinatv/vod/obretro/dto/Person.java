/*
 * Holds a name and type pair that moves through kotlinx.serialization via the nested $serializer
 * and through Android Parcel via writeToParcel and CREATOR. Decoding records which of the two
 * elements appeared in a bitmask, and the mask constructor gives each missing one "". Encoding
 * leaves out any field still equal to "" unless the encoder asks for defaults, so both sides share
 * that default.
 */
package tv.evrodor.kartinatv.vod.obretro.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import app.error.StringFormatter;

import parcel.TypedParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class Person implements Parcelable {
    public static final PersonSerializer Companion = new PersonSerializer();
    public static final Parcelable.Creator<Person> CREATOR = new TypedParcelCreator(21);
    /**
     * Both fields are non-null on every constructor path, which hashCode relies on when it
     * dereferences them.
     */
    public final String name;
    public final String type;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Person)) {
            return false;
        }
        Person person = (Person) other;
        if (Intrinsics.areEqual(this.name, person.name) && Intrinsics.areEqual(this.type, person.type)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: name "a" (hash 97) and type "b" (hash 98) give 97 * 31 + 98 = 3105; swapping
        // the two strings gives 98 * 31 + 97 = 3135, so field order matters.
        return this.type.hashCode() + (this.name.hashCode() * 31);
    }

    // Each bit of seen marks a field that was present in the serialized form; absent ones get their defaults.
    public Person(int seen, String name, String type) {
        // Example: seen = 2 means only type was decoded, so name becomes "" and type keeps the
        // decoded value; seen = 0 yields two empty strings.
        this.name = (seen & 1) == 0 ? "" : name;
        if ((seen & 2) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }
    }

    public Person(String name, String type) {
        // Rejects null for both fields, the rule hashCode depends on.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.name = name;
        this.type = type;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return StringFormatter.appendAndBuild(new StringBuilder("Person(name=").append(this.name).append(", type="), this.type, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // name then type; CREATOR must read them back in this same order.
        out.writeString(this.name);
        out.writeString(this.type);
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Two optional elements: name at index 0 (mask bit 1) and type at index 1 (mask bit
            // 2). Being optional is what allows either key to be missing from the input.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.obretro.dto.Person", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Person) obj);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public Person deserialize(Decoder decoder) {
            String name;
            String type;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // Sequential decoding supplies both elements in order, so seen is 3 and no defaults
            // apply.
            if (composite.decodeSequentially()) {
                String decodedName = composite.decodeStringElement(serialDescriptor, 0);
                type = composite.decodeStringElement(serialDescriptor, 1);
                seen = 3;
                name = decodedName;
            } else {
                name = null;
                String decodedType = null;
                int decodedMask = 0;
                boolean reading = true;
                while (reading) {
                    int elementIndex = composite.decodeElementIndex(serialDescriptor);
                    // -1 ends the loop, 0 and 1 read name and type and set their bits, and any
                    // other index throws UnknownFieldException. Input with only name yields
                    // decodedMask 1, so the constructor gives type "".
                    if (elementIndex != -1) {
                        if (elementIndex != 0) {
                            if (elementIndex != 1) {
                                throw new UnknownFieldException(elementIndex);
                            }
                            decodedType = composite.decodeStringElement(serialDescriptor, 1);
                            decodedMask |= 2;
                        } else {
                            name = composite.decodeStringElement(serialDescriptor, 0);
                            decodedMask |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
                type = decodedType;
                seen = decodedMask;
            }
            // The structure is closed before construction; the mask constructor then fills "" for
            // each clear bit.
            composite.endStructure(serialDescriptor);
            return new Person(seen, name, type);
        }

        public void serialize(Encoder encoder, Person value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // An empty name or type is left out unless the encoder wants defaults. Decoding that
            // output sets no bit for it and rebuilds "", so the round trip keeps the value.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.name, "")) {
                composite.encodeStringElement(serialDescriptor, 0, value.name);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.type, "")) {
                composite.encodeStringElement(serialDescriptor, 1, value.type);
            }
            composite.endStructure(serialDescriptor);
        }
    }
}
