/*
 * Holds one episode record that moves three ways: through kotlinx.serialization via the nested
 * $serializer, through an Android Parcel via writeToParcel and CREATOR, and as a Titled item that
 * exposes a title, a subtitle and a playback uid. Decoding records in an int mask which of the
 * eight elements arrived and passes that mask to the mask constructor. That constructor gives each
 * absent element the same default that serialize leaves out, so default values round-trip without
 * being written. equals, hashCode and toString all cover the same eight fields.
 */
package tv.evrodor.kartinatv.vod.start.dto;

import X5.q0_2;
import X5.e0_2;
import X5.Q_2;
import X5.K_2;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import Z1.H_2;

import app.error.StringFormatter;
import api.models.Titled;


import parcel.TypedParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@f_2
public final class StartEpisode implements Parcelable, Titled {
    public static final StartEpisodeSerializer Companion = new StartEpisodeSerializer();
    public static final Parcelable.Creator<StartEpisode> CREATOR = new TypedParcelCreator(25);
    /**
     * uid, title and playbackOptions are the three fields whose absent value is the empty string;
     * the other five default to null, so code reading them must handle null.
     */
    public final String uid;
    public final Integer episodeNumber;
    public final String title;
    public final String description;
    public final String releaseDate;
    public final StartImage packshot;
    public final String playbackOptions;
    public final Long duration;

    // Used by the generated serializer; bits of bitMask mark the fields that were present.
    public StartEpisode(final int bitMask, final String _uid, final Integer _episodeNumber, final String _title, final String _description, final String _releaseDate, final StartImage _packshot, final String _playbackOptions, final Long _duration) {
        // Bit i of bitMask stands for descriptor element i, so the bits 1, 2, 4 through 128 map to
        // uid through duration in declaration order; e.g. mask 129 (1 + 128) keeps the given uid
        // and duration, sets title and playbackOptions to "" and sets the other four to null.
        if ((bitMask & 1) == 0) {
            this.uid = "";
        } else {
            this.uid = _uid;
        }

        if ((bitMask & 2) == 0) {
            this.episodeNumber = null;
        } else {
            this.episodeNumber = _episodeNumber;
        }

        if ((bitMask & 4) == 0) {
            this.title = "";
        } else {
            this.title = _title;
        }

        if ((bitMask & 8) == 0) {
            this.description = null;
        } else {
            this.description = _description;
        }

        if ((bitMask & 16) == 0) {
            this.releaseDate = null;
        } else {
            this.releaseDate = _releaseDate;
        }

        if ((bitMask & 32) == 0) {
            this.packshot = null;
        } else {
            this.packshot = _packshot;
        }

        if ((bitMask & 64) == 0) {
            this.playbackOptions = "";
        } else {
            this.playbackOptions = _playbackOptions;
        }

        if ((bitMask & 128) == 0) {
            this.duration = null;
        } else {
            this.duration = _duration;
        }

    }

    @Override
    public final String getSubtitle() {
        return this.uid;
    }

    /**
     * The playback uid that Titled hands out is the playbackOptions string, not uid.
     */
    @Override
    public final String getPlaybackUid() {
        return this.playbackOptions;
    }

    /**
     * Folds the eight fields in the same order that equals compares them and counts a null field
     * as 0; any field added to equals must be added here too, or equal episodes could hash
     * differently.
     */
    @Override
    public final int hashCode() {
        int result = (this.uid.hashCode() * 31 + (this.episodeNumber == null ? 0 : this.episodeNumber.hashCode())) * 31;
        result = StringFormatter.combineHash(this.title, result, 31);
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        int releaseDateHash;
        if (this.releaseDate == null) {
            releaseDateHash = 0;
        } else {
            releaseDateHash = this.releaseDate.hashCode();
        }

        // Each step has the form (running + fieldHash) * 31; duration, the last field, is added
        // without a final multiply.
        int withReleaseDate = (result + releaseDateHash) * 31;
        int packshotHash;
        if (this.packshot == null) {
            packshotHash = 0;
        } else {
            packshotHash = this.packshot.hashCode();
        }

        int withPlaybackOptions = StringFormatter.combineHash(this.playbackOptions, (withReleaseDate + packshotHash) * 31, 31);
        int durationHash = 0;
        if (this.duration != null) {
            durationHash = this.duration.hashCode();
        }

        return withPlaybackOptions + durationHash;
    }

    /**
     * Writes the fields in declaration order, and whatever reads the parcel through CREATOR must
     * take them in that same order. Strings go straight to writeString; the boxed episodeNumber
     * and duration and the nested packshot are preceded by a flag: a lone 0 for null, otherwise 1
     * together with the value.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        B2_2.u(out, "out");
        out.writeString(this.uid);
        if (this.episodeNumber == null) {
            out.writeInt(0);
        } else {
            InteropUtils.writeIntPair(out, 1, this.episodeNumber);
        }

        out.writeString(this.title);
        out.writeString(this.description);
        out.writeString(this.releaseDate);
        StartImage image = this.packshot;
        if (image == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            image.writeToParcel(out, flags);
        }

        out.writeString(this.playbackOptions);
        if (this.duration == null) {
            out.writeInt(0);
        } else {
            StringFormatter.writeLongPair(out, 1, this.duration);
        }

    }

    /**
     * id, title and playbackOptions are passed to B2_2.u with their names; these are the three
     * fields with non-null defaults, and the other five arguments may be null.
     */
    public StartEpisode(String id, Integer num, String title, String description, String releaseDate, StartImage packshot, String playbackOptions, Long duration) {
        B2_2.u(id, "id");
        B2_2.u(title, "title");
        B2_2.u(playbackOptions, "playbackOptions");
        this.uid = id;
        this.episodeNumber = num;
        this.title = title;
        this.description = description;
        this.releaseDate = releaseDate;
        this.packshot = packshot;
        this.playbackOptions = playbackOptions;
        this.duration = duration;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the eight fields one by one with B2_2.f and stops at the first mismatch; the field
     * set must stay in step with hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StartEpisode)) {
            return false;
        } else {
            StartEpisode episode = (StartEpisode) other;
            if (!B2_2.f(this.uid, episode.uid)) {
                return false;
            } else if (!B2_2.f(this.episodeNumber, episode.episodeNumber)) {
                return false;
            } else if (!B2_2.f(this.title, episode.title)) {
                return false;
            } else if (!B2_2.f(this.description, episode.description)) {
                return false;
            } else if (!B2_2.f(this.releaseDate, episode.releaseDate)) {
                return false;
            } else if (!B2_2.f(this.packshot, episode.packshot)) {
                return false;
            } else if (!B2_2.f(this.playbackOptions, episode.playbackOptions)) {
                return false;
            } else {
                return B2_2.f(this.duration, episode.duration);
            }
        }
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    /**
     * The output labels uid as id and episodeNumber as num, so the printed names differ from the
     * field names.
     */
    @Override
    public final String toString() {
        String id = this.uid;
        Integer num = this.episodeNumber;
        String title = this.title;
        String description = this.description;
        String releaseDate = this.releaseDate;
        StartImage packshot = this.packshot;
        String playbackOptions = this.playbackOptions;
        Long duration = this.duration;
        return "StartEpisode(id=" + id + ", num=" + num + ", title=" + title + ", description=" + description + ", releaseDate=" + releaseDate + ", packshot=" + packshot + ", playbackOptions=" + playbackOptions + ", duration=" + duration + ")";
    }

    /**
     * Element indices 0 to 7 must stay aligned across the descriptor, childSerializers, serialize,
     * deserialize and the bits of the mask constructor; reordering one without the others mixes up
     * the fields.
     */
    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is declared above this block, so it already exists when it is passed in.
            // All eight elements are added with true, which marks them optional, so deserialize
            // accepts any subset. The wire names num, start_release_date and playback_options
            // differ from the field names.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.start.dto.StartEpisode", INSTANCE, 8);
            serialDesc.addElement("uid", true);
            serialDesc.addElement("num", true);
            serialDesc.addElement("title", true);
            serialDesc.addElement("description", true);
            serialDesc.addElement("start_release_date", true);
            serialDesc.addElement("packshot", true);
            serialDesc.addElement("playback_options", true);
            serialDesc.addElement("duration", true);
            descriptor = serialDesc;
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            q0_2 stringSerializer = q0_2.a;
            return new KSerializer[]{stringSerializer, H_2.t(K_2.a), stringSerializer, H_2.t(stringSerializer), H_2.t(stringSerializer), H_2.t(StartImage.$serializer.INSTANCE), stringSerializer, H_2.t(Q_2.a)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }

        /**
         * Bridges the untyped interface method; a value that is not a StartEpisode fails the cast
         * with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StartEpisode) value);
        }

        /**
         * Writes each element only when the encoder asks for defaults or the value differs from
         * the default that the mask constructor would restore, so skipped elements decode back
         * unchanged; e.g. a title of "" is left out unless defaults are requested.
         */
        public void serialize(Encoder encoder, StartEpisode value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !B2_2.f(value.uid, "")) {
                output.encodeStringElement(serialDesc, 0, value.uid);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.episodeNumber != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, K_2.a, value.episodeNumber);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 2) || !B2_2.f(value.title, "")) {
                output.encodeStringElement(serialDesc, 2, value.title);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.description != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, q0_2.a, value.description);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.releaseDate != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, q0_2.a, value.releaseDate);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 5) || value.packshot != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, StartImage.$serializer.INSTANCE, value.packshot);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 6) || !B2_2.f(value.playbackOptions, "")) {
                output.encodeStringElement(serialDesc, 6, value.playbackOptions);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 7) || value.duration != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, Q_2.a, value.duration);
            }

            // endStructure closes the object opened by beginStructure and must follow the last
            // element.
            output.endStructure(serialDesc);
        }

        /**
         * Takes one of two paths. When the decoder reports sequential decoding, every element is
         * read in index order and the mask is 255, all eight bits. Otherwise elements arrive by
         * index in any order until -1, and each one sets its own bit.
         */
        @Override
        public StartEpisode deserialize(Decoder decoder) {
            B2_2.u(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean sequential = input.decodeSequentially();
            String uid = null;
            Long duration;
            String playbackOptions;
            StartImage packshot;
            String description;
            String releaseDate;
            String title;
            Integer num;
            int mask;
            if (sequential) {
                uid = input.decodeStringElement(serialDesc, 0);
                // For a nullable element, the last argument is the previously held value; on this
                // path nothing has been read yet, so it is null.
                num = (Integer) input.decodeNullableSerializableElement(serialDesc, 1, K_2.a, null);
                title = input.decodeStringElement(serialDesc, 2);
                q0_2 stringSerializer = q0_2.a;
                description = (String) input.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, null);
                releaseDate = (String) input.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, null);
                packshot = (StartImage) input.decodeNullableSerializableElement(serialDesc, 5, StartImage.$serializer.INSTANCE, null);
                playbackOptions = input.decodeStringElement(serialDesc, 6);
                duration = (Long) input.decodeNullableSerializableElement(serialDesc, 7, Q_2.a, null);
                mask = 255;
            } else {
                // The locals start as null, so elements that never arrive stay unset; the mask
                // constructor then replaces them with defaults, e.g. input with only num and title
                // gives mask 6 (2 + 4), and uid and playbackOptions become "".
                boolean decoding = true;
                mask = 0;
                duration = null;
                packshot = null;
                num = null;
                title = null;
                description = null;
                releaseDate = null;
                playbackOptions = null;
                while (decoding) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            uid = input.decodeStringElement(serialDesc, 0);
                            mask |= 1;
                            break;
                        case 1:
                            // Passing the current num as the previous value means that a repeated
                            // index is decoded with the last value seen so far.
                            num = (Integer) input.decodeNullableSerializableElement(serialDesc, 1, K_2.a, num);
                            mask |= 2;
                            break;
                        case 2:
                            title = input.decodeStringElement(serialDesc, 2);
                            mask |= 4;
                            break;
                        case 3:
                            description = (String) input.decodeNullableSerializableElement(serialDesc, 3, q0_2.a, description);
                            mask |= 8;
                            break;
                        case 4:
                            releaseDate = (String) input.decodeNullableSerializableElement(serialDesc, 4, q0_2.a, releaseDate);
                            mask |= 16;
                            break;
                        case 5:
                            packshot = (StartImage) input.decodeNullableSerializableElement(serialDesc, 5, StartImage.$serializer.INSTANCE, packshot);
                            mask |= 32;
                            break;
                        case 6:
                            playbackOptions = input.decodeStringElement(serialDesc, 6);
                            mask |= 64;
                            break;
                        case 7:
                            duration = (Long) input.decodeNullableSerializableElement(serialDesc, 7, Q_2.a, duration);
                            mask |= 128;
                            break;
                        // Any index outside 0 to 7 throws k_2 with that index rather than being
                        // skipped.
                        default:
                            throw new k_2(index);
                    }
                }
            }

            // The structure is closed before the result is built, and the mask decides which
            // constructor arguments are kept and which are replaced by defaults.
            input.endStructure(serialDesc);
            return new StartEpisode(mask, uid, num, title, description, releaseDate, packshot, playbackOptions, duration);
        }
    }
}
