/*
 * Wraps one path string for Android Parcels and for kotlinx.serialization, where it appears under
 * the element name "path". The fetch field is never stored or decoded on its own: each constructor
 * copies path into it after path is set, so the two always hold the same string. The no-argument
 * Link() gives an empty path, and Links compares against that empty Link when deciding whether to
 * omit an element. Equality, hashing, the parcel and the serialized form use only path.
 */
package tv.evrodor.kartinatv.base.dto;

import X5.q0_2;
import X5.e0_2;
import X5.D_2;
import U5.k_2;
import U5.f_2;
import N3.B2_2;

import app.parcel.TypedParcelCreator;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import api.client.InteropUtils;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@f_2
public final class Link implements Parcelable {
    public final String path;
    /** The path under the name the list screens read it by (item.links.self.fetch). */
    public final String fetch;

    public static final LinkCompanion Companion = new LinkCompanion();
    public static final Parcelable.Creator<Link> CREATOR = new TypedParcelCreator(15);

    public Link() {
        this("");
    }

    @Override
    public final String toString() {
        return InteropUtils.appendTwo(new StringBuilder("Link(path="), path, ")");
    }

    public Link(String path) {
        B2_2.u(path, "path");
        this.path = path;
        // Must come after the path assignment, since it copies the final value of path.
        this.fetch = this.path;
    }

    /**
     * Decoding constructor: when bit 0 of seen is clear, the path argument is dropped and path
     * becomes "", so seen=0 with path=null gives the same state as Link("").
     */
    public Link(int seen, String path) {
        if ((seen & 1) == 0) {
            this.path = "";
        } else {
            this.path = path;
        }
        this.fetch = this.path;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Link)) {
            return false;
        }
        // Only path is compared; fetch always equals path, so it adds nothing.
        if (!B2_2.f(this.path, ((Link) obj).path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        B2_2.u(out, "out");
        // Only path is written, so fetch has to be restored from it when the parcel is read back.
        out.writeString(this.path);
    }

    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.base.dto.Link", serializer, 1);
            // Index 0 is named "path" and is optional, so input without it decodes to an empty
            // path through the clear seen bit.
            generatedDescriptor.addElement("path", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{q0_2.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Link) obj);
        }

        @Override
        public Link deserialize(Decoder decoder) {
            B2_2.u(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            String path = null;
            boolean reading = true;
            int seen = 0;
            // Sequential decoding reads index 0 once and sets seen to 1. The loop form reads until
            // -1, accepts index 0 any number of times with the last value winning, and throws k_2
            // for any other index.
            if (beginStructure.decodeSequentially()) {
                path = beginStructure.decodeStringElement(descriptor, 0);
                seen = 1;
            } else {
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        throw new k_2(decodeElementIndex);
                    } else {
                        path = beginStructure.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    }
                }
            }
            beginStructure.endStructure(descriptor);
            return new Link(seen, path);
        }

        public void serialize(Encoder encoder, Link value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(descriptor, 0);
            String path = value.path;
            // An empty path is left out unless defaults are requested. Decoding refills it as ""
            // from the clear bit, so an empty Link round-trips to an equal one.
            if (shouldEncodeElementDefault || !B2_2.f(path, "")) {
                beginStructure.encodeStringElement(descriptor, 0, path);
            }
            beginStructure.endStructure(descriptor);
        }
    }
}
