/*
 * Models one entry with start and end times, several text fields, links, a teleteka value and a
 * channel number. It can travel three ways: through kotlinx.serialization via $serializer, through
 * Android Parcel via writeToParcel and CREATOR, and as a fixed item type via BaseItem's
 * getItemType. When decoding, each JSON key that is present sets one bit in a seen mask, and the
 * mask constructor fills every missing field with its default. Encoding skips any field that still
 * holds that same default. Entries sort by start alone, while equals and hashCode use every field.
 * channelId is the only field that can change after construction.
 */
package tv.evrodor.kartinatv.tv.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.vod.model.BaseItem;

import util.lambda.NullableSerializers;

import hashing.HashCodes;

import app.parcel2.DtoParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import tv.evrodor.kartinatv.base.dto.Links;

@Serializable
public final class EpgItem extends BaseItem implements Parcelable, Comparable {
    public static final EpgItemCompanion Companion = new EpgItemCompanion();
    /**
     * A DtoParcelCreator reads parcels back, and it must consume fields in exactly the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<EpgItem> CREATOR = new DtoParcelCreator(2);
    /**
     * start and end come from the "start" and "end" keys, with 0 standing in for a missing value.
     * compareTo orders entries by start only.
     */
    public final long start;
    public final long end;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String category;
    /**
     * ageLimit is the only text field whose default is null rather than an empty string, and the
     * serializer mirrors this when it decides whether to omit the field.
     */
    public final String ageLimit;
    public final String background;
    public final Links links;
    public final int teleteka;
    /**
     * Unlike the other fields, channelId is not final. Because equals and hashCode read it,
     * changing it while the item sits in a hash set or serves as a map key breaks lookups.
     */
    public int channelId;

    // Used by the generated serializer; bits of seen mark which fields were present in the input.
    public EpgItem(int seen, long start, long end, String title, String subtitle, String description, String category,
            String ageLimit, String background, Links links, int teleteka, int channelId) {
        // Each bit is 1 shifted left by the element index: 0x1 is start, 0x2 is end, 0x4 is title,
        // and so on up to 0x400 for channelId. When a bit is clear, the decoded argument is
        // replaced by that field's default.
        if ((seen & 1) == 0) {
            this.start = 0L;
        } else {
            this.start = start;
        }
        if ((seen & 2) == 0) {
            this.end = 0L;
        } else {
            this.end = end;
        }
        if ((seen & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 8) == 0) {
            this.subtitle = "";
        } else {
            this.subtitle = subtitle;
        }
        if ((seen & 0x10) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        if ((seen & 0x20) == 0) {
            this.category = "";
        } else {
            this.category = category;
        }
        if ((seen & 0x40) == 0) {
            this.ageLimit = null;
        } else {
            this.ageLimit = ageLimit;
        }
        if ((seen & 0x80) == 0) {
            this.background = "";
        } else {
            this.background = background;
        }
        // A missing "_links" key gets a fresh Links built with the same arguments the serializer
        // compares against. As a result, an absent key is omitted again when the item is
        // re-encoded.
        this.links = (seen & 0x100) == 0 ? new Links(null, null, null, 255) : links;
        if ((seen & 0x200) == 0) {
            this.teleteka = 0;
        } else {
            this.teleteka = teleteka;
        }
        if ((seen & 0x400) == 0) {
            this.channelId = 0;
        } else {
            this.channelId = channelId;
        }
    }

    /**
     * Throws when title or links is null. The other strings may be null and are stored as given.
     */
    public EpgItem(long start, long end, String title, String subtitle, String description, String category, String ageLimit, String background, Links links, int teleteka, int channelId) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(links, "links");
        this.start = start;
        this.end = end;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.category = category;
        this.ageLimit = ageLimit;
        this.background = background;
        this.links = links;
        this.teleteka = teleteka;
        this.channelId = channelId;
    }

    @Override
    public int getItemType() {
        return 120;
    }

    /**
     * Compares only start, as signed longs. Two entries with the same start compare as 0 even when
     * equals is false, so a sorted set that uses this order keeps only one of them.
     */
    public int compareTo(Object o) {
        EpgItem other = (EpgItem) o;
        Intrinsics.checkNotNullParameter(other, "other");
        return Intrinsics.compare(this.start, other.start);
    }

    public int hashCode() {
        // Folds the fields in the same order that equals checks them, multiplying by 31 between
        // steps. A null optional string adds 0, and links must be non-null because its hashCode is
        // called directly.
        int hash = Long.hashCode(this.start) * 31;
        hash = HashCodes.combine(this.end, hash, 31);
        hash = HashCodes.addString(this.title, hash, 31);
        hash = (hash + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
        hash = (hash + (this.description == null ? 0 : this.description.hashCode())) * 31;
        hash = (hash + (this.category == null ? 0 : this.category.hashCode())) * 31;
        hash = (hash + (this.ageLimit == null ? 0 : this.ageLimit.hashCode())) * 31;
        hash = (hash + (this.background != null ? this.background.hashCode() : 0)) * 31;
        hash = (this.links.hashCode() + hash) * 31;
        hash = HashCodes.mix(this.teleteka, hash, 31);
        return Integer.hashCode(this.channelId) + hash;
    }

    // Applies the defaults selected by the bits of mask; channelId always starts at 0.
    public EpgItem(long start, long end, String title, String subtitle, String description, String category, String ageLimit, String background, Links links, int teleteka, int mask, int marker) {
        // For example, mask 0x5 gives start 0 and title "", while end and the remaining arguments
        // pass through unchanged. No bit controls channelId here because it is always passed as 0.
        this((mask & 1) != 0 ? 0L : start, (mask & 2) == 0 ? end : 0L, (mask & 4) != 0 ? "" : title,
                (mask & 8) != 0 ? "" : subtitle, (mask & 0x10) != 0 ? "" : description,
                (mask & 0x20) != 0 ? "" : category, (mask & 0x40) != 0 ? null : ageLimit,
                (mask & 0x80) == 0 ? background : "", (mask & 0x100) != 0 ? new Links(null, null, null, 255) : links,
                (mask & 0x200) != 0 ? 0 : teleteka, 0);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Primitives are compared with != and objects with Intrinsics.areEqual, which treats two nulls
     * as equal. The method returns false at the first field that differs.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EpgItem)) {
            return false;
        } else {
            EpgItem item = (EpgItem) other;
            if (this.start != item.start) {
                return false;
            } else if (this.end != item.end) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, item.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtitle, item.subtitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, item.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.category, item.category)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ageLimit, item.ageLimit)) {
                return false;
            } else if (!Intrinsics.areEqual(this.background, item.background)) {
                return false;
            } else if (!Intrinsics.areEqual(this.links, item.links)) {
                return false;
            } else if (this.teleteka != item.teleteka) {
                return false;
            } else {
                return this.channelId == item.channelId;
            }
        }
    }

    public String toString() {
        return "EpgItem(start=" + this.start + ", end=" + this.end + ", title=" + this.title + ", subtitle=" + this.subtitle + ", description=" + this.description + ", category=" + this.category + ", age=" + this.ageLimit + ", background=" + this.background + ", links=" + this.links + ", teleteka=" + this.teleteka + ", channelId=" + this.channelId + ")";
    }

    /**
     * Parcels are positional: start, end, six strings, links, teleteka, then channelId. Reordering
     * or adding a field here needs the same change wherever the parcel is read back.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.start);
        out.writeLong(this.end);
        out.writeString(this.title);
        out.writeString(this.subtitle);
        out.writeString(this.description);
        out.writeString(this.category);
        out.writeString(this.ageLimit);
        out.writeString(this.background);
        // Links writes itself inline at this point in the same parcel, so the reader must read
        // Links in this same position.
        this.links.writeToParcel(out, flags);
        out.writeInt(this.teleteka);
        out.writeInt(this.channelId);
    }

    public static final class $serializer implements GeneratedSerializer<EpgItem> {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public EpgItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String title;
            int channelId;
            int teleteka;
            String background;
            String ageLimit;
            String category;
            String subtitle;
            Links links;
            String description;
            int seen;
            long end;
            long start;
            // Sequential mode reads all eleven elements in index order and sets seen to 2047
            // (0x7FF). With every bit on, the constructor applies no defaults.
            if (composite.decodeSequentially()) {
                start = composite.decodeLongElement(descriptor, 0);
                end = composite.decodeLongElement(descriptor, 1);
                title = composite.decodeStringElement(descriptor, 2);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Elements 3 to 7 are nullable, so an explicit JSON null stays null instead of
                // becoming the empty-string default. Title, element 2, is decoded as a non-null
                // string.
                subtitle = (String) composite.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                description = (String) composite.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                category = (String) composite.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
                ageLimit = (String) composite.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
                background = (String) composite.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null);
                links = (Links) composite.decodeSerializableElement(descriptor, 8, Links.$serializer.INSTANCE, null);
                teleteka = composite.decodeIntElement(descriptor, 9);
                channelId = composite.decodeIntElement(descriptor, 10);
                seen = 2047;
            } else {
                // The locals start at zero or null. Any element the loop never reaches keeps its
                // bit clear, so the constructor replaces these placeholders with defaults.
                boolean reading = true;
                channelId = 0;
                links = null;
                ageLimit = null;
                background = null;
                category = null;
                description = null;
                title = null;
                start = 0L;
                end = 0L;
                seen = 0;
                subtitle = null;
                teleteka = 0;
                while (reading) {
                    // -1 means the object has ended. Each index from 0 to 10 decodes its field and
                    // sets the matching bit, and any other index aborts with
                    // UnknownFieldException.
                    int index = composite.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            start = composite.decodeLongElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            end = composite.decodeLongElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            title = composite.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            subtitle = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, subtitle);
                            seen |= 8;
                            continue;
                        case 4:
                            description = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, description);
                            seen |= 0x10;
                            continue;
                        case 5:
                            category = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, category);
                            seen |= 0x20;
                            continue;
                        case 6:
                            ageLimit = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, ageLimit);
                            seen |= 0x40;
                            continue;
                        case 7:
                            background = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, background);
                            seen |= 0x80;
                            continue;
                        case 8:
                            links = (Links) composite.decodeSerializableElement(descriptor, 8, Links.$serializer.INSTANCE,
                                    links);
                            seen |= 0x100;
                            continue;
                        case 9:
                            teleteka = composite.decodeIntElement(descriptor, 9);
                            seen |= 0x200;
                            continue;
                        case 10:
                            channelId = composite.decodeIntElement(descriptor, 10);
                            seen |= 0x400;
                            continue;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(descriptor);
            // For example, input with only "start" and "title" gives seen 0x5. Then end becomes 0,
            // the other text fields except ageLimit become "", ageLimit is null, links is a
            // default Links, and teleteka and channelId are 0.
            return new EpgItem(seen, start, end, title, subtitle, description, category, ageLimit, background, links, teleteka, channelId);
        }

        public void serialize(Encoder encoder, EpgItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // A field is written only when it differs from its default or the format asks for
            // defaults. An item holding nothing but defaults therefore encodes as an empty object.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || value.start != 0L) {
                composite.encodeLongElement(descriptor, 0, value.start);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 1) || value.end != 0L) {
                composite.encodeLongElement(descriptor, 1, value.end);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.title, "")) {
                composite.encodeStringElement(descriptor, 2, value.title);
            }

            // Defaults are compared by value. A null subtitle does not equal "", so it is written
            // as an explicit null, while an empty string is left out.
            if (composite.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.subtitle, "")) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.subtitle);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(value.description, "")) {
                composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.description);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(value.category, "")) {
                composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.category);
            }

            // ageLimit's default is null, so here a null is left out and an empty string is
            // written, the reverse of the other text fields.
            if (composite.shouldEncodeElementDefault(descriptor, 6) || value.ageLimit != null) {
                composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.ageLimit);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(value.background, "")) {
                composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.background);
            }

            // A new default Links is built on every call only for this comparison, and
            // Links.equals decides whether "_links" is left out.
            if (composite.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(value.links, new Links(null, null, null, 255))) {
                composite.encodeSerializableElement(descriptor, 8, Links.$serializer.INSTANCE, value.links);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 9) || value.teleteka != 0) {
                composite.encodeIntElement(descriptor, 9, value.teleteka);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 10) || value.channelId != 0) {
                composite.encodeIntElement(descriptor, 10, value.channelId);
            }

            composite.endStructure(descriptor);
        }

        public KSerializer<?>[] childSerializers() {
            // This array must line up with element indices 0 to 10 in the descriptor. Strings 3 to
            // 7 are wrapped as nullable, and title is not.
            return new KSerializer[]{(KSerializer)LongSerializer.INSTANCE, (KSerializer)LongSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, NullableSerializers.nullable((KSerializer)StringSerializer.INSTANCE), NullableSerializers.nullable((KSerializer)StringSerializer.INSTANCE), NullableSerializers.nullable((KSerializer)StringSerializer.INSTANCE), NullableSerializers.nullable((KSerializer)StringSerializer.INSTANCE), NullableSerializers.nullable((KSerializer)StringSerializer.INSTANCE), Links.$serializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The JSON names age_limit, _links and channel_id differ from the field names. Every
            // element is marked optional, so any subset of keys decodes.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.tv.dto.EpgItem", INSTANCE, 11);
            serialDescriptor.addElement("start", true);
            serialDescriptor.addElement("end", true);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("subtitle", true);
            serialDescriptor.addElement("description", true);
            serialDescriptor.addElement("category", true);
            serialDescriptor.addElement("age_limit", true);
            serialDescriptor.addElement("background", true);
            serialDescriptor.addElement("_links", true);
            serialDescriptor.addElement("teleteka", true);
            serialDescriptor.addElement("channel_id", true);
            descriptor = serialDescriptor;
        }
    }
}
