/*
 * Defines a video-on-demand category record that can be sent between Android components as a
 * Parcel and read from or written to kotlinx.serialization formats. Categories compare equal by
 * id, title and url, but they sort by a separate mutable order value. The nested $serializer reads
 * the four elements into a bit mask of which ones were present. It then passes that mask to the
 * seen-mask constructor, which fills in defaults for the missing ones. On output it leaves out
 * elements that still hold those defaults, so a round trip gives back the same values.
 */
package tv.evrodor.kartinatv.vod.renrovel.dto;

import X5.q0_2;
import X5.e0_2;
import X5.K_2;
import X5.D_2;
import U5.k_2;
import N3.B2_2;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.StringFormatter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.parcel2.DtoParcelCreator;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Two categories with the same id, title and url are equal even when their order differs, while
 * compareTo looks only at order, so sorting and equality follow different fields.
 */
@U5.f_2
public final class RenrovelCategory implements Parcelable, Comparable<RenrovelCategory> {

    public static final RenrovelCategoryCompanion Companion = new RenrovelCategoryCompanion();
    /**
     * Android reads this static field to rebuild instances from a Parcel; the field order in
     * writeToParcel is what any reader must follow.
     */
    public static final Parcelable.Creator<RenrovelCategory> CREATOR = new DtoParcelCreator(21);
    public final int id;
    public final String title;
    public final String url;
    /**
     * The only non-final field, and the one sort key used by compareTo; the three-argument
     * constructor leaves it at 0, so callers that sort must set it afterwards unless it came from
     * serialized data.
     */
    public int order;

    /**
     * Builds a category from code rather than from serialized data; order is not a parameter and
     * starts at 0.
     */
    public RenrovelCategory(String title, int id, String url) {
        B2_2.u(title, "title");
        B2_2.u(url, "url");
        this.id = id;
        this.title = title;
        this.url = url;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenrovelCategory)) {
            return false;
        }
        RenrovelCategory renrovelCategory = (RenrovelCategory) other;
        // The ints are compared first and the two strings after them; order is deliberately not
        // part of this chain.
        if (this.id != renrovelCategory.id) {
            return false;
        }
        if (!B2_2.f(this.title, renrovelCategory.title)) {
            return false;
        }
        if (!B2_2.f(this.url, renrovelCategory.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes id, then title, then url, the same fields equals compares, so two equal categories
        // always get the same hash whatever their order values.
        return this.url.hashCode() + StringFormatter.hashString(this.title, Integer.hashCode(this.id) * 31, 31);
    }

    @Override
    public final String toString() {
        return "RenrovelCategory(id=" + this.id + ", title=" + this.title + ", url=" + this.url + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        B2_2.u(out, "out");
        // Writes id, title and url in that order; order is not among the written values.
        out.writeInt(this.id);
        out.writeString(this.title);
        out.writeString(this.url);
    }

    @Override
    public final int compareTo(RenrovelCategory other) {
        B2_2.u(other, "other");
        // Sorts ascending by order: for example orders 3 and 7 give -4, so the category with 3
        // comes first.
        return this.order - other.order;
    }

    /**
     * Used by deserialize: each bit of seen0 says an element was present (1 id, 2 title, 4 url, 8
     * order); a clear bit gives 0 or "" instead. For example seen0 = 5 keeps id and url, while
     * title becomes "" and order becomes 0.
     */
    public RenrovelCategory(int seen0, int id, String title, String url, int order) {
        if ((seen0 & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((seen0 & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen0 & 4) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
        if ((seen0 & 8) == 0) {
            this.order = 0;
        } else {
            this.order = order;
        }
    }

    /**
     * Singleton kotlinx.serialization serializer; element indices 0 to 3 stand for id, title, url
     * and order everywhere below.
     */
    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // All four elements are added as optional, so input without any of them still decodes
            // and picks up the constructor defaults.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelCategory", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("url", true);
            pluginGeneratedSerialDescriptor.addElement("order", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return e0_2.b;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in descriptor index order; this order must match the
            // indices used in deserialize and serialize.
            return new KSerializer[]{K_2.a, q0_2.a, q0_2.a, K_2.a};
        }

        @Override
        public RenrovelCategory deserialize(Decoder decoder) {
            int order;
            int id;
            int seen;
            String url;
            String title;
            B2_2.u(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // In sequential mode the format gives every element in index order, so all four are
            // read directly and no index loop is needed.
            if (beginStructure.decodeSequentially()) {
                int decodedId = beginStructure.decodeIntElement(serialDescriptor, 0);
                String decodedTitle = beginStructure.decodeStringElement(serialDescriptor, 1);
                String decodedUrl = beginStructure.decodeStringElement(serialDescriptor, 2);
                title = decodedTitle;
                id = decodedId;
                order = beginStructure.decodeIntElement(serialDescriptor, 3);
                // 15 is bits 1, 2, 4 and 8 together, marking all four elements as present.
                seen = 15;
                url = decodedUrl;
            } else {
                boolean reading = true;
                int seenMask = 0;
                int decodedOrder = 0;
                int decodedId = 0;
                String decodedUrl = null;
                String decodedTitle = null;
                while (reading) {
                    // Otherwise elements come in any order, and -1 marks the end; each index read
                    // sets its bit, and a repeated key just overwrites the earlier value.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        decodedId = beginStructure.decodeIntElement(serialDescriptor, 0);
                        seenMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedTitle = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                    } else if (decodeElementIndex == 2) {
                        decodedUrl = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                    } else if (decodeElementIndex == 3) {
                        decodedOrder = beginStructure.decodeIntElement(serialDescriptor, 3);
                        seenMask |= 8;
                    } else {
                        // Any index outside 0 to 3 stops decoding with an exception rather than
                        // being skipped.
                        throw new k_2(decodeElementIndex);
                    }
                }
                order = decodedOrder;
                id = decodedId;
                seen = seenMask;
                url = decodedUrl;
                title = decodedTitle;
            }
            beginStructure.endStructure(serialDescriptor);
            // Elements that never appeared still have null or 0 here; the constructor ignores
            // these values because their mask bits are clear.
            return new RenrovelCategory(seen, id, title, url, order);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RenrovelCategory) value);
        }

        public void serialize(Encoder encoder, RenrovelCategory value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // An element is written when the format asks for defaults or when it differs from the
            // seen-mask constructor's default; for example id 0 is left out, and reading it back
            // gives 0 again.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 0, value.id);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !B2_2.f(value.title, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, value.title);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !B2_2.f(value.url, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 2, value.url);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.order != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 3, value.order);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
