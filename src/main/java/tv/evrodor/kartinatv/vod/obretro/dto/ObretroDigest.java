/*
 * Wraps an ObretroDigestData payload in a BaseEntity response that also carries result, message
 * and code, and converts it to and from kotlinx.serialization formats and Android Parcels.
 * Decoding runs through $serializer.deserialize, which records in a seen0 bit mask which of the
 * four keys appeared and passes the mask to the serializer constructor. That constructor forwards
 * the base fields to BaseEntity and fills in data when its key is missing. Encoding hands the
 * encoder to BaseEntity.writeSelf and then writes data only when needed. Equality, hashing and
 * parceling look at data alone.
 */
package tv.evrodor.kartinatv.vod.obretro.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import app.obretro.models.BaseEntity;

import parcel.TypedParcelCreator;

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
public final class ObretroDigest extends BaseEntity implements Parcelable {
    public static final ObretroDigestCompanion Companion = new ObretroDigestCompanion();
    /**
     * writeToParcel writes only the data payload, so whatever this creator reads back has to
     * follow that same layout.
     */
    public static final Parcelable.Creator<ObretroDigest> CREATOR = new TypedParcelCreator(8);
    public final ObretroDigestData data;

    // Used by the serializer; each bit of seen0 marks a field present in the input.
    public ObretroDigest(int seen0, String result, String message, int code, ObretroDigestData data) {
        // The arguments here go in the order seen0, code, result, message, which is not the serial
        // order result, message, code, so a change on either side must keep the two matched.
        super(seen0, code, result, message);
        // Bit 8 is element 3. When it is missing, data becomes an empty ObretroDigestData, so data
        // is not null after decoding.
        if ((seen0 & 8) == 0) {
            this.data = new ObretroDigestData(null);
        } else {
            this.data = data;
        }
    }

    /**
     * No BaseEntity constructor with arguments is called here, so result, message and code keep
     * whatever BaseEntity's no-argument constructor sets. A null data is rejected.
     */
    public ObretroDigest(ObretroDigestData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ObretroDigest)) {
            return false;
        }
        // Only data is compared, so two digests with equal data are equal even when their result,
        // message or code differ. The instanceof check also rejects null.
        return Intrinsics.areEqual(this.data, ((ObretroDigest) o).data);
    }

    @Override
    public int hashCode() {
        // Hashes data alone so that it agrees with equals.
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "ObretroDigest(data=" + this.data + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the payload goes into the Parcel, in ObretroDigestData's own layout. Result,
        // message and code are not written.
        this.data.writeToParcel(out, flags);
    }

    /**
     * Singleton serializer. Its descriptor lists four optional elements by index: 0 result, 1
     * message, 2 code, 3 data. These indexes drive both the seen0 bits and the encode calls.
     */
    public static final class $serializer implements GeneratedSerializer<ObretroDigest> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The element count 4 must equal the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.obretro.dto.ObretroDigest", $serializer, 4);
            // The true flag marks each element optional, which lets decoding accept input with any
            // key missing.
            pluginGeneratedSerialDescriptor.addElement("result", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The array is in element index order, so its positions must line up with the
            // descriptor.
            return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, ObretroDigestData.$serializer.INSTANCE};
        }

        @Override
        public ObretroDigest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int seen0 = 0;
            String result = null;
            String message = null;
            ObretroDigestData data = null;
            boolean reading = true;
            int code = 0;
            // Sequential mode applies when the decoder supplies every element in order. All four
            // are then read directly, and seen0 becomes 15, which is 1|2|4|8, all bits set.
            if (compositeDecoder.decodeSequentially()) {
                result = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                message = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                code = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                data = (ObretroDigestData) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, ObretroDigestData.$serializer.INSTANCE, null);
                seen0 = 15;
            } else {
                while (reading) {
                    // Indexes can arrive in any order, and -1 ends the loop.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        result = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen0 |= 1;
                    } else if (index == 1) {
                        message = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen0 |= 2;
                    } else if (index == 2) {
                        code = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                        seen0 |= 4;
                    } else if (index != 3) {
                        // An index outside 0 to 3 stops decoding with UnknownFieldException
                        // instead of being skipped.
                        throw new UnknownFieldException(index);
                    } else {
                        // The data decoded so far is passed as the previous value, so a repeated
                        // data key is handed the earlier result.
                        data = (ObretroDigestData) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, ObretroDigestData.$serializer.INSTANCE, data);
                        seen0 |= 8;
                    }
                }
            }
            // Closes the structure opened by beginStructure before the object is built.
            compositeDecoder.endStructure(serialDescriptor);
            // Example: input holding only code and data gives seen0 4|8 = 12, so the decoded data
            // is kept and bits 1 and 2 stay clear.
            return new ObretroDigest(seen0, result, message, code, data);
        }

        @Override
        public void serialize(Encoder encoder, ObretroDigest value) {
            ObretroDigest obretroDigest = value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(obretroDigest, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // The inherited elements result, message and code are not written in this method. The
            // encoder and descriptor go to BaseEntity.writeSelf before element 3 is handled.
            BaseEntity.writeSelf(obretroDigest, compositeEncoder, serialDescriptor);
            boolean shouldEncodeData = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
            ObretroDigestData data = obretroDigest.data;
            // data is left out when it equals the default, an empty ObretroDigestData, unless the
            // encoder asks for defaults. Decoding restores that same default when the key is
            // missing.
            if (shouldEncodeData || !Intrinsics.areEqual(data, new ObretroDigestData(null))) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 3, ObretroDigestData.$serializer.INSTANCE, data);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
