/*
 * Carries a single long duration through kotlinx.serialization and Android Parcel. Deserialization
 * reads the duration and tracks in a one-bit mask whether it was present. The mask constructor
 * then turns a missing value into 0L. Serialization skips a zero duration unless the format asks
 * for defaults, so a missing element and 0 are interchangeable on the wire. The duration is a
 * primitive and can never be null.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import app.parcel2.DtoParcelCreator;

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
public final class IviLocalization implements Parcelable {
    public static final IviLocalizationSerializer Companion = new IviLocalizationSerializer();
    public static final Parcelable.Creator<IviLocalization> CREATOR = new DtoParcelCreator(15);
    /**
     * A primitive long, so equality is a plain comparison and no code path needs null handling.
     */
    public final long duration;

    // bit 0 of the mask is set when the duration was present in the input
    public IviLocalization(int i, long j) {
        // Example: mask 0 leaves the duration at 0L even if j is nonzero, while mask 1 stores j,
        // so 5400 stays 5400.
        if ((i & 1) == 0) {
            this.duration = 0L;
        } else {
            this.duration = j;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof IviLocalization) && this.duration == ((IviLocalization) obj).duration);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the upper 32 bits into the lower 32 bits; for example, duration 7
        // hashes to 7.
        return Long.hashCode(this.duration);
    }

    @Override
    public final String toString() {
        return "IviLocalization(duration=" + this.duration + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes exactly one long, so the reading side behind CREATOR has to read back exactly one
        // long.
        parcel.writeLong(this.duration);
    }

    /**
     * Stores the value directly, with no mask or default logic.
     */
    public IviLocalization(long j) {
        this.duration = j;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviLocalization",
                    INSTANCE, 1);
            descriptor1.addElement("duration", true);
            descriptor = descriptor1;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (IviLocalization) o);
        }

        @Override
        public IviLocalization deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean decodeSequentially = compositeDecoder.decodeSequentially();
            int seenMask;
            long duration;
            // A sequential decoder supplies the element in order, so it is read once and marked
            // present.
            if (decodeSequentially) {
                duration = compositeDecoder.decodeLongElement(descriptor, 0);
                seenMask = 1;
            } else {
                // Starts at 0L, so a duration that never arrives already matches the default the
                // mask constructor applies.
                duration = 0L;
                int reading = 1;
                seenMask = 0;
                while (reading != 0) {
                    // Stops at -1. An index other than 0 throws UnknownFieldException, and a
                    // repeated duration simply overwrites the earlier one.
                    int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                    if (elementIndex != -1) {
                        if (elementIndex != 0) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        duration = compositeDecoder.decodeLongElement(descriptor, 0);
                        seenMask |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new IviLocalization(seenMask, duration);
        }

        public void serialize(Encoder encoder, IviLocalization value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            boolean shouldEncodeDuration = compositeEncoder.shouldEncodeElementDefault(descriptor, 0);
            long duration = value.duration;
            // A duration of 0 is omitted unless defaults are forced. For example, 0 with defaults
            // off writes an empty structure, which decodes back to 0.
            if (shouldEncodeDuration || duration != 0L) {
                compositeEncoder.encodeLongElement(descriptor, 0, duration);
            }
            compositeEncoder.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE};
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
