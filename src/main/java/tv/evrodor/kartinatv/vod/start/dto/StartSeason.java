/*
 * Holds one season of episodes and moves it through two formats: kotlinx.serialization for
 * structured data and Android Parcel for passing between components. The serializer decodes uid,
 * title, number and items into a presence mask. The mask constructor turns that mask into defaults
 * (empty strings, a null number, an empty list), and the serializer encodes only values that
 * differ from those defaults. The episode list is decoded through the serializer stored at index 3
 * of itemSerializers and handed to playback code through getEpisodes. writeToParcel writes the
 * same four fields in a fixed order, with each episode writing itself.
 */
package tv.evrodor.kartinatv.vod.start.dto;

import api.client.InteropUtils;

import api.models.PlaybackSource;

import hashing.HashCodes;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import parcel.TypedParcelCreator;

import util.lambda.NullableSerializers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class StartSeason implements Parcelable, PlaybackSource {

    public static final StartSeasonSerializer Companion = new StartSeasonSerializer();

    public static final Parcelable.Creator<StartSeason> CREATOR = new TypedParcelCreator(29);

    public final String uid;

    public final String title;
    /**
     * Null means no number was given; equals, hashCode and the Parcel form each handle that case
     * explicitly.
     */
    public final Integer number;

    /**
     * Must hold StartEpisode values: writeToParcel casts every element to StartEpisode, and the
     * list serializer is built on StartEpisode's serializer.
     */
    public final List items;
    /**
     * Indexed by descriptor element. Only the items slot (3) needs a custom serializer, so the
     * first three slots are null and callers read only serializers[3].
     */
    public static final KSerializer[] itemSerializers = {null, null, null, new X5.d_2(StartEpisode.$serializer.INSTANCE, 0)};

    // Bits of mask mark the fields that were present in the serialized form.
    public StartSeason(int mask, String uid, String title, Integer number, List items) {
        // Bit 1 is uid, 2 title, 4 number and 8 items. For example, mask 5 keeps uid and number,
        // sets title to "" and sets items to the empty list.
        if ((mask & 1) == 0) {
            this.uid = "";
        } else {
            this.uid = uid;
        }
        if ((mask & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((mask & 4) == 0) {
            this.number = null;
        } else {
            this.number = number;
        }
        if ((mask & 8) == 0) {
            // Absent items become EmptyList.INSTANCE rather than null, so getEpisodes, hashCode
            // and writeToParcel can use the list without a null check.
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = items;
        }
    }

    /**
     * Builds a season directly. uid, title and items are checked for null at once, while number
     * may be null.
     */
    public StartSeason(String uid, String title, Integer number, List items) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        this.uid = uid;
        this.title = title;
        this.number = number;
        this.items = items;
    }

    @Override
    public final List getEpisodes() {
        return this.items;
    }

    @Override
    public final int hashCode() {
        // Combines uid, title, number (null counts as 0) and items with multiplier 31, over the
        // same fields that equals compares.
        int uidHash = this.uid.hashCode() * 31;
        int titleHash = HashCodes.addString(this.title, uidHash, 31);
        Integer number = this.number;
        int numberHash = (titleHash + (number == null ? 0 : number.hashCode())) * 31;
        return this.items.hashCode() + numberHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartSeason)) {
            return false;
        }
        StartSeason startSeason = (StartSeason) obj;
        return Intrinsics.areEqual(this.uid, startSeason.uid) && Intrinsics.areEqual(this.title, startSeason.title) && Intrinsics.areEqual(this.number, startSeason.number) && Intrinsics.areEqual(this.items, startSeason.items);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "StartSeason(uid=" + this.uid + ", title=" + this.title + ", number=" + this.number + ", items=" + this.items + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A Parcel is read back by position, so this write order (uid, title, number, then the
        // episode list) is the layout.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.uid);
        parcel.writeString(this.title);
        Integer num = this.number;
        // number gets a marker so a reader can tell null from a value: a single 0 for null,
        // otherwise the helper receives marker 1 and the value.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            InteropUtils.writeIntPair(parcel, 1, num);
        }
        // writeListSize receives the list and returns the iterator walked below. Each episode then
        // appends its own fields using the same flags.
        Iterator iterator = InteropUtils.writeListSize(this.items, parcel);
        while (iterator.hasNext()) {
            ((StartEpisode) iterator.next()).writeToParcel(parcel, flags);
        }
    }

    /**
     * Serializer reached through INSTANCE. Its descriptor fixes the element order uid, title,
     * number, items, which every index below refers to.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = StartSeason.itemSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // number is wrapped as nullable. items reuses the shared list serializer from
            // itemSerializers, so decoding and encoding use the same instance.
            return new KSerializer[]{stringSerializer, stringSerializer, NullableSerializers.nullable(IntSerializer.INSTANCE), serializers[3]};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Four elements, all marked optional, so any of them may be missing from input and
            // fall back to the constructor's defaults.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.start.dto.StartSeason", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("uid", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("number", true);
            pluginGeneratedSerialDescriptor.addElement("items", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StartSeason) value);
        }

        @Override
        public StartSeason deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer[] serializers = StartSeason.itemSerializers;
            boolean reading = true;
            String title = null;
            String uid;
            Integer number;
            List items;
            int mask;
            // In sequential mode all four elements arrive in order, and mask 15 marks each one
            // present.
            if (composite.decodeSequentially()) {
                uid = composite.decodeStringElement(desc, 0);
                title = composite.decodeStringElement(desc, 1);
                number = (Integer) composite.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, null);
                items = (List) composite.decodeSerializableElement(desc, 3, serializers[3], null);
                mask = 15;
            } else {
                int seen = 0;
                String decodedUid = null;
                List decodedItems = null;
                Integer decodedNumber = null;
                // Elements are read in whatever order the input gives until -1, and an unknown
                // index throws UnknownFieldException. For input with only uid and items, seen is 1
                // | 8 = 9, so title becomes "" and number stays null.
                while (reading) {
                    int decodeElementIndex = composite.decodeElementIndex(desc);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        decodedUid = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        title = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                    } else if (decodeElementIndex == 2) {
                        decodedNumber = (Integer) composite.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, decodedNumber);
                        seen |= 4;
                    } else if (decodeElementIndex == 3) {
                        // The list decoded so far is passed as the previous value, so a repeated
                        // items element is decoded with it at hand.
                        decodedItems = (List) composite.decodeSerializableElement(desc, 3, serializers[3], decodedItems);
                        seen |= 8;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                uid = decodedUid;
                number = decodedNumber;
                items = decodedItems;
                mask = seen;
            }
            composite.endStructure(desc);
            return new StartSeason(mask, uid, title, number, items);
        }

        public void serialize(Encoder encoder, StartSeason startSeason) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(startSeason, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // Each element is skipped when it equals its default, unless the encoder asks for
            // defaults. A null number is therefore omitted rather than written as null.
            boolean encodeUidDefault = composite.shouldEncodeElementDefault(desc, 0);
            String uid = startSeason.uid;
            if (encodeUidDefault || !Intrinsics.areEqual(uid, "")) {
                composite.encodeStringElement(desc, 0, uid);
            }
            boolean encodeTitleDefault = composite.shouldEncodeElementDefault(desc, 1);
            String title = startSeason.title;
            if (encodeTitleDefault || !Intrinsics.areEqual(title, "")) {
                composite.encodeStringElement(desc, 1, title);
            }
            boolean encodeNumberDefault = composite.shouldEncodeElementDefault(desc, 2);
            Integer number = startSeason.number;
            if (encodeNumberDefault || number != null) {
                composite.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, number);
            }
            boolean encodeItemsDefault = composite.shouldEncodeElementDefault(desc, 3);
            List items = startSeason.items;
            // Intrinsics.areEqual uses List equality, so any empty list, not only
            // EmptyList.INSTANCE, counts as the default and is omitted.
            if (encodeItemsDefault || !Intrinsics.areEqual(items, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(desc, 3, StartSeason.itemSerializers[3], items);
            }
            composite.endStructure(desc);
        }

        private $serializer() {
        }
    }
}
