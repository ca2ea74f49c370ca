/*
 * Describes one TV channel as a data object that can be converted to and from JSON through
 * kotlinx.serialization and passed between Android components as a Parcelable. The nested
 * $serializer reads fields by index, records which ones it saw in a bit mask, and hands both to
 * the mask constructor, which fills every absent field with its default. Serializing goes the
 * other way and leaves out any field still equal to that same default. Channels sort by their
 * mutable order field. The timestamp field is not part of equals, hashCode, toString, the parcel
 * or JSON.
 */
package tv.evrodor.kartinatv.tv.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import app.vod.model.BaseItem;

import util.lambda.NullableSerializers;

import app.parcel2.DtoParcelCreator;

import app.error.StringFormatter;


import kotlinx.serialization.internal.BooleanSerializer;
import serial.unsigned.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import tv.evrodor.kartinatv.base.dto.Links;

@Serializable
public final class TVChannel extends BaseItem implements Comparable, Parcelable {
    public static final TVChannelCompanion Companion = new TVChannelCompanion();
    /**
     * Android uses this creator to rebuild a channel from a parcel, so it must read values in
     * exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<TVChannel> CREATOR = new DtoParcelCreator(5);
    public final int id;
    public final String title;
    public final String logo;
    public final String background;
    public final boolean archive;
    public final String type;
    /**
     * Read from and written to the JSON key "protected", not "mature".
     */
    public final boolean mature;
    public final boolean hidden;
    public final boolean timeshift;
    public final EpgLiveItem epg;
    /**
     * Mapped to the JSON key "_links".
     */
    public final Links links;
    /**
     * Sort key for compareTo; unlike the fields above it can be changed after construction.
     */
    public int order;
    public int ratio;
    public long favorite;
    public int groupId;
    public String groupTitle;
    // The tv_channel row's "updated" column (not a constructor argument: the DAO sets it after building).
    public long timestamp;

    // Used by the serializer: each bit of mask marks a field that was present in the input.
    public TVChannel(int mask, int id, String title, String logo, String background, boolean archive, String type, boolean mature, boolean hidden, boolean timeshift, EpgLiveItem epg, Links links, int order, int ratio, long favorite, int groupId, String groupTitle) {
        if ((mask & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((mask & 4) == 0) {
            this.logo = null;
        } else {
            this.logo = logo;
        }
        if ((mask & 8) == 0) {
            this.background = "";
        } else {
            this.background = background;
        }
        if ((mask & 16) == 0) {
            this.archive = true;
        } else {
            this.archive = archive;
        }
        if ((mask & 32) == 0) {
            this.type = "channel";
        } else {
            this.type = type;
        }
        if ((mask & 64) == 0) {
            this.mature = false;
        } else {
            this.mature = mature;
        }
        if ((mask & 128) == 0) {
            this.hidden = false;
        } else {
            this.hidden = hidden;
        }
        if ((mask & 256) == 0) {
            this.timeshift = false;
        } else {
            this.timeshift = timeshift;
        }
        if ((mask & 512) == 0) {
            // A missing epg becomes a new default item built the same way serialize builds the
            // item it compares against, so an unchanged default is left out again on output.
            this.epg = new EpgLiveItem(0L, 0L, null, null, null, null, null, 0L, null, 1023);
        } else {
            this.epg = epg;
        }
        if ((mask & 1024) == 0) {
            this.links = new Links(null, null, null, 255);
        } else {
            this.links = links;
        }
        if ((mask & 2048) == 0) {
            this.order = 0;
        } else {
            this.order = order;
        }
        if ((mask & 4096) == 0) {
            this.ratio = 0;
        } else {
            this.ratio = ratio;
        }
        if ((mask & 8192) == 0) {
            this.favorite = 0L;
        } else {
            this.favorite = favorite;
        }
        if ((mask & 16384) == 0) {
            this.groupId = 0;
        } else {
            this.groupId = groupId;
        }
        if ((mask & 32768) == 0) {
            this.groupTitle = "";
        } else {
            this.groupTitle = groupTitle;
        }
    }

    /**
     * Case-sensitive match, so with the default type "channel" this is false unless the input
     * supplies "playlist".
     */
    public final boolean isPlaylist() {
        return Intrinsics.areEqual(this.type, "playlist");
    }

    @Override
    public final int compareTo(Object obj) {
        // The cast throws ClassCastException for a non-channel argument, and a null argument
        // passes the cast but is then rejected by the null check.
        TVChannel other = (TVChannel) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        // Ascending by order; for example, order 3 against order 5 gives -2, so the first channel
        // sorts earlier.
        return this.order - other.order;
    }

    @Override
    public final int hashCode() {
        // Folds the sixteen constructor fields into one accumulator in declaration order,
        // multiplying by 31 between steps. It covers the same fields equals compares, so equal
        // channels hash equally, and timestamp is left out of both.
        int hashCode = Integer.hashCode(this.id) * 31;
        int titleHash = StringFormatter.hashString(this.title, hashCode, 31);
        String logo = this.logo;
        // The nullable logo hashes as 0 when null; every other reference field is taken to be
        // non-null here.
        int logoHash = (titleHash + (logo == null ? 0 : logo.hashCode())) * 31;
        int backgroundHash = StringFormatter.hashString(this.background, logoHash, 31);
        int archiveHash = StringFormatter.hashBooleanWith(this.archive, backgroundHash, 31);
        int typeHash = StringFormatter.hashString(this.type, archiveHash, 31);
        int matureHash = StringFormatter.hashBooleanWith(this.mature, typeHash, 31);
        int hiddenHash = StringFormatter.hashBooleanWith(this.hidden, matureHash, 31);
        int timeshiftHash = StringFormatter.hashBooleanWith(this.timeshift, hiddenHash, 31);
        int epgHash = (this.epg.hashCode() + timeshiftHash) * 31;
        int linksHash = (this.links.hashCode() + epgHash) * 31;
        int orderHash = StringFormatter.hashInt(this.order, linksHash, 31);
        int ratioHash = StringFormatter.hashInt(this.ratio, orderHash, 31);
        int favoriteHash = StringFormatter.hashLong(this.favorite, ratioHash, 31);
        int groupIdHash = StringFormatter.hashInt(this.groupId, favoriteHash, 31);
        // The last field is added without a final multiply, which ends the chain.
        return this.groupTitle.hashCode() + groupIdHash;
    }

    // Bits of mask select the default for the matching field.
    public TVChannel(int id, String title, String logo, int mask) {
        // Fields whose bit is clear get null, 0 or false, so bits 8, 32, 512, 1024 and 32768 must
        // be set, or the null checks in the full constructor reject background, type, epg, links
        // or groupTitle. archive is true only when bit 16 is set, and mature, hidden, timeshift,
        // order, ratio, favorite and groupId always start as false or 0.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? null : logo, (mask & 8) != 0 ? "" : null, (mask & 16) != 0, (mask & 32) != 0 ? "channel" : null, false, false, false, (mask & 512) != 0 ? new EpgLiveItem(0L, 0L, null, null, null, null, null, 0L, null, 1023) : null, (mask & 1024) != 0 ? new Links(null, null, null, 255) : null, 0, 0, 0L, 0, (mask & 32768) != 0 ? "" : null);
    }

    /**
     * Every reference field except logo must be non-null; a null in any other one throws before
     * any field is set.
     */
    public TVChannel(int id, String title, String logo, String background, boolean archive, String type, boolean mature, boolean hidden, boolean timeshift, EpgLiveItem epg, Links links, int order, int ratio, long favorite, int groupId, String groupTitle) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(epg, "epg");
        Intrinsics.checkNotNullParameter(links, "links");
        Intrinsics.checkNotNullParameter(groupTitle, "groupTitle");
        this.id = id;
        this.title = title;
        this.logo = logo;
        this.background = background;
        this.archive = archive;
        this.type = type;
        this.mature = mature;
        this.hidden = hidden;
        this.timeshift = timeshift;
        this.epg = epg;
        this.links = links;
        this.order = order;
        this.ratio = ratio;
        this.favorite = favorite;
        this.groupId = groupId;
        this.groupTitle = groupTitle;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Compares the same sixteen fields as hashCode, so two channels that differ only in timestamp
     * are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TVChannel)) {
            return false;
        }
        TVChannel other = (TVChannel) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, other.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, other.background)) {
            return false;
        }
        if (this.archive != other.archive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (this.mature != other.mature) {
            return false;
        }
        if (this.hidden != other.hidden) {
            return false;
        }
        if (this.timeshift != other.timeshift) {
            return false;
        }
        if (!Intrinsics.areEqual(this.epg, other.epg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.links, other.links)) {
            return false;
        }
        if (this.order != other.order) {
            return false;
        }
        if (this.ratio != other.ratio) {
            return false;
        }
        if (this.favorite != other.favorite) {
            return false;
        }
        if (this.groupId != other.groupId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupTitle, other.groupTitle)) {
            return false;
        }
        return true;
    }

    public String toString() {
        int order = this.order;
        int ratio = this.ratio;
        long favorite = this.favorite;
        int groupId = this.groupId;
        String groupTitle = this.groupTitle;
        return "TVChannel(id=" + this.id + ", title=" + this.title + ", logo=" + this.logo + ", background=" + this.background + ", archive=" + this.archive + ", type=" + this.type + ", mature=" + this.mature + ", hidden=" + this.hidden + ", timeshift=" + this.timeshift + ", epg=" + this.epg + ", links=" + this.links + ", order=" + order + ", ratio=" + ratio + ", favorite=" + favorite + ", groupId=" + groupId + ", groupTitle=" + groupTitle + ")";
    }

    /**
     * Booleans are written as ints, 1 or 0. epg and links write themselves inline. timestamp is
     * not written, so it comes back as 0 after a round trip.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.logo);
        parcel.writeString(this.background);
        parcel.writeInt(this.archive ? 1 : 0);
        parcel.writeString(this.type);
        parcel.writeInt(this.mature ? 1 : 0);
        parcel.writeInt(this.hidden ? 1 : 0);
        parcel.writeInt(this.timeshift ? 1 : 0);
        this.epg.writeToParcel(parcel, flags);
        this.links.writeToParcel(parcel, flags);
        parcel.writeInt(this.order);
        parcel.writeInt(this.ratio);
        parcel.writeLong(this.favorite);
        parcel.writeInt(this.groupId);
        parcel.writeString(this.groupTitle);
    }

    /**
     * Maps between a channel and kotlinx.serialization's element indexes 0 to 15. Index i matches
     * bit 1 << i in the mask constructor, so the descriptor, childSerializers, deserialize and
     * serialize must all keep this order.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The second argument to addElement is true for each element, which marks it optional,
            // so input may leave out any key and still decode.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.tv.dto.TVChannel", INSTANCE, 16);
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("logo", true);
            serialDescriptor.addElement("background", true);
            serialDescriptor.addElement("archive", true);
            serialDescriptor.addElement("type", true);
            serialDescriptor.addElement("protected", true);
            serialDescriptor.addElement("hidden", true);
            serialDescriptor.addElement("timeshift", true);
            serialDescriptor.addElement("epg", true);
            // The JSON names here differ from some Java field names: "protected" fills mature,
            // "_links" fills links, and "group_id" and "group_title" fill groupId and groupTitle.
            serialDescriptor.addElement("_links", true);
            serialDescriptor.addElement("order", true);
            serialDescriptor.addElement("ratio", true);
            serialDescriptor.addElement("favorite", true);
            serialDescriptor.addElement("group_id", true);
            serialDescriptor.addElement("group_title", true);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (TVChannel) obj);
        }

        @Override
        public TVChannel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int id;
            String logo;
            String title;
            String groupTitle;
            Links links;
            int order;
            int ratio;
            EpgLiveItem epg;
            boolean hidden;
            boolean mature;
            String type;
            boolean archive;
            boolean timeshift;
            int groupId;
            String background;
            long favorite;
            int mask;
            // In sequential mode the format promises every element in index order, so all sixteen
            // are read directly and none falls back to a default.
            if (composite.decodeSequentially()) {
                id = composite.decodeIntElement(descriptor, 0);
                title = composite.decodeStringElement(descriptor, 1);
                logo = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                background = composite.decodeStringElement(descriptor, 3);
                archive = composite.decodeBooleanElement(descriptor, 4);
                type = composite.decodeStringElement(descriptor, 5);
                mature = composite.decodeBooleanElement(descriptor, 6);
                hidden = composite.decodeBooleanElement(descriptor, 7);
                timeshift = composite.decodeBooleanElement(descriptor, 8);
                epg = (EpgLiveItem) composite.decodeSerializableElement(descriptor, 9, EpgLiveItem.$serializer.INSTANCE, null);
                links = (Links) composite.decodeSerializableElement(descriptor, 10, Links.$serializer.INSTANCE, null);
                order = composite.decodeIntElement(descriptor, 11);
                ratio = composite.decodeIntElement(descriptor, 12);
                favorite = composite.decodeLongElement(descriptor, 13);
                groupId = composite.decodeIntElement(descriptor, 14);
                groupTitle = composite.decodeStringElement(descriptor, 15);
                // 65535 sets all sixteen low bits, which tells the mask constructor that every
                // field was supplied.
                mask = 65535;
            } else {
                mask = 0;
                order = 0;
                ratio = 0;
                hidden = false;
                mature = false;
                archive = false;
                timeshift = false;
                groupId = 0;
                // Keeps the loop running until the decoder reports the end of the structure.
                int reading = 1;
                links = null;
                epg = null;
                background = null;
                type = null;
                groupTitle = null;
                favorite = 0L;
                logo = null;
                title = null;
                id = 0;
                // Keys may come in any order. Each one stores its value and sets its bit, so for
                // input {"id":7,"protected":true} the mask ends as 1 | 64 = 65, and title becomes
                // "", archive true and type "channel".
                while (reading != 0) {
                    int index = composite.decodeElementIndex(descriptor);
                    switch (index) {
                        // -1 means no elements are left in the structure.
                        case -1:
                            reading = 0;
                            continue;
                        case 0:
                            id = composite.decodeIntElement(descriptor, 0);
                            mask |= 1;
                            continue;
                        case 1:
                            title = composite.decodeStringElement(descriptor, 1);
                            mask |= 2;
                            continue;
                        case 2:
                            // The value read so far is passed in as the old value, so a key that
                            // appears twice is decoded against the earlier result rather than from
                            // nothing.
                            logo = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, logo);
                            mask |= 4;
                            continue;
                        case 3:
                            background = composite.decodeStringElement(descriptor, 3);
                            mask |= 8;
                            continue;
                        case 4:
                            archive = composite.decodeBooleanElement(descriptor, 4);
                            mask |= 16;
                            continue;
                        case 5:
                            type = composite.decodeStringElement(descriptor, 5);
                            mask |= 32;
                            continue;
                        case 6:
                            mature = composite.decodeBooleanElement(descriptor, 6);
                            mask |= 64;
                            continue;
                        case 7:
                            hidden = composite.decodeBooleanElement(descriptor, 7);
                            mask |= 128;
                            continue;
                        case 8:
                            timeshift = composite.decodeBooleanElement(descriptor, 8);
                            mask |= 256;
                            continue;
                        case 9:
                            epg = (EpgLiveItem) composite.decodeSerializableElement(descriptor, 9, EpgLiveItem.$serializer.INSTANCE, epg);
                            mask |= 512;
                            continue;
                        case 10:
                            links = (Links) composite.decodeSerializableElement(descriptor, 10, Links.$serializer.INSTANCE, links);
                            mask |= 1024;
                            continue;
                        case 11:
                            order = composite.decodeIntElement(descriptor, 11);
                            mask |= 2048;
                            continue;
                        case 12:
                            ratio = composite.decodeIntElement(descriptor, 12);
                            mask |= 4096;
                            continue;
                        case 13:
                            favorite = composite.decodeLongElement(descriptor, 13);
                            mask |= 8192;
                            continue;
                        case 14:
                            groupId = composite.decodeIntElement(descriptor, 14);
                            mask |= 16384;
                            continue;
                        case 15:
                            groupTitle = composite.decodeStringElement(descriptor, 15);
                            mask |= 32768;
                            continue;
                        // An index outside 0 to 15 throws instead of being skipped.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(descriptor);
            // The locals start as null, false or 0, but the constructor ignores them for any field
            // whose bit is clear. An absent archive therefore ends up true, not the false held in
            // its local.
            return new TVChannel(mask, id, title, logo, background, archive, type, mature, hidden, timeshift, epg, links, order, ratio, favorite, groupId, groupTitle);
        }

        /**
         * Each element is written only when the format asks for defaults or the value differs from
         * the default the mask constructor would give. Decoding the output therefore restores the
         * same channel apart from timestamp.
         */
        public void serialize(Encoder encoder, TVChannel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            boolean encodeDefaultId = composite.shouldEncodeElementDefault(descriptor, 0);
            int id = value.id;
            if (encodeDefaultId || id != 0) {
                composite.encodeIntElement(descriptor, 0, id);
            }
            boolean encodeDefaultTitle = composite.shouldEncodeElementDefault(descriptor, 1);
            String title = value.title;
            if (encodeDefaultTitle || !Intrinsics.areEqual(title, "")) {
                composite.encodeStringElement(descriptor, 1, title);
            }
            boolean encodeDefaultLogo = composite.shouldEncodeElementDefault(descriptor, 2);
            String logo = value.logo;
            if (encodeDefaultLogo || logo != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, logo);
            }
            boolean encodeDefaultBackground = composite.shouldEncodeElementDefault(descriptor, 3);
            String background = value.background;
            if (encodeDefaultBackground || !Intrinsics.areEqual(background, "")) {
                composite.encodeStringElement(descriptor, 3, background);
            }
            boolean encodeDefaultArchive = composite.shouldEncodeElementDefault(descriptor, 4);
            boolean archive = value.archive;
            // archive defaults to true, so without encoded defaults it is written only when false.
            if (encodeDefaultArchive || !archive) {
                composite.encodeBooleanElement(descriptor, 4, archive);
            }
            boolean encodeDefaultType = composite.shouldEncodeElementDefault(descriptor, 5);
            String type = value.type;
            if (encodeDefaultType || !Intrinsics.areEqual(type, "channel")) {
                composite.encodeStringElement(descriptor, 5, type);
            }
            boolean encodeDefaultMature = composite.shouldEncodeElementDefault(descriptor, 6);
            boolean mature = value.mature;
            // mature, hidden and timeshift default to false, so they are written only when true
            // unless defaults are requested.
            if (encodeDefaultMature || mature) {
                composite.encodeBooleanElement(descriptor, 6, mature);
            }
            boolean encodeDefaultHidden = composite.shouldEncodeElementDefault(descriptor, 7);
            boolean hidden = value.hidden;
            if (encodeDefaultHidden || hidden) {
                composite.encodeBooleanElement(descriptor, 7, hidden);
            }
            boolean encodeDefaultTimeshift = composite.shouldEncodeElementDefault(descriptor, 8);
            boolean timeshift = value.timeshift;
            if (encodeDefaultTimeshift || timeshift) {
                composite.encodeBooleanElement(descriptor, 8, timeshift);
            }
            boolean encodeDefaultEpg = composite.shouldEncodeElementDefault(descriptor, 9);
            EpgLiveItem epg = value.epg;
            // Compared by equals against a freshly built default item. An epg equal in content to
            // the default is omitted even if it is a different object.
            if (encodeDefaultEpg || !Intrinsics.areEqual(epg, new EpgLiveItem(0L, 0L, null, null, null, null, null, 0L, null, 1023))) {
                composite.encodeSerializableElement(descriptor, 9, EpgLiveItem.$serializer.INSTANCE, epg);
            }
            boolean encodeDefaultLinks = composite.shouldEncodeElementDefault(descriptor, 10);
            Links links = value.links;
            if (encodeDefaultLinks || !Intrinsics.areEqual(links, new Links(null, null, null, 255))) {
                composite.encodeSerializableElement(descriptor, 10, Links.$serializer.INSTANCE, links);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 11) || value.order != 0) {
                composite.encodeIntElement(descriptor, 11, value.order);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 12) || value.ratio != 0) {
                composite.encodeIntElement(descriptor, 12, value.ratio);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 13) || value.favorite != 0L) {
                composite.encodeLongElement(descriptor, 13, value.favorite);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 14) || value.groupId != 0) {
                composite.encodeIntElement(descriptor, 14, value.groupId);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 15) || !Intrinsics.areEqual(value.groupTitle, "")) {
                composite.encodeStringElement(descriptor, 15, value.groupTitle);
            }
            composite.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // Entries must follow the descriptor's index order. Only logo, at index 2, is wrapped
            // as nullable, which matches the only field that may hold null.
            KSerializer[] serializers = new KSerializer[16];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = intSerializer;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = stringSerializer;
            serializers[2] = NullableSerializers.nullable(stringSerializer);
            serializers[3] = stringSerializer;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[4] = booleanSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = booleanSerializer;
            serializers[7] = booleanSerializer;
            serializers[8] = booleanSerializer;
            serializers[9] = EpgLiveItem.$serializer.INSTANCE;
            serializers[10] = Links.$serializer.INSTANCE;
            serializers[11] = intSerializer;
            serializers[12] = intSerializer;
            serializers[13] = LongSerializer.INSTANCE;
            serializers[14] = intSerializer;
            serializers[15] = stringSerializer;
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The channel has no type parameters, so there are none to serialize.
            return EmptySerializers.EMPTY;
        }
    }
}
