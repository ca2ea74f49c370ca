/*
 * Holds one video-on-demand entry with ten fields and moves it two ways: through
 * kotlinx.serialization via the nested $serializer, and through Android Parcel via writeToParcel
 * and CREATOR. Decoding collects the fields it finds plus a bitmask of which element indices
 * appeared, then hands both to the mask constructor, which fills each missing field with its
 * default. Encoding does the reverse and skips any field still equal to that same default unless
 * the encoder asks for defaults. The defaults therefore live in three places (the no-argument
 * constructor, the mask constructor and serialize), and all three must agree. equals and hashCode
 * cover all ten fields.
 */
package tv.evrodor.kartinatv.vod.obretro.dto;

import X5.d_2;
import api.client.InteropUtils;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.ArrayListSerializer;

import app.error.StringFormatter;


import parcel.TypedParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class ObretroVodItem implements Parcelable {
    public static final ObretroVodItemSerializer Companion = new ObretroVodItemSerializer();
    public static final Parcelable.Creator<ObretroVodItem> CREATOR = new TypedParcelCreator(20);
    /**
     * Indexed by element index. Only slots 8 (genres, built on IntSerializer) and 9 (genre, built
     * on StringSerializer) are filled, and both childSerializers and deserialize take them from
     * here. The other slots stay null because those elements get their serializers inline.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, new d_2(IntSerializer.INSTANCE, 0), new d_2(StringSerializer.INSTANCE, 0)};
    public final String description;
    /**
     * Genre names as strings: writeToParcel writes this with writeStringList, and because the
     * declared type is ArrayList, its defaults are built with new ArrayList().
     */
    public final ArrayList genre;
    /**
     * Integer genre entries: writeToParcel casts each element to Number and writes it as an int.
     */
    public final List genres;
    public final String id;
    /**
     * Dereferenced without a null check by hashCode and writeToParcel.
     */
    public final ObretroImage image;
    public final String ratingImdb;
    public final String ratingKinopoisk;
    public final String title;
    /**
     * The only field whose default is null rather than an empty value; serialize omits it exactly
     * when it is null.
     */
    public final Long duration;
    public final String year;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObretroVodItem)) {
            return false;
        }
        ObretroVodItem obretroVodItem = (ObretroVodItem) other;
        // Fields are compared in serial element order. Intrinsics.areEqual treats two nulls as
        // equal, so two items whose durations are both null still match.
        if (Intrinsics.areEqual(this.id, obretroVodItem.id) && Intrinsics.areEqual(this.title, obretroVodItem.title) && Intrinsics.areEqual(this.description, obretroVodItem.description) && Intrinsics.areEqual(this.year, obretroVodItem.year) && Intrinsics.areEqual(this.duration, obretroVodItem.duration) && Intrinsics.areEqual(this.ratingImdb, obretroVodItem.ratingImdb) && Intrinsics.areEqual(this.ratingKinopoisk, obretroVodItem.ratingKinopoisk) && Intrinsics.areEqual(this.image, obretroVodItem.image) && Intrinsics.areEqual(this.genres, obretroVodItem.genres) && Intrinsics.areEqual(this.genre, obretroVodItem.genre)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Builds the usual 31-multiplier chain starting from id, with each nullable field adding 0
        // when null. Since "".hashCode() is 0, a null and an empty description feed the same
        // number into the chain even though equals tells them apart; this only causes a collision.
        // id, image and genre are dereferenced directly, so they must be non-null.
        int titleHash = StringFormatter.hashStringWith(this.title, this.id.hashCode() * 31, 31);
        String description = this.description;
        int descriptionHash = (titleHash + (description == null ? 0 : description.hashCode())) * 31;
        String year = this.year;
        int yearHash = (descriptionHash + (year == null ? 0 : year.hashCode())) * 31;
        Long duration = this.duration;
        int durationHash = (yearHash + (duration == null ? 0 : duration.hashCode())) * 31;
        String ratingImdb = this.ratingImdb;
        int ratingImdbHash = (durationHash + (ratingImdb == null ? 0 : ratingImdb.hashCode())) * 31;
        String ratingKinopoisk = this.ratingKinopoisk;
        return this.genre.hashCode() + InteropUtils.hashListWith(this.genres, (this.image.hashCode() + ((ratingImdbHash + (ratingKinopoisk != null ? ratingKinopoisk.hashCode() : 0)) * 31)) * 31, 31);
    }

    public ObretroVodItem() {
        // These values are the defaults: serialize omits a field equal to them and the mask
        // constructor restores them, so a change here must be mirrored in both places.
        this("", "", "", "", null, "", "", new ObretroImage(), EmptyList.INSTANCE, new ArrayList());
    }

    // Each bit of seen marks a field that was present in the serialized form; absent ones get their defaults.
    public ObretroVodItem(int seen, String id, String title, String description, String year, Long duration, String ratingImdb, String ratingKinopoisk, ObretroImage image, List genres, ArrayList genre) {
        // Example: decoding input with only id and genres gives seen = 1 | 256 = 257. Then title,
        // description, year, ratingImdb and ratingKinopoisk become "", duration stays null, image
        // is a new ObretroImage and genre is a new ArrayList.
        this.id = (seen & 1) == 0 ? "" : id;
        if ((seen & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        if ((seen & 8) == 0) {
            this.year = "";
        } else {
            this.year = year;
        }
        if ((seen & 16) == 0) {
            this.duration = null;
        } else {
            this.duration = duration;
        }
        if ((seen & 32) == 0) {
            this.ratingImdb = "";
        } else {
            this.ratingImdb = ratingImdb;
        }
        if ((seen & 64) == 0) {
            this.ratingKinopoisk = "";
        } else {
            this.ratingKinopoisk = ratingKinopoisk;
        }
        if ((seen & 128) == 0) {
            this.image = new ObretroImage();
        } else {
            this.image = image;
        }
        // An absent genres list shares EmptyList.INSTANCE, while an absent genre gets its own
        // ArrayList because that field is typed ArrayList.
        if ((seen & 256) == 0) {
            this.genres = EmptyList.INSTANCE;
        } else {
            this.genres = genres;
        }
        if ((seen & 512) == 0) {
            this.genre = new ArrayList();
        } else {
            this.genre = genre;
        }
    }

    public ObretroVodItem(String id, String title, String description, String year, Long duration, String ratingImdb, String ratingKinopoisk, ObretroImage image, List genres, ArrayList genre) {
        // Only the five fields the serializer treats as non-nullable are checked; description,
        // year, duration and both ratings may be null here.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(genres, "genres");
        Intrinsics.checkNotNullParameter(genre, "genre");
        this.id = id;
        this.title = title;
        this.description = description;
        this.year = year;
        this.duration = duration;
        this.ratingImdb = ratingImdb;
        this.ratingKinopoisk = ratingKinopoisk;
        this.image = image;
        this.genres = genres;
        this.genre = genre;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public final String toString() {
        // ratingKinopoisk is printed under the label ratingKp.
        return "ObretroVodItem(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", year=" + this.year + ", duration=" + this.duration + ", ratingImdb=" + this.ratingImdb + ", ratingKp=" + this.ratingKinopoisk + ", image=" + this.image + ", genres=" + this.genres + ", genre=" + this.genre + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Values go out in a fixed order, and whatever CREATOR reads back must consume them in
        // that same order, including the duration marker and the genres entries.
        out.writeString(this.id);
        out.writeString(this.title);
        out.writeString(this.description);
        out.writeString(this.year);
        Long duration = this.duration;
        // A null duration is written as the single int 0; a non-null one is handed to
        // StringFormatter.writeFlaggedLong with 1 instead.
        if (duration == null) {
            out.writeInt(0);
        } else {
            StringFormatter.writeFlaggedLong(out, 1, duration);
        }
        out.writeString(this.ratingImdb);
        out.writeString(this.ratingKinopoisk);
        this.image.writeToParcel(out, flags);
        // The iterator returned by InteropUtils.writeListSize walks genres. Each element is cast
        // to Number and written as an int, so a non-numeric entry throws ClassCastException here.
        Iterator iterator = InteropUtils.writeListSize(this.genres, out);
        while (iterator.hasNext()) {
            out.writeInt(((Number) iterator.next()).intValue());
        }
        out.writeStringList(this.genre);
    }

    /**
     * Singleton created in the static block, so the descriptor exists before any call. Descriptor
     * element indices 0 to 9 match the bit positions used in the presence mask.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodItem", serializer, 10);
            // Every element is added as optional, which lets the decoder skip absent keys and
            // leaves the mask constructor to fill defaults. The serial names rating_imdb and
            // rating_kinopoisk differ from the Java field names.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("year", true);
            pluginGeneratedSerialDescriptor.addElement("duration", true);
            pluginGeneratedSerialDescriptor.addElement("rating_imdb", true);
            pluginGeneratedSerialDescriptor.addElement("rating_kinopoisk", true);
            pluginGeneratedSerialDescriptor.addElement("image", true);
            pluginGeneratedSerialDescriptor.addElement("genres", true);
            pluginGeneratedSerialDescriptor.addElement("genre", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order must follow the descriptor. id and title are plain strings, the next five
            // elements are nullable, image uses ObretroImage's generated serializer, and the two
            // lists come from serializers slots 8 and 9.
            KSerializer[] itemSerializers = ObretroVodItem.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), ObretroImage.$serializer.INSTANCE, itemSerializers[8], itemSerializers[9]};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ObretroVodItem) obj);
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
        public ObretroVodItem deserialize(Decoder decoder) {
            int seen;
            String ratingKinopoisk;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] itemSerializers = ObretroVodItem.serializers;
            int elementIndex = 0;
            ObretroImage image = null;
            List genres = null;
            ArrayList genre = null;
            String title = null;
            String id = null;
            String description = null;
            String year = null;
            Long duration = null;
            String ratingImdb = null;
            // A decoder that reports sequential decoding supplies all ten elements in index order.
            // Each one is read once and seen is 1023 (all ten bits set), so no defaults are
            // applied on this path.
            if (composite.decodeSequentially()) {
                String decodedId = composite.decodeStringElement(serialDescriptor, 0);
                String decodedTitle = composite.decodeStringElement(serialDescriptor, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String decodedDescription = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                String decodedYear = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                Long decodedDuration = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, null);
                String decodedRatingImdb = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
                String decodedRatingKinopoisk = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
                ObretroImage decodedImage = (ObretroImage) composite.decodeSerializableElement(serialDescriptor, 7, ObretroImage.$serializer.INSTANCE, null);
                List decodedGenres = (List) composite.decodeSerializableElement(serialDescriptor, 8, itemSerializers[8], null);
                ArrayList decodedGenre = (ArrayList) composite.decodeSerializableElement(serialDescriptor, 9, itemSerializers[9], null);
                duration = decodedDuration;
                image = decodedImage;
                seen = 1023;
                id = decodedId;
                title = decodedTitle;
                description = decodedDescription;
                year = decodedYear;
                ratingImdb = decodedRatingImdb;
                ratingKinopoisk = decodedRatingKinopoisk;
                genres = decodedGenres;
                genre = decodedGenre;
            } else {
                boolean reading = true;
                String decodedRatingKinopoisk = null;
                int decodedMask = 0;
                while (reading) {
                    // decodeElementIndex returns -1 when the structure is exhausted and an index 0
                    // to 9 for a known key; any other index aborts with UnknownFieldException.
                    // Each case ORs in the bit for its index, so a key seen twice still sets that
                    // bit only once.
                    elementIndex = composite.decodeElementIndex(serialDescriptor);
                    switch (elementIndex) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            id = composite.decodeStringElement(serialDescriptor, 0);
                            decodedMask |= 1;
                            continue;
                        case 1:
                            title = composite.decodeStringElement(serialDescriptor, 1);
                            decodedMask |= 2;
                            continue;
                        case 2:
                            description = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, description);
                            decodedMask |= 4;
                            continue;
                        case 3:
                            year = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, year);
                            decodedMask |= 8;
                            continue;
                        case 4:
                            duration = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, duration);
                            decodedMask |= 16;
                            continue;
                        case 5:
                            ratingImdb = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, ratingImdb);
                            decodedMask |= 32;
                            continue;
                        case 6:
                            decodedRatingKinopoisk = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, decodedRatingKinopoisk);
                            decodedMask |= 64;
                            continue;
                        case 7:
                            image = (ObretroImage) composite.decodeSerializableElement(serialDescriptor, 7, ObretroImage.$serializer.INSTANCE, image);
                            decodedMask |= 128;
                            continue;
                        case 8:
                            genres = (List) composite.decodeSerializableElement(serialDescriptor, 8, itemSerializers[8], genres);
                            decodedMask |= 256;
                            continue;
                        case 9:
                            genre = (ArrayList) composite.decodeSerializableElement(serialDescriptor, 9, itemSerializers[9], genre);
                            decodedMask |= 512;
                            continue;
                        default:
                            throw new UnknownFieldException(elementIndex);
                    }
                }
                seen = decodedMask;
                ratingKinopoisk = decodedRatingKinopoisk;
            }
            // Closes the structure opened by beginStructure; only after that are defaults filled
            // for the bits left clear in seen.
            composite.endStructure(serialDescriptor);
            return new ObretroVodItem(seen, id, title, description, year, duration, ratingImdb, ratingKinopoisk, image, genres, genre);
        }

        public void serialize(Encoder encoder, ObretroVodItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            ObretroVodItemSerializer companion = ObretroVodItem.Companion;
            // Each element is written only when the encoder asks for defaults or the value differs
            // from the default in the mask constructor, so decoding the output rebuilds the same
            // field. For example, a null description differs from "" and is written as an explicit
            // null, while an empty one is left out and decodes back to "".
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.id, "")) {
                composite.encodeStringElement(serialDescriptor, 0, value.id);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.title, "")) {
                composite.encodeStringElement(serialDescriptor, 1, value.title);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.description, "")) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.description);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(value.year, "")) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.year);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || value.duration != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, value.duration);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(value.ratingImdb, "")) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.ratingImdb);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(value.ratingKinopoisk, "")) {
                composite.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.ratingKinopoisk);
            }
            // Relies on ObretroImage.equals, and a fresh default image is built on every call.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(value.image, new ObretroImage())) {
                composite.encodeSerializableElement(serialDescriptor, 7, ObretroImage.$serializer.INSTANCE, value.image);
            }
            // Intrinsics.areEqual calls List.equals, which compares contents, so any empty genres
            // list counts as the default and is skipped, not only EmptyList.INSTANCE. The same
            // holds for an empty genre compared against the new ArrayList.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || !Intrinsics.areEqual(value.genres, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(serialDescriptor, 8, ObretroVodItem.serializers[8], value.genres);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(value.genre, new ArrayList())) {
                composite.encodeSerializableElement(serialDescriptor, 9, ObretroVodItem.serializers[9], value.genre);
            }
            composite.endStructure(serialDescriptor);
        }
    }
}
