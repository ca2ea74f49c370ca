/*
 * Holds one catalogue search result as an immutable record of eleven fields and carries it two
 * ways: through Android Parcels via writeToParcel and CREATOR, and through kotlinx.serialization
 * via the nested $serializer. On decode, $serializer collects each element it meets together with
 * one bit per element index, then hands both to the flag-taking constructor, which substitutes a
 * default for every element whose bit is clear. On encode, it skips each element that equals that
 * same default unless the format asks for defaults. The defaults in those two places must
 * therefore stay identical for a value to survive a round trip unchanged.
 */
package tv.evrodor.kartinatv.vod.renrovel.dto;

import X5.q0_2;
import X5.e0_2;
import X5.K_2;
import X5.D_2;
import U5.k_2;
import api.client.InteropUtils;

import N3.B2_2;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import Z1.H_2;

import app.error.StringFormatter;
import app.parcel2.DtoParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import tv.evrodor.kartinatv.base.dto.Links;
import tv.evrodor.kartinatv.home.db.Rating;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;

@U5.f_2
public final class RenrovelSearchItem implements Parcelable {

    public static final RenrovelSearchItemCompanion Companion;
    /**
     * Built in the static block; as with any Parcelable creator, it must read values back in
     * exactly the order writeToParcel writes them.
     */
    public static final Creator<RenrovelSearchItem> CREATOR;
    /**
     * Per-element serializers indexed like the descriptor; only slot 5, genres, is filled, and the
     * other ten slots are null because $serializer names those serializers directly.
     */
    public static final KSerializer[] serializers;
    /**
     * Genre names, written with writeStringList so entries are strings; hashCode dereferences the
     * list without a null check.
     */
    public final ArrayList genres;
    /**
     * Nullable; carried under the serial name age_limit and defaulting to null when absent.
     */
    public final Integer ageLimit;
    public final String description;
    public final String duration;
    /**
     * Serial name id; the flag constructor defaults it to the empty string when absent.
     */
    public final String id;
    /**
     * Carried under the serial name source rather than origin.
     */
    public final String origin;
    public final Posters posters;
    public final Rating rating;
    public final String title;
    /**
     * Carried under the serial name _links; its default is Links(null, null, null, 255).
     */
    public final Links links;
    public final String year;

    static
    {
        Companion = new RenrovelSearchItemCompanion();
        CREATOR = new DtoParcelCreator(24);
        // Eleven slots, one per descriptor element; building the genres entry once here lets
        // childSerializers, deserialize and serialize all share the same instance.
        serializers = new KSerializer[]{null, null, null, null, null,
                new X5.d_2(q0_2.a, 0), null, null, null, null, null};
    }

    /**
     * Builds an item from code: id, origin, title, posters, genres and links are each passed to
     * B2_2.u with their field name before any assignment, while the other five values are handled
     * as nullable by hashCode and writeToParcel.
     */
    public RenrovelSearchItem(String id, String origin, String title, String description,
                               Posters posters, ArrayList genres, String duration, Rating rating,
                               String year, Integer ageLimit, Links links)
    {
        B2_2.u(id, "id");
        B2_2.u(origin, "origin");
        B2_2.u(title, "title");
        B2_2.u(posters, "posters");
        B2_2.u(genres, "genres");
        B2_2.u(links, "links");
        this.id = id;
        this.origin = origin;
        this.title = title;
        this.description = description;
        this.posters = posters;
        this.genres = genres;
        this.duration = duration;
        this.rating = rating;
        this.year = year;
        this.ageLimit = ageLimit;
        this.links = links;
    }

    // Used by the serializer: each bit of seenFlags marks a field that was present; absent fields get their defaults.
    public RenrovelSearchItem(int seenFlags, String id, String origin, String title, String description,
                               Posters posters, ArrayList genres, String duration, Rating rating,
                               String year, Integer ageLimit, Links links)
    {
        // Bits follow descriptor indices, bit 0 (1) for id up to bit 10 (0x400) for links; for
        // example seenFlags 5 keeps id and title and resets origin to the empty string.
        if((seenFlags & 1) == 0)
            this.id = "";
        else
            this.id = id;

        if((seenFlags & 2) == 0)
            this.origin = "";
        else
            this.origin = origin;

        if((seenFlags & 4) == 0)
            this.title = "";
        else
            this.title = title;

        if((seenFlags & 8) == 0)
            this.description = null;
        else
            this.description = description;

        // A fresh Posters(null, null, null) per instance; serialize compares against this same
        // value to decide whether posters can be omitted.
        if((seenFlags & 0x10) == 0)
            this.posters = new Posters(null, null, null);
        else
            this.posters = posters;

        // The default is a new empty list, which serialize also treats as omittable.
        if((seenFlags & 0x20) == 0)
            this.genres = new ArrayList<>();
        else
            this.genres = genres;

        if((seenFlags & 0x40) == 0)
            this.duration = null;
        else
            this.duration = duration;

        if((seenFlags & 0x80) == 0)
            this.rating = null;
        else
            this.rating = rating;

        if((seenFlags & 0x100) == 0)
            this.year = null;
        else
            this.year = year;

        if((seenFlags & 0x200) == 0)
            this.ageLimit = null;
        else
            this.ageLimit = ageLimit;

        // This default must match the value serialize compares links against, including the 255
        // argument, or an omitted _links would not decode back to an equal item.
        if((seenFlags & 0x400) == 0)
            this.links = new Links(null, null, null, 255);
        else
            this.links = links;
    }

    /**
     * Nothing with file descriptors is written, so the contents bitmask is 0.
     */
    public final @Override int describeContents()
    {
        return 0;
    }

    /**
     * Compares all eleven fields in declaration order through B2_2.f and stops at the first
     * mismatch; hashCode covers the same eleven fields.
     */
    public final @Override boolean equals(Object other)
    {
        if(this == other)
            return true;

        if(!(other instanceof RenrovelSearchItem))
            return false;

        if(!B2_2.f(id, ((RenrovelSearchItem) other).id))
            return false;

        if(!B2_2.f(origin, ((RenrovelSearchItem) other).origin))
            return false;

        if(!B2_2.f(title, ((RenrovelSearchItem) other).title))
            return false;

        if(!B2_2.f(description, ((RenrovelSearchItem) other).description))
            return false;

        if(!B2_2.f(posters, ((RenrovelSearchItem) other).posters))
            return false;

        if(!B2_2.f(genres, ((RenrovelSearchItem) other).genres))
            return false;

        if(!B2_2.f(duration, ((RenrovelSearchItem) other).duration))
            return false;

        if(!B2_2.f(rating, ((RenrovelSearchItem) other).rating))
            return false;

        if(!B2_2.f(year, ((RenrovelSearchItem) other).year))
            return false;

        if(!B2_2.f(ageLimit, ((RenrovelSearchItem) other).ageLimit))
            return false;

        return B2_2.f(links, ((RenrovelSearchItem) other).links);
    }

    public final @Override int hashCode()
    {
        // Running hash with multiplier 31: each step adds the next field's hash to the total and
        // multiplies by 31; id, origin and title start the chain.
        int result = this.id.hashCode() * 31;
        result = StringFormatter.hashWith(this.origin, result, 31);
        result = StringFormatter.hashWith(this.title, result, 31);
        // The five nullable fields contribute 0 when null; posters and genres are dereferenced
        // directly and so must not be null.
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (this.posters.hashCode() + result) * 31;
        result = (this.genres.hashCode() + result) * 31;
        result = (result + (this.duration == null ? 0 : this.duration.hashCode())) * 31;
        result = (result + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
        result = (result + (this.year == null ? 0 : this.year.hashCode())) * 31;
        result = (result + (this.ageLimit != null ? this.ageLimit.hashCode() : 0)) * 31;
        // links is the last term and is added without a final multiply.
        return this.links.hashCode() + result;
    }

    public final @Override String toString()
    {
        return "RenrovelSearchItem(id=" + this.id + ", origin=" + this.origin + ", title=" + this.title + ", description=" + this.description + ", posters=" + this.posters + ", genres=" + this.genres + ", duration=" + this.duration + ", rating=" + this.rating + ", year=" + this.year + ", ratingAge=" + this.ageLimit + ", links=" + this.links + ")";
    }

    /**
     * Writes the fields in declaration order, which is the layout a reader must follow; rating and
     * ageLimit get an int marker first, while description, duration and year rely on writeString
     * accepting null.
     */
    public final @Override void writeToParcel(Parcel out, int flags)
    {
        B2_2.u(out, "out");
        out.writeString(this.id);
        out.writeString(this.origin);
        out.writeString(this.title);
        out.writeString(this.description);
        // posters and links are written inline through their own writeToParcel with no presence
        // marker, so neither may be null here.
        this.posters.writeToParcel(out, flags);
        out.writeStringList(this.genres);
        out.writeString(this.duration);
        // Marker 0 means no Rating data follows; a reader has to check it before reading any
        // Rating fields.
        if(this.rating == null)
        {
            out.writeInt(0);
        }
        else
        {
            out.writeInt(1);
            this.rating.writeToParcel(out, flags);
        }

        out.writeString(this.year);
        if(this.ageLimit == null)
        {
            out.writeInt(0);
        }
        else
        {
            // In the present case marker 1 is passed together with the value to
            // InteropUtils.writeIntPair.
            InteropUtils.writeIntPair(out, 1, this.ageLimit);
        }

        this.links.writeToParcel(out, flags);
    }

    /**
     * kotlinx.serialization serializer for the eleven-element structure; INSTANCE is the only
     * instance because the constructor is private.
     */
    public static final class $serializer implements D_2
    {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static
        {
            INSTANCE = new $serializer();
            // The element index order must match the bit order in the flag constructor and the
            // case numbers in deserialize; every element is added with the optional flag true, so
            // absent keys are accepted and receive defaults.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelSearchItem", INSTANCE, 11);
            pluginDescriptor.addElement("id", true);
            // The serial name source maps to the origin field.
            pluginDescriptor.addElement("source", true);
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("description", true);
            pluginDescriptor.addElement("posters", true);
            pluginDescriptor.addElement("genres", true);
            pluginDescriptor.addElement("duration", true);
            pluginDescriptor.addElement("rating", true);
            pluginDescriptor.addElement("year", true);
            pluginDescriptor.addElement("age_limit", true);
            pluginDescriptor.addElement("_links", true);
            descriptor = pluginDescriptor;
        }

        private $serializer()
        {
        }

        public @Override KSerializer[] childSerializers()
        {
            KSerializer[] serializers = RenrovelSearchItem.serializers;
            // One serializer per element index; the five elements decoded as nullable in
            // deserialize are exactly the ones passed through H_2.t, and genres uses the shared
            // slot 5.
            return new KSerializer[]{q0_2.a, q0_2.a,
                    q0_2.a, H_2.t(q0_2.a),
                    Posters.$serializer.INSTANCE, serializers[5],
                    H_2.t(q0_2.a),
                    H_2.t(Rating.$serializer.INSTANCE),
                    H_2.t(q0_2.a),
                    H_2.t(K_2.a),
                    Links.$serializer.INSTANCE};
        }

        public @Override KSerializer[] typeParametersSerializers()
        {
            return e0_2.b;
        }

        public @Override SerialDescriptor getDescriptor()
        {
            return RenrovelSearchItem.$serializer.descriptor;
        }

        /**
         * Reads either in one sequential pass or by asking for indices until -1, recording a bit
         * per element read; the resulting mask then chooses between decoded values and defaults in
         * the flag constructor.
         */
        public @Override RenrovelSearchItem deserialize(Decoder decoder)
        {
            B2_2.u(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = RenrovelSearchItem.$serializer.descriptor;
            CompositeDecoder struct = decoder.beginStructure(descriptor);
            KSerializer[] serializers = RenrovelSearchItem.serializers;
            // A format that answers true promises every element in index order, so no index lookup
            // or missing-element tracking is needed.
            boolean sequential = struct.decodeSequentially();
            String id = null;
            ArrayList genres;
            String origin;
            String title;
            Posters posters;
            String year;
            String duration;
            Integer ageLimit;
            Rating rating;
            Links links;
            String description;
            int flags;
            if(sequential)
            {
                id = struct.decodeStringElement(descriptor, 0);
                origin = struct.decodeStringElement(descriptor, 1);
                title = struct.decodeStringElement(descriptor, 2);
                q0_2 stringSerializer = q0_2.a;
                description = (String) struct.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                posters = (Posters) struct.decodeSerializableElement(descriptor, 4, Posters.$serializer.INSTANCE, null);
                genres = (ArrayList) struct.decodeSerializableElement(descriptor, 5, serializers[5], null);
                duration = (String) struct.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
                rating = (Rating) struct.decodeNullableSerializableElement(descriptor, 7, Rating.$serializer.INSTANCE, null);
                year = (String) struct.decodeNullableSerializableElement(descriptor, 8, stringSerializer, null);
                ageLimit = (Integer) struct.decodeNullableSerializableElement(descriptor, 9, K_2.a, null);
                links = (Links) struct.decodeSerializableElement(descriptor, 10, Links.$serializer.INSTANCE, null);
                // 2047 is 0x7FF, all eleven bits set, because the sequential pass reads every
                // element.
                flags = 2047;
            }
            else
            {
                // Locals start null and flags 0; an element never seen leaves its bit clear, so
                // the constructor supplies the default instead of the null local.
                int reading = 1;
                flags = 0;
                posters = null;
                genres = null;
                rating = null;
                origin = null;
                links = null;
                ageLimit = null;
                duration = null;
                year = null;
                description = null;
                title = null;
                while(reading != 0)
                {
                    // Elements can arrive in any order, so each case writes its own local and bit
                    // independently.
                    int element = struct.decodeElementIndex(descriptor);
                    switch(element)
                    {
                        // -1 ends the structure; any index not in the descriptor falls to default
                        // and throws UnknownFieldException.
                        case -1:
                            reading = 0;
                            break;

                        case 0:
                            id = struct.decodeStringElement(descriptor, 0);
                            flags |= 1;
                            break;

                        case 1:
                            origin = struct.decodeStringElement(descriptor, 1);
                            flags |= 2;
                            break;

                        case 2:
                            title = struct.decodeStringElement(descriptor, 2);
                            flags |= 4;
                            break;

                        case 3:
                            // The earlier value is passed as the previous value, so if a key
                            // appears twice the decoder has the first result available.
                            description = (String) struct.decodeNullableSerializableElement(descriptor, 3, q0_2.a, description);
                            flags |= 8;
                            break;

                        case 4:
                            posters = (Posters) struct.decodeSerializableElement(descriptor, 4, Posters.$serializer.INSTANCE, posters);
                            flags |= 16;
                            break;

                        case 5:
                            genres = (ArrayList) struct.decodeSerializableElement(descriptor, 5, serializers[5], genres);
                            flags |= 32;
                            break;

                        case 6:
                            duration = (String) struct.decodeNullableSerializableElement(descriptor, 6, q0_2.a, duration);
                            flags |= 64;
                            break;

                        case 7:
                            rating = (Rating) struct.decodeNullableSerializableElement(descriptor, 7, Rating.$serializer.INSTANCE, rating);
                            flags |= 128;
                            break;

                        case 8:
                            year = (String) struct.decodeNullableSerializableElement(descriptor, 8, q0_2.a, year);
                            flags |= 256;
                            break;

                        case 9:
                            ageLimit = (Integer) struct.decodeNullableSerializableElement(descriptor, 9, K_2.a, ageLimit);
                            flags |= 512;
                            break;

                        case 10:
                            links = (Links) struct.decodeSerializableElement(descriptor, 10, Links.$serializer.INSTANCE, links);
                            flags |= 1024;
                            break;

                        default:
                            throw new k_2(element);
                    }
                }
            }
            // The structure is closed before the item is built so the decoder can finish reading
            // this object.
            struct.endStructure(descriptor);
            // For example, input carrying only id and title gives flags 5, so origin becomes the
            // empty string and posters, genres and links take their constructed defaults.
            return new RenrovelSearchItem(flags, id, origin, title, description, posters, genres, duration, rating, year, ageLimit, links);
        }

        public @Override void serialize(Encoder encoder, Object value)
        {
            // Bridge from the untyped interface method; a value of any other type fails the cast.
            serialize(encoder, (RenrovelSearchItem) value);
        }

        public void serialize(Encoder encoder, RenrovelSearchItem value)
        {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            SerialDescriptor descriptor = RenrovelSearchItem.$serializer.descriptor;
            CompositeEncoder struct = encoder.beginStructure(descriptor);
            // Each encoded element keeps its descriptor index, so output is always in index order.
            RenrovelSearchItemCompanion companion = RenrovelSearchItem.Companion;
            // Each element is written only when it differs from its default, unless defaults are requested.
            if(struct.shouldEncodeElementDefault(descriptor, 0) || !B2_2.f(value.id, ""))
                struct.encodeStringElement(descriptor, 0, value.id);

            if(struct.shouldEncodeElementDefault(descriptor, 1) || !B2_2.f(value.origin, ""))
                struct.encodeStringElement(descriptor, 1, value.origin);

            if(struct.shouldEncodeElementDefault(descriptor, 2) || !B2_2.f(value.title, ""))
                struct.encodeStringElement(descriptor, 2, value.title);

            // Nullable elements are omitted when null, matching the null default of the flag
            // constructor.
            if(struct.shouldEncodeElementDefault(descriptor, 3) || value.description != null)
                struct.encodeNullableSerializableElement(descriptor, 3, q0_2.a, value.description);

            // Builds a new Posters(null, null, null) and compares it via B2_2.f; an item whose
            // posters equal that value writes no posters key unless defaults are requested.
            if(struct.shouldEncodeElementDefault(descriptor, 4) || !B2_2.f(value.posters, new Posters(null, null, null)))
                struct.encodeSerializableElement(descriptor, 4, Posters.$serializer.INSTANCE, value.posters);

            // An empty genres list is omitted the same way, since it equals the flag-constructor
            // default.
            if(struct.shouldEncodeElementDefault(descriptor, 5) || !B2_2.f(value.genres, new ArrayList<>()))
                struct.encodeSerializableElement(descriptor, 5, RenrovelSearchItem.serializers[5], value.genres);

            if(struct.shouldEncodeElementDefault(descriptor, 6) || value.duration != null)
                struct.encodeNullableSerializableElement(descriptor, 6, q0_2.a, value.duration);

            if(struct.shouldEncodeElementDefault(descriptor, 7) || value.rating != null)
                struct.encodeNullableSerializableElement(descriptor, 7, Rating.$serializer.INSTANCE, value.rating);

            if(struct.shouldEncodeElementDefault(descriptor, 8) || value.year != null)
                struct.encodeNullableSerializableElement(descriptor, 8, q0_2.a, value.year);

            if(struct.shouldEncodeElementDefault(descriptor, 9) || value.ageLimit != null)
                struct.encodeNullableSerializableElement(descriptor, 9, K_2.a, value.ageLimit);

            // Compares against Links(null, null, null, 255), the same default the flag constructor
            // supplies, so an omitted _links decodes back to an equal value.
            if(struct.shouldEncodeElementDefault(descriptor, 10) || !B2_2.f(value.links, new Links(null, null, null, 255)))
                struct.encodeSerializableElement(descriptor, 10, Links.$serializer.INSTANCE, value.links);

            // Closed after all eleven checks, whether or not any element was written.
            struct.endStructure(descriptor);
        }
    }
}
