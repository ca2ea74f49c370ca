/*
 * Holds a watch-history entry, an integer id and a nullable position, and converts it through
 * kotlinx.serialization formats and Android Parcel. The nested serializer reads the elements into
 * locals and records in a bit mask which ones arrived. It then passes both to the mask
 * constructor, which fills absent elements with 0 and 0L. On output it leaves out elements equal
 * to those defaults unless the format asks for defaults, so an absent element and a default value
 * are interchangeable on the wire. The position travels under the element name watch_time.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.error.StringFormatter;
import app.parcel2.DtoParcelCreator;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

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
public final class IviHistoryItem implements Parcelable {
    public static final IviHistoryItemCompanion Companion = new IviHistoryItemCompanion();
    /**
     * The reading side behind CREATOR has to take values in the order writeToParcel writes them:
     * the id first, then the flagged position.
     */
    public static final Parcelable.Creator<IviHistoryItem> CREATOR = new DtoParcelCreator(13);
    public final int id;
    /**
     * Nullable: an explicit null in the input survives decoding, while a missing watch_time
     * element becomes 0L.
     */
    public final Long position;

    // bit i of the mask is set when element i was present in the input
    public IviHistoryItem(int i, int idValue, Long l) {
        // Example: mask 2 (only watch_time seen) gives id 0 and keeps l, including a null l. Mask
        // 0 gives id 0 and position 0L, even though the decoder's local starts as null.
        if ((i & 1) == 0) {
            this.id = 0;
        } else {
            this.id = idValue;
        }
        if ((i & 2) == 0) {
            this.position = 0L;
        } else {
            this.position = l;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IviHistoryItem)) {
            return false;
        }
        IviHistoryItem iviHistoryItem = (IviHistoryItem) obj;
        // Intrinsics.areEqual counts two null positions as equal, matching hashCode, which uses 0
        // for a null position.
        return this.id == iviHistoryItem.id && Intrinsics.areEqual(this.position, iviHistoryItem.position);
    }

    @Override
    public final int hashCode() {
        // Example: id 2 with a null position hashes to 62. With position 5L it is 62 plus
        // Long.hashCode(5), which is 5, giving 67.
        int iHashCode = Integer.hashCode(this.id) * 31;
        Long l = this.position;
        return iHashCode + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "IviHistoryItem(id=" + this.id + ", position=" + this.position + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.id);
        Long l = this.position;
        // A null position writes only the int 0. Otherwise the flag 1 and the value go to
        // StringFormatter.writeFlaggedLong, so the leading flag separates null from a number.
        if (l == null) {
            parcel.writeInt(0);
        } else {
            StringFormatter.writeFlaggedLong(parcel, 1, l);
        }
    }

    /**
     * Stores both values as given; no defaults are applied on this path.
     */
    public IviHistoryItem(int i, Long l) {
        this.id = i;
        this.position = l;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element indices follow addElement order: 0 is id and 1 is watch_time. Both are
            // marked optional, which is why a missing one falls back to a default in the mask
            // constructor.
            PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviHistoryItem",
                    INSTANCE, 2);
            descriptor1.addElement("id", true);
            descriptor1.addElement("watch_time", true);
            descriptor = descriptor1;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (IviHistoryItem) o);
        }

        @Override
        public IviHistoryItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            int id;
            Long position;
            int seenMask;
            // When the decoder promises every element in declared order, each is read once and the
            // mask is set to 3, meaning both are present.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeIntElement(descriptor, 0);
                position = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, null);
                seenMask = 3;
            } else {
                int reading = 1;
                id = 0;
                position = null;
                seenMask = 0;
                // Otherwise elements may come in any order or be missing. decodeElementIndex
                // returns -1 once none remain, and any index other than 0 or 1 is rejected with
                // UnknownFieldException.
                while (reading != 0) {
                    int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                    if (elementIndex != -1) {
                        if (elementIndex != 0) {
                            if (elementIndex != 1) {
                                throw new UnknownFieldException(elementIndex);
                            }
                            // The current local is passed as the previous value, so a repeated
                            // watch_time element is decoded with the earlier value available.
                            position = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, position);
                            seenMask |= 2;
                            continue;
                        }
                        id = compositeDecoder.decodeIntElement(descriptor, 0);
                        seenMask |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new IviHistoryItem(seenMask, id, position);
        }

        public void serialize(Encoder encoder, IviHistoryItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            boolean shouldEncodeId = compositeEncoder.shouldEncodeElementDefault(descriptor, 0);
            int id = value.id;
            // The id is written when the format asks for defaults or when it differs from 0. For
            // example, id 0 with defaults off is left out and decodes back to 0.
            if (shouldEncodeId || id != 0) {
                compositeEncoder.encodeIntElement(descriptor, 0, id);
            }
            boolean shouldEncodePosition = compositeEncoder.shouldEncodeElementDefault(descriptor, 1);
            Long position = value.position;
            // A null position is always written, because a skipped element would decode to 0L
            // rather than null. A 0L position is skipped unless defaults are forced.
            if (shouldEncodePosition || position == null || position.longValue() != 0L) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, position);
            }
            compositeEncoder.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // Order and nullability match the descriptor: a plain int for id and a nullable long
            // for watch_time.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
