/*
 * Holds one season of a video catalogue (id, title, number, episode list, an optional episode
 * count and a request timestamp) and moves it through kotlinx.serialization, Android Parcels and
 * the PlaybackSource view that hands out its episodes. The nested $serializer reads elements in
 * any order, records which ones arrived in a bit mask and passes that mask to the mask-taking
 * constructor, which fills each absent field with its default. Encoding goes the other way and
 * skips fields still at their default unless the format asks for defaults. Both directions take
 * the episode-list serializer from the array built in the static block.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import api.client.InteropUtils;

import app.error.StringFormatter;


import api.models.PlaybackSource;

import app.parcel2.DtoParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class IviSeason implements Parcelable, PlaybackSource {
    /**
     * Only slot 3, for the episode list, is filled; deserialize and serialize read index 3 from
     * here, while childSerializers() returns the complete set of six.
     */
    public static final KSerializer[] $childSerializers;
    public static final IviSeasonSerializer Companion = new IviSeasonSerializer();
    /**
     * The reader behind this creator has to take values in the exact order writeToParcel writes
     * them: id, title, number, episodes, episode count and request time.
     */
    public static final Parcelable.Creator<IviSeason> CREATOR = new DtoParcelCreator(18);
    public final int id;
    public final String title;

    /** The title, as the Kotlin details builders read it (title()). */
    public final String title() {
        return title;
    }
    /**
     * Used by getDisplayTitle whenever the title is empty.
     */
    public final int number;
    /**
     * Episode list, returned as-is by getEpisodes; writeToParcel casts every element to
     * IviEpisode.
     */
    public final List items;
    /**
     * 0 when the element is missing from serialized input, but it may be null when built through
     * the other constructors.
     */
    public final Integer episodeCount;
    /**
     * Epoch milliseconds; taken from the clock at construction when no value is supplied.
     */
    public final long requestTime;

    static {
        KSerializer[] kSerializerArr = new KSerializer[6];
        // The IviEpisode serializer wrapped for the list element; the same instance serves
        // decoding and encoding of items.
        kSerializerArr[3] = new X5.d_2(IviEpisode.$serializer.INSTANCE, 0);
        $childSerializers = kSerializerArr;
    }

    /**
     * Called by deserialize. Bit 1<<n of i set means element n was present; for example i = 5
     * (bits 1 and 4) keeps id and number and gives title "", an empty item list, episodeCount 0
     * and requestTime set to now.
     */
    public IviSeason(int i, int i2, String str, int i3, List list, Integer num, long j) {
        this.id = (i & 1) == 0 ? 0 : i2;
        if ((i & 2) == 0) {
            this.title = "";
        } else {
            this.title = str;
        }
        if ((i & 4) == 0) {
            this.number = 0;
        } else {
            this.number = i3;
        }
        if ((i & 8) == 0) {
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = list;
        }
        if ((i & 16) == 0) {
            this.episodeCount = 0;
        } else {
            this.episodeCount = num;
        }
        if ((i & 32) == 0) {
            // The fallback is read at construction time, so two decodes without requestTime
            // usually differ, and equals then treats them as unequal.
            this.requestTime = System.currentTimeMillis();
        } else {
            this.requestTime = j;
        }
    }

    @Override
    public final List getEpisodes() {
        return this.items;
    }

    /**
     * An empty title yields "Сезон: " plus the number, so title "" with number 3 gives "Сезон: 3";
     * any non-empty title, even one of spaces, is returned unchanged.
     */
    public final String getDisplayTitle() {
        String name = this.title;
        if (name.length() <= 0) {
            name = null;
        }
        return name == null ? "Сезон: " + this.number : name;
    }

    // Bits of the last argument select the default for the matching parameter.
    public IviSeason(int i, String str, int i2, List list, int i3) {
        // This constructor takes no episode count or request time, so bits 16 and 32 alone decide
        // them: i3 = 48 gives episodeCount 0 and requestTime now, while i3 = 0 gives null and 0L.
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? "" : str, (i3 & 4) != 0 ? 0 : i2, (i3 & 8) != 0 ? EmptyList.INSTANCE : list, (i3 & 16) != 0 ? Integer.valueOf(0) : null, (i3 & 32) != 0 ? System.currentTimeMillis() : 0L);
    }

    /**
     * title and items are checked with Intrinsics and a null throws NullPointerException;
     * episodeCount is allowed to be null.
     */
    public IviSeason(int i, String title, int i2, List items, Integer num, long j) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        this.id = i;
        this.title = title;
        this.number = i2;
        this.items = items;
        this.episodeCount = num;
        this.requestTime = j;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IviSeason)) {
            return false;
        }
        IviSeason iviSeason = (IviSeason) obj;
        // requestTime takes part in the comparison, so the same season built at two different
        // moments is not equal.
        if (this.id != iviSeason.id || !Intrinsics.areEqual(this.title, iviSeason.title) || this.number != iviSeason.number || !Intrinsics.areEqual(this.items, iviSeason.items) || !Intrinsics.areEqual(this.episodeCount, iviSeason.episodeCount) || this.requestTime != iviSeason.requestTime) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, title, number and items left to right through the hash helpers, each step with
        // multiplier 31, so field order matters to the result.
        int iHashListWith = InteropUtils.hashListWith(this.items, StringFormatter.hashInt(this.number, StringFormatter.hashString(this.title, Integer.hashCode(this.id) * 31, 31), 31), 31);
        Integer num = this.episodeCount;
        // A null episodeCount adds 0; the sum is multiplied by 31 and the requestTime hash is
        // added last.
        return Long.hashCode(this.requestTime) + ((iHashListWith + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        int i = this.id;
        String str = this.title;
        int i2 = this.number;
        List list = this.items;
        Integer num = this.episodeCount;
        long j = this.requestTime;
        return "IviSeason(id=" + i + ", title=" + str + ", number=" + i2 + ", items=" + list + ", episodeCount=" + num + ", requestTime=" + j + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.title);
        out.writeInt(this.number);
        // The returned iterator walks items and each element writes itself; a non-IviEpisode
        // element throws ClassCastException at the cast.
        Iterator itRs = InteropUtils.writeListSize(this.items, out);
        while (itRs.hasNext()) {
            ((IviEpisode) itRs.next()).writeToParcel(out, flags);
        }
        // A null count is written as a single 0, while a present count goes through writeIntPair
        // with 1, and the reader has to mirror this split to get null back.
        Integer num = this.episodeCount;
        if (num == null) {
            out.writeInt(0);
        } else {
            InteropUtils.writeIntPair(out, 1, num);
        }
        out.writeLong(this.requestTime);
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializerVar = new $serializer();
            INSTANCE = $serializerVar;
            // Element indices 0–5 map season_id to id, episodes to items and episode_count to
            // episodeCount; every element is optional, so a missing key falls back to the
            // constructor default.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviSeason", $serializerVar, 6);
            pluginGeneratedSerialDescriptor.addElement("season_id", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("number", true);
            pluginGeneratedSerialDescriptor.addElement("episodes", true);
            pluginGeneratedSerialDescriptor.addElement("episode_count", true);
            pluginGeneratedSerialDescriptor.addElement("requestTime", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the descriptor indices; episode_count is nullable, so an
            // explicit null in the input stays null instead of becoming 0.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IviSeason.$childSerializers[3], BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), LongSerializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (IviSeason) obj);
        }

        @Override
        public final IviSeason deserialize(Decoder decoder) {
            List list;
            Integer num;
            int i;
            int i2;
            int i3;
            String str;
            long j;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = IviSeason.$childSerializers;
            // In sequential mode all six elements are read in index order, so the mask is 63 with
            // every bit set and no defaults apply.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                i2 = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 0);
                str = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                i3 = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 2);
                list = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 3, kSerializerArr[3], null);
                num = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, null);
                j = compositeDecoderBeginStructure.decodeLongElement(descriptor2, 5);
                i = 63;
            } else {
                list = null;
                num = null;
                str = null;
                j = 0;
                i = 0;
                i2 = 0;
                i3 = 0;
                boolean z = true;
                while (z) {
                    // The -1 index ends the loop; each known index decodes its element and sets
                    // bit 1<<index, so a repeated key overwrites the earlier value.
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                    if (iDecodeElementIndex == -1) {
                        z = false;
                    } else if (iDecodeElementIndex == 0) {
                        i2 = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 0);
                        i |= 1;
                    } else if (iDecodeElementIndex == 1) {
                        str = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                        i |= 2;
                    } else if (iDecodeElementIndex == 2) {
                        i3 = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 2);
                        i |= 4;
                    } else if (iDecodeElementIndex == 3) {
                        // The previous list is passed as the old value for the decoder to use.
                        list = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 3, kSerializerArr[3], list);
                        i |= 8;
                    } else if (iDecodeElementIndex == 4) {
                        num = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, num);
                        i |= 16;
                    } else {
                        if (iDecodeElementIndex != 5) {
                            // Any index above 5 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        j = compositeDecoderBeginStructure.decodeLongElement(descriptor2, 5);
                        i |= 32;
                    }
                }
            }
            compositeDecoderBeginStructure.endStructure(descriptor2);
            // The mask built above chooses which of these values are kept and which fields fall
            // back to defaults.
            return new IviSeason(i, i2, str, i3, list, num, j);
        }

        public final void serialize(Encoder encoder, IviSeason value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            // Each element is written only if the format asks for defaults or the value differs
            // from the constructor default: id 0, title "", number 0, empty list.
            boolean zShouldEncodeElementDefault = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 0);
            int i = value.id;
            if (zShouldEncodeElementDefault || i != 0) {
                compositeEncoderBeginStructure.encodeIntElement(descriptor2, 0, i);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(value.title, "")) {
                compositeEncoderBeginStructure.encodeStringElement(descriptor2, 1, value.title);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 2) || value.number != 0) {
                compositeEncoderBeginStructure.encodeIntElement(descriptor2, 2, value.number);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 3) || !Intrinsics.areEqual(value.items, EmptyList.INSTANCE)) {
                compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 3, IviSeason.$childSerializers[3], value.items);
            }
            Integer num = value.episodeCount;
            // A null count is always written, but a count of 0 is left out, and decoding then
            // restores 0.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 4) || num == null || num.intValue() != 0) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, num);
            }
            long j = value.requestTime;
            // The default being compared is the clock at encode time, so requestTime is left out
            // only when it equals the current millisecond.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 5) || j != System.currentTimeMillis()) {
                compositeEncoderBeginStructure.encodeLongElement(descriptor2, 5, j);
            }
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // IviSeason has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
