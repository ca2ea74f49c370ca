/*
 * Describes one episode with an id, a title, an image and an optional duration, exposes it through
 * Titled, and converts it to and from kotlinx.serialization formats and Android Parcels.
 * $serializer.deserialize reads the four optional keys into locals and tracks which ones appeared
 * in a seen0 bit mask. The serializer constructor then replaces each missing value with its
 * default. Serialization writes an element only when it differs from that default or the encoder
 * wants defaults, so both directions agree. The id doubles as subtitle and playback uid, and
 * equals, hashCode and toString cover all four fields.
 */
package tv.evrodor.kartinatv.vod.obretro.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import api.models.Titled;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import app.error.StringFormatter;

import parcel.TypedParcelCreator;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class ObretroEpisode implements Parcelable, Titled {
    public static final ObretroEpisodeCompanion Companion = new ObretroEpisodeCompanion();
    public static final Parcelable.Creator<ObretroEpisode> CREATOR = new TypedParcelCreator(10);
    /**
     * Null when unknown. This is the only nullable field, and it goes into Parcels behind a flag.
     */
    public final Long duration;
    public final String id;
    /**
     * Serialized under the key "images", not "image".
     */
    public final ObretroImage image;
    public final String title;

    // Used by the serializer; each bit of seen0 marks a field present in the input.
    public ObretroEpisode(int seen0, String id, String title, ObretroImage images, Long duration) {
        // Absent elements take defaults: id and title become "", image becomes a new ObretroImage,
        // and duration becomes null. The images argument holds the value of the serial key
        // "images", stored as image.
        if ((seen0 & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((seen0 & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen0 & 4) == 0) {
            this.image = new ObretroImage();
        } else {
            this.image = images;
        }
        if ((seen0 & 8) == 0) {
            this.duration = null;
        } else {
            this.duration = duration;
        }
    }

    /**
     * Rejects a null id, title or image, while duration may be null.
     */
    public ObretroEpisode(String id, String title, ObretroImage image, Long duration) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(image, "image");
        this.id = id;
        this.title = title;
        this.image = image;
        this.duration = duration;
    }

    /**
     * Returns id, the same value that getPlaybackUid returns.
     */
    @Override
    public String getSubtitle() {
        return this.id;
    }

    @Override
    public String getPlaybackUid() {
        // Playback is keyed by id, so episodes with equal ids share a playback uid even when their
        // other fields differ.
        return this.id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ObretroEpisode)) {
            return false;
        }
        ObretroEpisode obretroEpisode = (ObretroEpisode) o;
        if (!Intrinsics.areEqual(this.id, obretroEpisode.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, obretroEpisode.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, obretroEpisode.image)) {
            return false;
        }
        Long l = this.duration;
        Long l2 = obretroEpisode.duration;
        // Null-safe comparison: two null durations are equal, and a null never equals a number.
        if (l != null ? !l.equals(l2) : l2 != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the order id, title, image, duration with the multiplier 31. The
        // title step goes through StringFormatter.combineHash with the running result, and
        // reordering the steps changes the hash values.
        int result = this.id.hashCode() * 31;
        int result2 = StringFormatter.combineHash(this.title, result, 31);
        int result3 = (this.image.hashCode() + result2) * 31;
        Long l = this.duration;
        if (l == null) {
            // A null duration adds 0, which agrees with equals treating two nulls as equal.
            return result3 + 0;
        }
        return result3 + l.hashCode();
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String toString() {
        return "ObretroEpisode(id=" + this.id + ", title=" + this.title + ", image=" + this.image + ", duration=" + this.duration + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order id, title, image, duration is the layout the creator has to read back in
        // the same order.
        out.writeString(this.id);
        out.writeString(this.title);
        this.image.writeToParcel(out, flags);
        Long l = this.duration;
        if (l == null) {
            // A 0 marks a missing duration and ends the record.
            out.writeInt(0);
            return;
        }
        // A non-null duration goes to StringFormatter.writeFlaggedLong with the flag 1, the
        // counterpart of the 0 written for null.
        StringFormatter.writeFlaggedLong(out, 1, l);
    }

    public static final class $serializer implements GeneratedSerializer<ObretroEpisode> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Four elements, where index 2 is the "images" key that maps to the image field.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.obretro.dto.ObretroEpisode", $serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("images", true);
            pluginGeneratedSerialDescriptor.addElement("duration", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Listed in element index order, and only duration uses a nullable serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, ObretroImage.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public ObretroEpisode deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int seen0 = 0;
            String id = null;
            String title = null;
            ObretroImage images = null;
            Long duration = null;
            boolean reading = true;
            // Sequential mode reads all four elements in order and sets seen0 to 15, so no default
            // is applied.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                title = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                images = (ObretroImage) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, ObretroImage.$serializer.INSTANCE, null);
                duration = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, null);
                seen0 = 15;
            } else {
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen0 |= 1;
                    } else if (index == 1) {
                        title = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen0 |= 2;
                    } else if (index == 2) {
                        // The image decoded so far is passed as the previous value, so a repeated
                        // key is handed the earlier result.
                        images = (ObretroImage) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, ObretroImage.$serializer.INSTANCE, images);
                        seen0 |= 4;
                    } else if (index != 3) {
                        // An unknown index aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    } else {
                        duration = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, duration);
                        seen0 |= 8;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: input holding only id and duration gives seen0 1|8 = 9, so title becomes ""
            // and image becomes a new ObretroImage.
            return new ObretroEpisode(seen0, id, title, images, duration);
        }

        @Override
        public void serialize(Encoder encoder, ObretroEpisode value) {
            ObretroEpisode obretroEpisode = value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(obretroEpisode, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Each element is left out when it holds its default unless the encoder asks for
            // defaults. The defaults are "" for id and title, a value equal to a fresh ObretroImage
            // for image, and null for duration. The serializer constructor restores the same
            // defaults when a key is missing.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(obretroEpisode.id, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, obretroEpisode.id);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(obretroEpisode.title, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, obretroEpisode.title);
            }
            // Relies on ObretroImage.equals to recognize the default, and builds a new
            // ObretroImage for the comparison on each call.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(obretroEpisode.image, new ObretroImage())) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 2, ObretroImage.$serializer.INSTANCE, obretroEpisode.image);
            }
            // A null duration is written only when defaults are requested, and decoding turns a
            // missing key back into null either way.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || obretroEpisode.duration != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, obretroEpisode.duration);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
