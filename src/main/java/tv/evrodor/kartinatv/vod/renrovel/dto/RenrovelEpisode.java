/*
 * Defines a video-on-demand episode record that can be passed as an Android Parcel and read from
 * or written to kotlinx.serialization formats. Through the Titled interface it shows its title,
 * uses its id as the subtitle and gives the play path from its links as the playback key. The
 * nested $serializer gathers up to nine elements into a presence mask. The seen-mask constructor
 * turns that mask into field values, filling in empty strings, 0, a default Links or null for what
 * is missing. Serialization leaves out fields that equal those same defaults. All fields take part
 * in equals and hashCode, including the mutable position.
 */
package tv.evrodor.kartinatv.vod.renrovel.dto;

import X5.q0_2;
import X5.e0_2;
import X5.Q_2;
import X5.K_2;
import X5.D_2;
import U5.k_2;
import N3.B2_2;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import Z1.H_2;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.StringFormatter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import api.models.Titled;

import app.parcel2.DtoParcelCreator;

import tv.evrodor.kartinatv.base.dto.Links;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Equality covers all nine fields, so two episodes that differ only in position are not equal, and
 * any code that changes position changes the hash as well.
 */
@U5.f_2
public final class RenrovelEpisode implements Parcelable, Titled {

    public static final RenrovelEpisodeCompanion Companion = new RenrovelEpisodeCompanion();
    /**
     * Android reads this static field to rebuild episodes from a Parcel; the value order in
     * writeToParcel is what any reader must follow.
     */
    public static final Parcelable.Creator<RenrovelEpisode> CREATOR = new DtoParcelCreator(22);
    public final String background;
    public final String description;
    public final Long duration;
    public final String id;
    public final Links links;
    /**
     * The only non-final field; because it is part of equals and hashCode, changing it while the
     * episode is held in a hash-based collection makes it hard to find again.
     */
    public Long position;
    public final Long lastAccess;
    public final int number;
    public final String title;

    /**
     * Constructor for code-built episodes; description and background may be null here, while
     * every field is taken exactly as given with no defaults.
     */
    public RenrovelEpisode(String id, String title, String description, int number, String background, Links links, Long position, Long duration, Long lastAccess) {
        B2_2.u(id, "id");
        B2_2.u(title, "title");
        B2_2.u(links, "links");
        this.id = id;
        this.title = title;
        this.description = description;
        this.number = number;
        this.background = background;
        this.links = links;
        this.position = position;
        this.duration = duration;
        this.lastAccess = lastAccess;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getSubtitle() {
        // The subtitle shown through Titled is the raw id, not the description or the number.
        return this.id;
    }

    @Override
    public final String getPlaybackUid() {
        // The playback key comes from links.play.path; both constructors always set links, so the
        // lookup here starts from an object that is present.
        return this.links.play.path;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenrovelEpisode)) {
            return false;
        }
        RenrovelEpisode renrovelEpisode = (RenrovelEpisode) other;
        if (!B2_2.f(this.id, renrovelEpisode.id)) {
            return false;
        }
        if (!B2_2.f(this.title, renrovelEpisode.title)) {
            return false;
        }
        if (!B2_2.f(this.description, renrovelEpisode.description)) {
            return false;
        }
        if (this.number != renrovelEpisode.number) {
            return false;
        }
        if (!B2_2.f(this.background, renrovelEpisode.background)) {
            return false;
        }
        if (!B2_2.f(this.links, renrovelEpisode.links)) {
            return false;
        }
        if (!B2_2.f(this.position, renrovelEpisode.position)) {
            return false;
        }
        if (!B2_2.f(this.duration, renrovelEpisode.duration)) {
            return false;
        }
        if (!B2_2.f(this.lastAccess, renrovelEpisode.lastAccess)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int titleHash = StringFormatter.hashString(this.title, this.id.hashCode() * 31, 31);
        String descriptionValue = this.description;
        // Nullable description and background add 0 when null, so an episode with a null
        // description hashes the same way each time and stays consistent with equals.
        int numberHash = StringFormatter.hashInt(this.number, (titleHash + (descriptionValue == null ? 0 : descriptionValue.hashCode())) * 31, 31);
        String backgroundValue = this.background;
        int linksHash = (this.links.hashCode() + (numberHash + (backgroundValue == null ? 0 : backgroundValue.hashCode())) * 31) * 31;
        Long positionValue = this.position;
        int positionHash = (linksHash + (positionValue == null ? 0 : positionValue.hashCode())) * 31;
        Long durationValue = this.duration;
        int durationHash = (positionHash + (durationValue == null ? 0 : durationValue.hashCode())) * 31;
        Long lastAccessValue = this.lastAccess;
        // Each step multiplies the running total by 31 and then adds the next field, in the same
        // field order equals uses, ending with lastAccess, or 0 when it is null.
        return durationHash + (lastAccessValue != null ? lastAccessValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RenrovelEpisode(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", number=" + this.number + ", background=" + this.background + ", links=" + this.links + ", position=" + this.position + ", duration=" + this.duration + ", lastAccess=" + this.lastAccess + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        B2_2.u(out, "out");
        out.writeString(this.id);
        out.writeString(this.title);
        out.writeString(this.description);
        out.writeInt(this.number);
        out.writeString(this.background);
        // Links writes itself in the middle of the stream, so its layout sits between background
        // and position for any reader.
        this.links.writeToParcel(out, flags);
        Long positionValue = this.position;
        // Each of the three nullable Longs is written as a lone int 0 when null; otherwise it goes
        // through writeLongValue with 1, giving the reader a marker to check before reading a
        // value.
        if (positionValue == null) {
            out.writeInt(0);
        } else {
            StringFormatter.writeLongValue(out, 1, positionValue);
        }
        Long durationValue = this.duration;
        if (durationValue == null) {
            out.writeInt(0);
        } else {
            StringFormatter.writeLongValue(out, 1, durationValue);
        }
        Long lastAccessValue = this.lastAccess;
        if (lastAccessValue == null) {
            out.writeInt(0);
        } else {
            StringFormatter.writeLongValue(out, 1, lastAccessValue);
        }
    }

    /**
     * Used by deserialize: bits 1, 2, 4, 8, 16, 32, 64, 128 and 256 mark id, title, description,
     * number, background, links, position, duration and lastAccess. Clear bits give "" for the
     * strings, 0 for number, a new default Links and null for the Longs. For example seen0 = 3
     * keeps only id and title.
     */
    public RenrovelEpisode(int seen0, String id, String title, String description, int number, String background, Links links, Long position, Long duration, Long lastAccess) {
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
            this.description = "";
        } else {
            this.description = description;
        }
        if ((seen0 & 8) == 0) {
            this.number = 0;
        } else {
            this.number = number;
        }
        if ((seen0 & 16) == 0) {
            this.background = "";
        } else {
            this.background = background;
        }
        if ((seen0 & 32) == 0) {
            // A missing _links element still yields a non-null Links, so getPlaybackUid and
            // writeToParcel always have an object to work on.
            this.links = new Links(null, null, null, 255);
        } else {
            this.links = links;
        }
        if ((seen0 & 64) == 0) {
            this.position = null;
        } else {
            this.position = position;
        }
        if ((seen0 & 128) == 0) {
            this.duration = null;
        } else {
            this.duration = duration;
        }
        if ((seen0 & 256) == 0) {
            this.lastAccess = null;
        } else {
            this.lastAccess = lastAccess;
        }
    }

    /**
     * Singleton kotlinx.serialization serializer; element indices 0 to 8 follow the order of the
     * constructor parameters.
     */
    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelEpisode", INSTANCE, 9);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("number", true);
            pluginGeneratedSerialDescriptor.addElement("background", true);
            // The serialized names "_links" and "last_access" differ from the field names; input
            // must use these keys, and output uses them as well.
            pluginGeneratedSerialDescriptor.addElement("_links", true);
            pluginGeneratedSerialDescriptor.addElement("position", true);
            pluginGeneratedSerialDescriptor.addElement("duration", true);
            pluginGeneratedSerialDescriptor.addElement("last_access", true);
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
            q0_2 stringSerializer = q0_2.a;
            Q_2 longSerializer = Q_2.a;
            // Index order must match the descriptor: entries 2, 4, 6, 7 and 8 go through H_2.t,
            // matching the indices that deserialize and serialize handle with the nullable element
            // calls.
            return new KSerializer[]{stringSerializer, stringSerializer, H_2.t(stringSerializer), K_2.a, H_2.t(stringSerializer), Links.$serializer.INSTANCE, H_2.t(longSerializer), H_2.t(longSerializer), H_2.t(longSerializer)};
        }

        @Override
        public RenrovelEpisode deserialize(Decoder decoder) {
            String id;
            String title;
            String description;
            int number;
            String background;
            Links links;
            Long position;
            Long duration;
            Long lastAccess;
            int seen;
            B2_2.u(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // In sequential mode every element arrives in index order, so all nine are read in
            // turn and the previous-value arguments are null.
            if (beginStructure.decodeSequentially()) {
                id = beginStructure.decodeStringElement(serialDescriptor, 0);
                title = beginStructure.decodeStringElement(serialDescriptor, 1);
                q0_2 stringSerializer = q0_2.a;
                description = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                number = beginStructure.decodeIntElement(serialDescriptor, 3);
                background = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                links = (Links) beginStructure.decodeSerializableElement(serialDescriptor, 5, Links.$serializer.INSTANCE, null);
                Q_2 longSerializer = Q_2.a;
                position = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, longSerializer, null);
                duration = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, longSerializer, null);
                lastAccess = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, longSerializer, null);
                // 511 is the nine bits 1 through 256 together, marking every element as present.
                seen = 511;
            } else {
                boolean reading = true;
                number = 0;
                duration = null;
                lastAccess = null;
                position = null;
                links = null;
                id = null;
                title = null;
                description = null;
                background = null;
                seen = 0;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // Elements can arrive in any order until -1; each case sets its own bit. The
                    // nullable and Links cases pass the value read so far as the previous value,
                    // so a repeated key is decoded with the earlier one available.
                    switch (decodeElementIndex) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            id = beginStructure.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            title = beginStructure.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            description = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, q0_2.a, description);
                            seen |= 4;
                            continue;
                        case 3:
                            number = beginStructure.decodeIntElement(serialDescriptor, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            background = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, q0_2.a, background);
                            seen |= 16;
                            continue;
                        case 5:
                            links = (Links) beginStructure.decodeSerializableElement(serialDescriptor, 5, Links.$serializer.INSTANCE, links);
                            seen |= 32;
                            continue;
                        case 6:
                            position = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, Q_2.a, position);
                            seen |= 64;
                            continue;
                        case 7:
                            duration = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, Q_2.a, duration);
                            seen |= 128;
                            continue;
                        case 8:
                            lastAccess = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, Q_2.a, lastAccess);
                            seen |= 256;
                            continue;
                        default:
                            // An index outside 0 to 8 ends decoding with an exception.
                            throw new k_2(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // If _links was never read, links is still null here, but bit 32 is clear, so the
            // constructor builds the default Links instead.
            return new RenrovelEpisode(seen, id, title, description, number, background, links, position, duration, lastAccess);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RenrovelEpisode) value);
        }

        public void serialize(Encoder encoder, RenrovelEpisode value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // An element is skipped unless the format asks for defaults or the value differs from
            // the seen-mask constructor's default. Strings and links are checked through B2_2.f,
            // while number and the Longs use plain comparisons.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !B2_2.f(value.id, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 0, value.id);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !B2_2.f(value.title, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, value.title);
            }
            // Because the default is "" and not null, a null description is still written (as an
            // explicit null), while an empty one is left out.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !B2_2.f(value.description, "")) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, q0_2.a, value.description);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.number != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 3, value.number);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !B2_2.f(value.background, "")) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, q0_2.a, value.background);
            }
            // A new default Links is built for every call just to check whether links can be left
            // out.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || !B2_2.f(value.links, new Links(null, null, null, 255))) {
                beginStructure.encodeSerializableElement(serialDescriptor, 5, Links.$serializer.INSTANCE, value.links);
            }
            // The Long fields default to null, so they are written whenever they hold a value,
            // including 0.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || value.position != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, Q_2.a, value.position);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || value.duration != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, Q_2.a, value.duration);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || value.lastAccess != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, Q_2.a, value.lastAccess);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
