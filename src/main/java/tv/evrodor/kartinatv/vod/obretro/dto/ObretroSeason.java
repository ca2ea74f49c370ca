/*
 * Models one season of a video catalogue with its episode list, and moves it in three ways: as
 * JSON through kotlinx.serialization, as an Android Parcel, and by value through equals, hashCode
 * and compareTo. The nested $serializer decodes the nine descriptor elements into locals and
 * records in a bit mask which ones were present. It then calls the mask constructor, which fills
 * the missing ones with defaults and hands the three lowest bits to BaseEntity. Encoding goes the
 * other way: BaseEntity writes its part first, and each season field is skipped when it equals
 * that same default. Seasons sort by their number alone.
 */
package tv.evrodor.kartinatv.vod.obretro.dto;

import X5.e0_2;
import X5.d_2;
import api.client.InteropUtils;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.error.StringFormatter;
import app.obretro.models.BaseEntity;
import parcel.TypedParcelCreator;
import api.models.PlaybackSource;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * A season carries the envelope fields kept by BaseEntity plus six fields of its own, and only
 * those six take part in equals, hashCode, toString and the parcel.
 */
@Serializable
public final class ObretroSeason extends BaseEntity implements Parcelable, Comparable, PlaybackSource {

    public static final ObretroSeasonCompanion Companion = new ObretroSeasonCompanion();

    public static final Parcelable.Creator<ObretroSeason> CREATOR = new TypedParcelCreator(14);

    /**
     * Nine slots line up with the descriptor indexes. Only slot 6, the episode_list element, is
     * filled; childSerializers, deserialize and serialize all fetch it from here, while the other
     * slots stay null because their primitive serializers are named directly.
     */
    public static final KSerializer[] fieldSerializers = {
            null, null, null, null,
            null, null,
            new d_2(ObretroEpisode.$serializer.INSTANCE, 0),
            null, null};

    /**
     * Read from and written to the JSON key "id". It defaults to 0 when that key is absent.
     */
    public final int seasonId;

    /**
     * The mask constructor sets this to "" when the key is absent. Only the six-argument
     * constructor rejects null.
     */
    public final String title;

    /** The title, as the Kotlin details builders read it (title()). */
    public final String title() {
        return title;
    }

    /**
     * Comes from the JSON key "order" and is the only value compareTo looks at.
     */
    public final int number;

    /**
     * Comes from the JSON key "episode_list". writeToParcel casts each element to ObretroEpisode.
     */
    public final List items;

    public final int total;

    /**
     * When the decoded input has no requestTime, this holds the clock reading taken at the moment
     * of decoding.
     */
    public final long requestTime;

    // region init

    public ObretroSeason(int seasonId, String title, int number, List items, int total, long requestTime) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        this.seasonId = seasonId;
        this.title = title;
        this.number = number;
        this.items = items;
        this.total = total;
        this.requestTime = requestTime;
    }

    // Used by the serializer: each bit of mask tells whether the matching field was present.
    public ObretroSeason(int mask, String result, String message, int code, int seasonId, String title, int number, List items, int total, long requestTime) {
        // The base takes the mask together with code, result and message, in that argument order,
        // so bits 0 to 2 (values 1, 2, 4) belong to the base fields. Bits 3 to 8 are tested below.
        super(mask, code, result, message);
        // Bit 3 (value 8) stands for id, and each later field uses the next bit up to 0x100 for
        // requestTime. For example, input with only id and title gives mask 8 + 16 = 24: number
        // and total become 0, items the empty list, and requestTime the current time.
        if ((mask & 8) == 0) {
            this.seasonId = 0;
        } else {
            this.seasonId = seasonId;
        }
        if ((mask & 0x10) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((mask & 0x20) == 0) {
            this.number = 0;
        } else {
            this.number = number;
        }
        if ((mask & 0x40) == 0) {
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = items;
        }
        if ((mask & 0x80) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
        if ((mask & 0x100) == 0) {
            // Two decodes of the same input without requestTime will usually get different
            // timestamps, so the resulting seasons compare unequal.
            this.requestTime = System.currentTimeMillis();
        } else {
            this.requestTime = requestTime;
        }
    }

    // endregion

    // region properties

    @Override
    public final List getEpisodes() {
        // Returns the items list object itself, so callers see the same list the season holds.
        return this.items;
    }

    // endregion

    // region actions

    public final String getDisplayTitle() {
        // Traced: a title of "Сезон" is turned into null and so becomes "Сезон 1"; "Сезон 2" comes
        // back unchanged; an empty title is not null and comes back as "".
        String title = this.title;
        if (Intrinsics.areEqual(title, "Сезон")) {
            title = null;
        }
        return title == null ? "Сезон 1" : title;
    }

    // endregion

    // region overriding

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ObretroSeason)) return false;
        ObretroSeason that = (ObretroSeason) other;
        // All six season fields must match, requestTime included, so the same season decoded at
        // two different times is not equal.
        return this.seasonId == that.seasonId
                && Intrinsics.areEqual(this.title, that.title)
                && this.number == that.number
                && Intrinsics.areEqual(this.items, that.items)
                && this.total == that.total
                && this.requestTime == that.requestTime;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into the running result through helper calls with multiplier 31, in
        // the same order equals compares them. requestTime's hash is added last without a further
        // multiply.
        int result = Integer.hashCode(this.seasonId) * 31;
        result = StringFormatter.hashString(this.title, result, 31);
        result = StringFormatter.hashInt(this.number, result, 31);
        result = InteropUtils.hashListWith(this.items, result, 31);
        result = StringFormatter.hashInt(this.total, result, 31);
        result = Long.hashCode(this.requestTime) + result;
        return result;
    }

    @Override
    public final String toString() {
        String title = this.title;
        List items = this.items;
        return "ObretroSeason(id=" + this.seasonId + ", title=" + title + ", number=" + this.number + ", items=" + items + ", total=" + this.total + ", requestTime=" + this.requestTime + ")";
    }

    @Override
    public final int compareTo(Object other) {
        // The cast comes before the null check. A non-season argument throws ClassCastException,
        // and null fails the check. For numbers 2 and 5 the result is -1. Equal numbers give 0
        // even when the titles differ, so this ordering does not agree with equals.
        ObretroSeason that = (ObretroSeason) other;
        Intrinsics.checkNotNullParameter(that, "other");
        int thisNumber = this.number;
        int otherNumber = that.number;
        return thisNumber > otherNumber ? 1 : (thisNumber < otherNumber ? -1 : 0);
    }

    // endregion

    // region serialization

    @Override
    public final void writeToParcel(Parcel p, int i) {

        Intrinsics.checkNotNullParameter(p, "out");

        // Fields go into the parcel in this fixed order: id, title, number, the episode list,
        // total, requestTime. Anything that reads the parcel must take them in the same order.
        p.writeInt(this.seasonId);
        p.writeString(this.title);
        p.writeInt(this.number);

        // writeListSize is given the list and the parcel and returns the iterator walked below.
        // Each episode then writes itself into the same parcel, between number and total.
        Iterator items = InteropUtils.writeListSize(this.items, p);
        while (items.hasNext()) {
            // Every item must be a ObretroEpisode; anything else throws ClassCastException here.
            ObretroEpisode item = (ObretroEpisode) items.next();
            item.writeToParcel(p, i);
        }

        p.writeInt(this.total);
        p.writeLong(this.requestTime);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class $serializer implements GeneratedSerializer {

        private static final PluginGeneratedSerialDescriptor descriptor;

        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        static {
            // There are nine elements, and their index positions are the ones used by
            // childSerializers, the mask bits and the encode and decode calls. Every element is
            // added as optional, so a missing key is allowed and the mask constructor supplies its
            // default.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "tv.evrodor.kartinatv.vod.obretro.dto.ObretroSeason",
                    INSTANCE,
                    9
            );
            pluginGeneratedSerialDescriptor.addElement("result", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("order", true);
            pluginGeneratedSerialDescriptor.addElement("episode_list", true);
            pluginGeneratedSerialDescriptor.addElement("total", true);
            pluginGeneratedSerialDescriptor.addElement("requestTime", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // The order must match the descriptor: three base entries at 0 to 2, then id, title,
            // order, episode_list, total and requestTime.
            KSerializer[] serializers = ObretroSeason.fieldSerializers;
            return new KSerializer[]{
                    StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE,
                    IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE,
                    serializers[6], IntSerializer.INSTANCE, LongSerializer.INSTANCE
            };
        }

        @Override
        public ObretroSeason deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = ObretroSeason.fieldSerializers;
            // These locals start at null or 0 and stay that way for absent elements. The mask, not
            // these values, decides what the constructor keeps.
            String message = null;
            String title = null;
            List episodes = null;
            String result = null;
            long requestTime = 0;
            boolean reading = true;
            int id = 0;
            int total = 0;
            int mask = 0;
            int code = 0;
            int order = 0;
            // In the sequential path every element is read in index order, so mask 511 marks all
            // nine bits, 0 to 8, as present.
            if (beginStructure.decodeSequentially()) {
                String decodedResult = beginStructure.decodeStringElement(serialDescriptor, 0);
                String decodedMessage = beginStructure.decodeStringElement(serialDescriptor, 1);
                code = beginStructure.decodeIntElement(serialDescriptor, 2);
                int decodedId = beginStructure.decodeIntElement(serialDescriptor, 3);
                String decodedTitle = beginStructure.decodeStringElement(serialDescriptor, 4);
                int decodedOrder = beginStructure.decodeIntElement(serialDescriptor, 5);
                List decodedEpisodes = (List) beginStructure.decodeSerializableElement(serialDescriptor, 6, serializers[6], null);
                int decodedTotal = beginStructure.decodeIntElement(serialDescriptor, 7);
                requestTime = beginStructure.decodeLongElement(serialDescriptor, 8);
                title = decodedTitle;
                episodes = decodedEpisodes;
                total = decodedTotal;
                id = decodedId;
                mask = 511;
                message = decodedMessage;
                order = decodedOrder;
                result = decodedResult;
            } else {
                while (reading) {
                    // Each index that appears sets bit 1 << index. An index of -1 ends the loop.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            result = beginStructure.decodeStringElement(serialDescriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            message = beginStructure.decodeStringElement(serialDescriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            code = beginStructure.decodeIntElement(serialDescriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            id = beginStructure.decodeIntElement(serialDescriptor, 3);
                            mask |= 8;
                            break;
                        case 4:
                            title = beginStructure.decodeStringElement(serialDescriptor, 4);
                            mask |= 16;
                            break;
                        case 5:
                            order = beginStructure.decodeIntElement(serialDescriptor, 5);
                            mask |= 32;
                            break;
                        case 6:
                            // The list decoded so far is passed as the previous value for this
                            // element.
                            episodes = (List) beginStructure.decodeSerializableElement(serialDescriptor, 6, serializers[6], episodes);
                            mask |= 64;
                            break;
                        case 7:
                            total = beginStructure.decodeIntElement(serialDescriptor, 7);
                            mask |= 128;
                            break;
                        case 8:
                            requestTime = beginStructure.decodeLongElement(serialDescriptor, 8);
                            mask |= 256;
                            break;
                        default:
                            // Any index outside 0 to 8 stops decoding with UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask constructor turns the absent elements into defaults, which is why null
            // locals are safe to pass here.
            return new ObretroSeason(mask, result, message, code, id, title, order, episodes, total, requestTime);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ObretroSeason) value);
        }

        public void serialize(Encoder encoder, ObretroSeason value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // BaseEntity writes its own elements first, then this method writes indexes 3 to 8.
            BaseEntity.writeSelf(value, beginStructure, serialDescriptor);
            // Each field is written only if it differs from the default the mask constructor would
            // supply, or if the encoder asks for defaults to be encoded.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.seasonId != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 3, value.seasonId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(value.title, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 4, value.title);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || value.number != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 5, value.number);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(value.items, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 6, ObretroSeason.fieldSerializers[6], value.items);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || value.total != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 7, value.total);
            }
            // requestTime is compared against a fresh clock reading, the same source the mask
            // constructor uses as its default.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || value.requestTime != System.currentTimeMillis()) {
                beginStructure.encodeLongElement(serialDescriptor, 8, value.requestTime);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }

    // endregion
}
