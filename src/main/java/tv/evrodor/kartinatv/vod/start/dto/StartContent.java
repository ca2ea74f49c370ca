/*
 * Describes one piece of content with an id, an optional StartImage packshot, a title and a URL,
 * convertible through kotlinx.serialization and Android Parcels. The nested $serializer maps the
 * four properties to element indexes 0–3 and records in a four-bit mask which ones arrived. It
 * passes that mask to the five-argument constructor, which fills defaults for any that did not
 * arrive. The url property travels under the serial name "video_src", so the key in serialized
 * data differs from the Java field name. writeToParcel flattens the fields in a fixed order and
 * delegates the packshot to StartImage's own writeToParcel.
 */
package tv.evrodor.kartinatv.vod.start.dto;

import X5.q0_2;
import X5.e0_2;
import X5.D_2;
import U5.k_2;
import U5.f_2;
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

import app.error.StringFormatter;
import parcel.TypedParcelCreator;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@f_2
public final class StartContent implements Parcelable {
    public final String uid;
    public final StartImage packshot;
    public final String title;
    public final String url;

    public static final StartContentSerializer Companion = new StartContentSerializer();
    public static final Parcelable.Creator<StartContent> CREATOR = new TypedParcelCreator(23);

    /**
     * uid, title and url each go through B2_2.u with their names, while packshot is nullable and
     * passed through unchecked.
     */
    public StartContent(String uid, StartImage packshot, String title, String url) {
        B2_2.u(uid, "uid");
        B2_2.u(title, "title");
        B2_2.u(url, "url");
        this.uid = uid;
        this.packshot = packshot;
        this.title = title;
        this.url = url;
    }

    // Used by the serializer: a property whose bit is not set in seenMask gets its default value.
    public StartContent(int seenMask, String uid, StartImage packshot, String title, String url) {
        // Bit values follow element indexes: 1 for uid, 2 for packshot, 4 for title and 8 for url.
        // For seenMask 9 (1 + 8), uid and url are kept, packshot becomes null and title takes the
        // default.
        if ((seenMask & 1) == 0) {
            this.uid = "";
        } else {
            this.uid = uid;
        }
        if ((seenMask & 2) == 0) {
            this.packshot = null;
        } else {
            this.packshot = packshot;
        }
        if ((seenMask & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seenMask & 8) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
    }

    @Override
    public final int describeContents() {
        // No file descriptors are declared for this parcel.
        return 0;
    }

    /**
     * Compares all four fields in turn, packshot included, and returns false at the first B2_2.f
     * check that fails.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartContent)) {
            return false;
        }
        StartContent startContent = (StartContent) other;
        if (!B2_2.f(this.uid, startContent.uid)) {
            return false;
        }
        if (!B2_2.f(this.packshot, startContent.packshot)) {
            return false;
        }
        if (!B2_2.f(this.title, startContent.title)) {
            return false;
        }
        if (!B2_2.f(this.url, startContent.url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields with the multiplier 31. uid's hash times 31 plus the packshot's hash
        // (0 when null), again times 31, is fed with title into StringFormatter.hashStringWith,
        // and url's hash is added last.
        int hashCode = this.uid.hashCode() * 31;
        StartImage startImage = this.packshot;
        return this.url.hashCode() + StringFormatter.hashStringWith(this.title, (hashCode + (startImage == null ? 0 : startImage.hashCode())) * 31, 31);
    }

    public final String toString() {
        return "StartContent(uid=" + this.uid + ", packshot=" + this.packshot + ", title=" + this.title + ", url=" + this.url + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        B2_2.u(parcel, "out");
        parcel.writeString(this.uid);
        StartImage startImage = this.packshot;
        // An int of 0 or 1 flags whether StartImage data follows. The full order, uid, flag,
        // optional packshot, title, url, must be mirrored exactly by whatever reads this parcel.
        if (startImage == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            startImage.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.title);
        parcel.writeString(this.url);
    }

    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StartContent) value);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Four elements, in the order uid, packshot, title, video_src. These positions are the
            // indexes used by serialize, deserialize and childSerializers, and they fix the mask
            // bits.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.start.dto.StartContent", instance, 4);
            // Each element is added as optional, so input lacking any of the four keys still
            // decodes, and the seenMask constructor fills the missing ones.
            pluginGeneratedSerialDescriptor.addElement("uid", true);
            pluginGeneratedSerialDescriptor.addElement("packshot", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("video_src", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final KSerializer[] childSerializers() {
            q0_2 stringSerializer = q0_2.a;
            // One serializer per element index. Only index 1 is built through H_2.t around
            // StartImage's serializer, and the three string-typed slots share q0_2.a.
            return new KSerializer[]{stringSerializer, H_2.t(StartImage.$serializer.INSTANCE), stringSerializer, stringSerializer};
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, StartContent startContent) {
            B2_2.u(encoder, "encoder");
            B2_2.u(startContent, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Each string element is written only when the format asks for defaults at that index
            // or the B2_2.f check against the default fails, so omitted keys are the ones the
            // seenMask constructor later restores.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !B2_2.f(startContent.uid, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 0, startContent.uid);
            }
            // A null packshot is skipped unless defaults are requested; when it is written, it
            // goes through the nullable element call, so null is accepted.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || startContent.packshot != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StartImage.$serializer.INSTANCE, startContent.packshot);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !B2_2.f(startContent.title, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 2, startContent.title);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !B2_2.f(startContent.url, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 3, startContent.url);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        public final StartContent deserialize(Decoder decoder) {
            StartImage packshot;
            String url;
            String title;
            int seenMask;
            B2_2.u(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String uid = null;
            if (beginStructure.decodeSequentially()) {
                // In sequential mode the format supplies every element in index order, so they are
                // read straight through and the mask is set to 15, all four bits.
                uid = beginStructure.decodeStringElement(serialDescriptor, 0);
                packshot = (StartImage) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StartImage.$serializer.INSTANCE, null);
                title = beginStructure.decodeStringElement(serialDescriptor, 2);
                url = beginStructure.decodeStringElement(serialDescriptor, 3);
                seenMask = 15;
            } else {
                seenMask = 0;
                url = null;
                title = null;
                packshot = null;
                boolean decoding = true;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 ends the loop. Indexes 0 to 3 each set their own bit, and any other index
                    // raises k_2 with the unexpected value.
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        uid = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        // The current packshot is passed as the previous value, so a repeated
                        // "packshot" key decodes on top of what was read before.
                        packshot = (StartImage) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StartImage.$serializer.INSTANCE, packshot);
                        seenMask |= 2;
                    } else if (decodeElementIndex == 2) {
                        title = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                    } else if (decodeElementIndex != 3) {
                        throw new k_2(decodeElementIndex);
                    } else {
                        url = beginStructure.decodeStringElement(serialDescriptor, 3);
                        seenMask |= 8;
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Unseen keys leave their locals null. The seenMask constructor ignores those values
            // and gives uid, title and url the default and packshot null.
            return new StartContent(seenMask, uid, packshot, title, url);
        }
    }
}
