/*
 * Adds an ObretroVodInfo payload to the result, message and code kept by BaseEntity, and converts
 * it through kotlinx.serialization and an Android Parcel. The nested $serializer declares four
 * optional keys and reads them sequentially or by index, setting one bit in seen for each key it
 * finds. It passes that mask to the decoding constructor, which puts a new ObretroVodInfo in place
 * of a missing data key. Encoding writes the base keys through BaseEntity.writeSelf, then writes
 * data only when it is not the default. Equality, hashing, text and parcel output involve data
 * alone.
 */
package tv.evrodor.kartinatv.vod.obretro.dto;

import kotlin.jvm.internal.Intrinsics;

import app.obretro.models.BaseEntity;
import kotlinx.serialization.Serializable;
import app.serialization.UnknownFieldException;

import parcel.TypedParcelCreator;

import serial.unsigned.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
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

@Serializable
public final class ObretroVodInfoEntity extends BaseEntity implements Parcelable {
    public static final ObretroVodInfoEntitySerializer Companion = new ObretroVodInfoEntitySerializer();
    /**
     * Parcel reading is delegated to a shared creator built with a numeric argument, and what it
     * reads has to match writeToParcel, which writes only data.
     */
    public static final Parcelable.Creator<ObretroVodInfoEntity> CREATOR = new TypedParcelCreator(19);

    /**
     * When decoded input lacks data, a new ObretroVodInfo is stored instead of null, and the
     * one-argument constructor rejects null.
     */
    public final ObretroVodInfo data;

    /**
     * Singleton serializer for this entity. Descriptor indices 0 to 3 are result, message, code
     * and data, and childSerializers, deserialize and serialize all follow that order.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // All four elements are added with optional set to true, so input may omit any of
            // them.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfoEntity", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("result", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // One serializer per descriptor index, in order: two strings, the int code, then the
            // nested ObretroVodInfo serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, ObretroVodInfo.$serializer.INSTANCE};
        }

        @Override
        public ObretroVodInfoEntity deserialize(Decoder decoder) {
            String result;
            String message;
            int code;
            ObretroVodInfo data;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Sequential mode reads every element by position, so all four bits count as present:
            // 1 + 2 + 4 + 8 = 15.
            if (beginStructure.decodeSequentially()) {
                String decodeStringElement = beginStructure.decodeStringElement(descriptor2, 0);
                String decodeStringElement2 = beginStructure.decodeStringElement(descriptor2, 1);
                code = beginStructure.decodeIntElement(descriptor2, 2);
                seen = 15;
                message = decodeStringElement2;
                data = (ObretroVodInfo) beginStructure.decodeSerializableElement(descriptor2, 3, ObretroVodInfo.$serializer.INSTANCE, null);
                result = decodeStringElement;
            } else {
                // Indexed mode starts result and message at null and code at 0, and sets one bit
                // per key found. For example, input with only result and code gives 1 | 4 = 5, and
                // because bit 8 is clear the constructor builds a new ObretroVodInfo.
                boolean reading = true;
                result = null;
                message = null;
                code = 0;
                int seen2 = 0;
                ObretroVodInfo data2 = null;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    switch (decodeElementIndex) {
                        // -1 marks the end of the elements and stops the loop.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            result = beginStructure.decodeStringElement(descriptor2, 0);
                            seen2 |= 1;
                            break;
                        case 1:
                            message = beginStructure.decodeStringElement(descriptor2, 1);
                            seen2 |= 2;
                            break;
                        case 2:
                            code = beginStructure.decodeIntElement(descriptor2, 2);
                            seen2 |= 4;
                            break;
                        case 3:
                            // The value decoded so far for data is passed in as its previous
                            // value.
                            data2 = (ObretroVodInfo) beginStructure.decodeSerializableElement(descriptor2, 3, ObretroVodInfo.$serializer.INSTANCE, data2);
                            seen2 |= 8;
                            break;
                        // An index outside 0 to 3 raises an error instead of being ignored.
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                data = data2;
                seen = seen2;
            }
            // The structure is closed after the loop and before the entity is constructed.
            beginStructure.endStructure(descriptor2);
            return new ObretroVodInfoEntity(seen, result, message, code, data);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ObretroVodInfoEntity) value);
        }

        public void serialize(Encoder encoder, ObretroVodInfoEntity value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // The base keys at indices 0 to 2 go out first through BaseEntity, before data at
            // index 3.
            BaseEntity.writeSelf(value, beginStructure, descriptor2);
            // data is written only when it differs from a new ObretroVodInfo or the format wants
            // defaults. Decoding an absent key rebuilds that same default.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || !Intrinsics.areEqual(value.data, new ObretroVodInfo())) {
                beginStructure.encodeSerializableElement(descriptor2, 3, ObretroVodInfo.$serializer.INSTANCE, value.data);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Bits of seen mark which properties were present in the decoded input.
    public ObretroVodInfoEntity(int seen, String result, String message, int code, ObretroVodInfo data) {
        super(seen, code, result, message);
        // If bit 8 is clear (for example seen = 7), data becomes a new ObretroVodInfo instead of
        // the null local.
        this.data = (seen & 8) == 0 ? new ObretroVodInfo() : data;
    }

    /**
     * Direct construction: the base fields come from BaseEntity's no-argument constructor, and a
     * null data argument is rejected.
     */
    public ObretroVodInfoEntity(ObretroVodInfo data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    /**
     * Only data is compared, so entities that differ just in result, message or code are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObretroVodInfoEntity)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((ObretroVodInfoEntity) other).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "ObretroVodInfoEntity(data=" + this.data + ")";
    }

    /**
     * Returning 0 declares that no file descriptors are written to the parcel.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Only data's own parcel form is written. Result, message and code are not.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.data.writeToParcel(out, flags);
    }
}
