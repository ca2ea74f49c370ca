/*
 * Describes one season (optional id, title and number plus its RenrovelEpisode list) and exposes
 * that list through PlaybackSource as getEpisodes and as the episodes field, both of which refer
 * to items itself. getDisplayTitle derives a display label from the title, falling back to the
 * number. The object travels through an Android Parcel (writeToParcel paired with CREATOR) and
 * through kotlinx.serialization via the nested $serializer, where the Java field items is read and
 * written under the key "episodes". Keys missing from the input leave id, title and number null
 * and items an empty list.
 */
package tv.evrodor.kartinatv.vod.renrovel.dto;

import X5.e0_2;
import api.client.InteropUtils;

import kotlin.text.StringsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import Z1.H_2;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.StringFormatter;
import app.parcel2.DtoParcelCreator;

import api.models.PlaybackSource;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class RenrovelSeason implements Parcelable, PlaybackSource {
    public static final RenrovelSeasonCompanion Companion = new RenrovelSeasonCompanion();
    /**
     * The Parcel reader must consume values in the order writeToParcel emits them: id, title,
     * number, then the episodes.
     */
    public static final Parcelable.Creator<RenrovelSeason> CREATOR = new DtoParcelCreator(26);
    /**
     * Slot i matches descriptor element i; only slot 3 is filled, built around RenrovelEpisode's
     * serializer, and it is used for both decoding and encoding of the episode list.
     */
    public static final KSerializer[] serializers = {null, null, null, new X5.d_2(RenrovelEpisode.$serializer.INSTANCE, 0)};
    public final String id;
    public final String title;

    /** The title, as the Kotlin details builders read it (title()). */
    public final String title() {
        return title;
    }
    /**
     * Nullable; getDisplayTitle treats null and any value below 1 as season 1.
     */
    public final Integer number;
    /**
     * Appears in serialized form under the key "episodes", not "items".
     */
    public final List items;
    /** The episodes (items) under the name ContinueWatchingCoroutine reads them by. */
    public final List episodes;

    // Used by the serializer: each bit of seen marks a field that was present in the input.
    public RenrovelSeason(int seen, String id, String title, Integer number, List items) {
        // Example: input holding only title and number gives seen = 0x2 | 0x4 = 6, so id becomes
        // null, title and number are kept, and items is the empty list.
        if ((seen & 0x1) != 0) {
            this.id = id;
        } else {
            this.id = null;
        }
        if ((seen & 0x2) != 0) {
            this.title = title;
        } else {
            this.title = null;
        }
        if ((seen & 0x4) != 0) {
            this.number = number;
        } else {
            this.number = null;
        }
        if ((seen & 0x8) != 0) {
            this.items = items;
        } else {
            this.items = EmptyList.INSTANCE;
        }
        // Assigned after items is settled, in both constructors; since both fields are final,
        // episodes and items always hold the same reference.
        this.episodes = this.items;
    }

    @Override
    public final List getEpisodes() {
        return items;
    }

    public final String getDisplayTitle() {
        // Example: number null or 0 gives max(0, 1) = 1, while number 3 gives 3; the number only
        // matters when the title is missing.
        int seasonNumber = Math.max(this.number != null ? this.number.intValue() : 0, 1);
        String baseTitle = this.title;
        // Only a null or zero-length title falls back; a title of spaces is kept as is.
        if (baseTitle == null || baseTitle.length() == 0) {
            // The fallback is built from the prefix "Сезон " and the season number by
            // StringFormatter.concat.
            baseTitle = StringFormatter.concat("Сезон ", seasonNumber);
        }
        // Case-sensitive replacement of every occurrence, so a title "Отдельные серии" is shown as
        // "Отд. серии"; a fallback title never contains the word and passes through unchanged.
        return StringsKt.replace(baseTitle, "Отдельные", "Отд.", false);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // id and title are written directly as strings, nulls included, while number uses the 0/1
        // marker scheme below.
        out.writeString(this.id);
        out.writeString(this.title);
        // A null number is written as a lone 0 marker; otherwise the helper gets marker 1 with the
        // value, so the reader can tell null apart from a stored 0.
        if (this.number == null) {
            out.writeInt(0);
        } else {
            StringFormatter.writeIntWithFlag(out, 1, this.number);
        }
        // The iterator returned by the helper drives the loop, and each episode writes itself with
        // the same flags, so the episode layout belongs to RenrovelEpisode.
        Iterator<RenrovelEpisode> iterator = InteropUtils.writeListSize(items, out);
        while (iterator.hasNext()) {
            RenrovelEpisode item = iterator.next();
            item.writeToParcel(out, flags);
        }
    }

    /**
     * Stores every argument as passed, null included, with none of the defaults the mask
     * constructor applies.
     */
    public RenrovelSeason(String id, String title, Integer number, List items) {
        this.id = id;
        this.title = title;
        this.number = number;
        this.items = items;
        this.episodes = this.items;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // episodes is not compared separately because it is always the same list as items.
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenrovelSeason)) {
            return false;
        }
        RenrovelSeason season = (RenrovelSeason) other;
        if (!Intrinsics.areEqual(this.id, season.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, season.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, season.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, season.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id "a" (hash 97), title null, number 2 and empty items (hash 1) give 97*31 =
        // 3007, then 3007*31 = 93217, then (93217+2)*31 = 2889789, plus 1 = 2889790.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.number == null ? 0 : this.number.hashCode())) * 31;
        return this.items.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "RenrovelSeason(id=" + this.id + ", title=" + this.title + ", number=" + this.number + ", items=" + this.items + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element 3 is registered as "episodes", so the wire key differs from the Java field
            // name items; renaming any element changes which key the input must use.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelSeason", INSTANCE, 4);
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("number", true);
            serialDescriptor.addElement("episodes", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializerArray = RenrovelSeason.serializers;
            // Order must match the descriptor: id and title use StringSerializer passed through
            // H_2.t, number uses IntSerializer the same way, and the episodes take slot 3 of the
            // shared array.
            return new KSerializer[]{
                    H_2.t(StringSerializer.INSTANCE),
                    H_2.t(StringSerializer.INSTANCE),
                    H_2.t(IntSerializer.INSTANCE),
                    serializerArray[3]
            };
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RenrovelSeason) value);
        }

        @Override
        public RenrovelSeason deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializerArray = RenrovelSeason.serializers;
            int seen;
            String id = null;
            String title = null;
            Integer number = null;
            List items = null;
            // In sequential mode all four elements are read in one pass and seen is 15, so the
            // constructor keeps every decoded value, null ones included.
            if (compositeDecoder.decodeSequentially()) {
                id = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                number = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
                items = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, serializerArray[3], null);
                seen = 15;
            } else {
                int index;
                boolean done = true;
                seen = 0;
                while (done) {
                    // Keys may arrive in any order: -1 ends the loop and an index outside 0 to 3
                    // throws UnknownFieldException. A repeated key is decoded again with the
                    // earlier value passed in.
                    index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case 0:
                            id = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                            seen |= 0x1;
                            break;
                        case 1:
                            title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
                            seen |= 0x2;
                            break;
                        case 2:
                            number = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, number);
                            seen |= 0x4;
                            break;
                        case 3:
                            items = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, serializerArray[3], items);
                            seen |= 0x8;
                            break;
                        case -1:
                            done = false;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure after the last element is read and before the season is built.
            compositeDecoder.endStructure(serialDescriptor);
            return new RenrovelSeason(seen, id, title, number, items);
        }

        public void serialize(Encoder encoder, RenrovelSeason value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            RenrovelSeasonCompanion companion = RenrovelSeason.Companion;
            // Each element is written only when the encoder asks for defaults or the value differs
            // from its default, so a season with only a title comes out with just that key.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.id);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.title != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.title);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.number != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, value.number);
            }
            // Any empty list equals EmptyList.INSTANCE under List equality, so an empty episode
            // list is omitted and decodes back to EmptyList.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(value.items, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 3, RenrovelSeason.serializers[3], value.items);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        private $serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }
    }
}
