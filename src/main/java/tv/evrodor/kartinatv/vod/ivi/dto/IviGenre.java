/*
 * Holds a genre's integer id and title; Android components pass it as a Parcelable, and its nested
 * kotlinx $serializer reads and writes it. Decoding records which keys were present in a two-bit
 * mask, and the three-argument constructor turns clear bits into defaults: 0 for id and
 * DefaultBlockType.DEFAULT for title. The no-argument constructor builds that same default pair.
 * serialize leaves out any element still at its default unless the encoder asks for defaults.
 * equals, hashCode and toString use both fields.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import X5.q0_2;
import X5.e0_2;
import X5.K_2;
import X5.D_2;
import N3.B2_2;

import app.vod.model.DefaultBlockType;

import app.parcel2.DtoParcelCreator;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import android.os.Parcel;
import android.os.Parcelable;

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
public final class IviGenre implements Parcelable {

    public static final IviGenreCompanion Companion = new IviGenreCompanion();

    public static final Parcelable.Creator<IviGenre> CREATOR = new DtoParcelCreator(12);

    public final int id;

    public final String title;

    /**
     * Gives the same values as decoding an input with no keys, since the seen constructor picks 0
     * and DefaultBlockType.DEFAULT when the mask is 0.
     */
    public IviGenre() {
        this(0, DefaultBlockType.DEFAULT);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IviGenre)) {
            return false;
        }
        IviGenre iviGenre = (IviGenre) obj;
        if (this.id == iviGenre.id && B2_2.f(this.title, iviGenre.title)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: id 2 and title "a" give 97 + 2*31 = 159.
        return this.title.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "IviGenre(id=" + this.id + ", title=" + this.title + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        B2_2.u(parcel, "out");
        // The parcel holds id as an int, then title as a string; the reading side has to take them
        // in this order.
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
    }

    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Two optional elements, id at index 0 and title at index 1, both under their field
            // names.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviGenre", $serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{K_2.a, q0_2.a};
        }

        @Override
        public final IviGenre deserialize(Decoder decoder) {
            String title;
            int id;
            int mask;
            B2_2.u(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Sequential mode reads both elements and sets mask 3. Otherwise the loop sets bit 1
            // for id and bit 2 for title, and any index other than -1, 0 or 1 throws U5.k_2.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
                title = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                mask = 3;
            } else {
                title = null;
                id = 0;
                mask = 0;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
                        mask |= 1;
                    } else {
                        if (index != 1) {
                            throw new U5.k_2(index);
                        }
                        title = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        mask |= 2;
                    }
                }
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            return new IviGenre(mask, id, title);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (IviGenre) obj);
        }

        public final void serialize(Encoder encoder, IviGenre value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Example: a genre with id 0 and title DefaultBlockType.DEFAULT writes no elements
            // unless the encoder asks for defaults. Decoding that output gives id 0 and the same
            // title back.
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || value.id != 0) {
                compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 0, value.id);
            }
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !B2_2.f(value.title, DefaultBlockType.DEFAULT)) {
                compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.title);
            }
            compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }
    }

    /**
     * Stores both arguments as given, with no defaults applied.
     */
    public IviGenre(int id, String title) {
        B2_2.u(title, "title");
        this.id = id;
        this.title = title;
    }

    // Used by the generated serializer; bits of seen mark which fields were present.
    public IviGenre(int seen, int id, String title) {
        // A clear bit 1 gives id 0, so a genre decoded without an id looks the same as one sent
        // with id 0.
        this.id = (seen & 1) == 0 ? 0 : id;
        if ((seen & 2) == 0) {
            this.title = DefaultBlockType.DEFAULT;
        } else {
            this.title = title;
        }
    }
}
