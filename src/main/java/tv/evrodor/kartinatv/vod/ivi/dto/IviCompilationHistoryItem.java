/*
 * Holds one playback-history entry (an episode id, a position and a compilation string) and moves
 * it both through kotlinx.serialization, under the keys "id", "time" and "compilation", and
 * through an Android Parcel. The nested $serializer decodes keys in any order into a bit mask plus
 * values, and the mask constructor uses that mask to fill absent keys with defaults. Encoding
 * skips values equal to those defaults unless the format asks for defaults, so a decoded,
 * re-encoded and decoded item keeps the same values. Each of the three fields is nullable,
 * including position.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import app.error.StringFormatter;
import app.parcel2.DtoParcelCreator;

import kotlinx.serialization.Serializable;
import app.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class IviCompilationHistoryItem implements Parcelable {

    public static final IviCompilationHistoryItemCompanion Companion = new IviCompilationHistoryItemCompanion();

    public static final Parcelable.Creator<IviCompilationHistoryItem> CREATOR = new DtoParcelCreator(10);

    public final Integer episodeId;

    public final Long position;

    public final String compilation;

    // Each bit of the mask marks a field that was present in the serialized input.
    public IviCompilationHistoryItem(int mask, Integer num, Long time, String str) {
        this.episodeId = (mask & 1) == 0 ? null : num;
        if ((mask & 2) == 0) {
            this.position = 0L;
        } else {
            this.position = time;
        }
        if ((mask & 4) == 0) {
            this.compilation = null;
        } else {
            this.compilation = str;
        }
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * All three fields take part, and each comparison treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IviCompilationHistoryItem) {
                IviCompilationHistoryItem iviCompilationHistoryItem = (IviCompilationHistoryItem) other;
                if (!Intrinsics.areEqual(this.episodeId, iviCompilationHistoryItem.episodeId)) {
                    return false;
                }
                if (Intrinsics.areEqual(this.position, iviCompilationHistoryItem.position)) {
                    return Intrinsics.areEqual(this.compilation, iviCompilationHistoryItem.compilation);
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with multiplier 31 and uses 0 for null. For example, episodeId 5 with the
     * other two null gives (5*31 + 0)*31 + 0 = 4805.
     */
    @Override
    public final int hashCode() {
        Integer num = this.episodeId;
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        Long time = this.position;
        int iHashCode2 = (iHashCode + (time == null ? 0 : time.hashCode())) * 31;
        String str = this.compilation;
        return iHashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IviCompilationHistoryItem(episodeId=");
        sb.append(this.episodeId);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", compilation=");
        return StringFormatter.appendAndBuild(sb, this.compilation, ")");
    }

    /**
     * Fields are written in the order episodeId, position, compilation, and any reader must
     * consume them in that same order. Each nullable number is preceded by a flag, 0 when it is
     * null and 1 when a value follows.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Integer num = this.episodeId;
        if (num == null) {
            out.writeInt(0);
        } else {
            StringFormatter.writePresentInt(out, 1, num);
        }
        Long ll = this.position;
        if (ll == null) {
            out.writeInt(0);
        } else {
            StringFormatter.writePresentLong(out, 1, ll);
        }
        out.writeString(this.compilation);
    }

    /**
     * Element indices 0 to 2 here must stay in step with the mask bits of the decoding constructor
     * and with the index checks in deserialize and serialize.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Each element is marked optional, which lets the input omit any key.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviCompilationHistoryItem", INSTANCE, 3);
            pluginDescriptor.addElement("id", true);
            pluginDescriptor.addElement("time", true);
            pluginDescriptor.addElement("compilation", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        /**
         * A decoder that reads sequentially supplies all three elements in order, so mask 7 marks
         * every field as present. Otherwise keys arrive in any order until the decoder returns -1.
         * A repeated key overwrites the earlier value, and an index above 2 is rejected with
         * UnknownFieldException.
         */
        @Override
        public final IviCompilationHistoryItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean decodeSequentially = composite.decodeSequentially();
            int mask;
            Integer num = null;
            Long time = null;
            String str = null;
            if (decodeSequentially) {
                num = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
                time = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, null);
                str = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                mask = 7;
            } else {
                mask = 0;
                boolean flagInt = true;
                while (flagInt) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index == 0) {
                            num = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, num);
                            mask |= 1;
                        } else if (index == 1) {
                            time = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, time);
                            mask |= 2;
                        } else {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            str = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str);
                            mask |= 4;
                        }
                    } else {
                        flagInt = false;
                    }
                }
            }
            // The structure has to be closed before the item is built so the decoder can finish
            // the object.
            composite.endStructure(serialDescriptor);
            return new IviCompilationHistoryItem(mask, num, time, str);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (IviCompilationHistoryItem) obj);
        }

        /**
         * Each value is written only when the format asks for defaults or when it differs from the
         * default the decoding constructor would supply. That default is null for id and
         * compilation and 0 for time.
         */
        public final void serialize(Encoder encoder, IviCompilationHistoryItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            boolean encodeDefault = composite.shouldEncodeElementDefault(serialDescriptor, 0);
            Integer num = value.episodeId;
            if (encodeDefault || num != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, num);
            }
            boolean encodeDefault2 = composite.shouldEncodeElementDefault(serialDescriptor, 1);
            Long time = value.position;
            // Null is written explicitly because an omitted time would decode as 0 rather than
            // null.
            if (encodeDefault2 || time == null || time.longValue() != 0L) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, time);
            }
            boolean encodeDefault3 = composite.shouldEncodeElementDefault(serialDescriptor, 2);
            String str = value.compilation;
            if (encodeDefault3 || str != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str);
            }
            composite.endStructure(serialDescriptor);
        }

        /**
         * The type has no type parameters, so the array is empty.
         */
        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * A set bit replaces an argument with its default: bit 1 gives a null episodeId and bit 2
     * gives a position of 0. Compilation is always null. For example, arguments (7, 100L, 3) give
     * (null, 0L, null).
     */
    public IviCompilationHistoryItem(Integer num, Long time, int mask) {
        this((mask & 1) != 0 ? null : num, (mask & 2) != 0 ? Long.valueOf(0L) : time, (String) null);
    }

    public IviCompilationHistoryItem(Integer num, Long time, String str) {
        this.episodeId = num;
        this.position = time;
        this.compilation = str;
    }
}
