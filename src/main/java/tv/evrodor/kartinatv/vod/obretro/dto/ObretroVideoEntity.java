/*
 * Models a response that adds a category id and an ObretroVideoData payload to the result, message
 * and code held by BaseEntity, and converts it through both kotlinx.serialization and an Android
 * Parcel. The nested $serializer describes five optional keys and decodes them in sequential or
 * indexed order. It records each key it finds as a bit in seen and hands that mask to the
 * six-argument constructor, which puts defaults in place of absent keys. Encoding writes the base
 * keys through BaseEntity.writeSelf and then only the fields that differ from their defaults.
 * Equality, hashing, text and parcel output use only categoryId and data.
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
public final class ObretroVideoEntity extends BaseEntity implements Parcelable {
    public static final ObretroVideoEntitySerializer Companion = new ObretroVideoEntitySerializer();
    /**
     * Parcel reading is delegated to a shared creator built with a numeric argument, and whatever
     * it reads has to follow the order writeToParcel uses: categoryId first, then data.
     */
    public static final Parcelable.Creator<ObretroVideoEntity> CREATOR = new TypedParcelCreator(17);

    /**
     * Zero when category_id is absent from decoded input, and zero is also the value that encoding
     * skips.
     */
    public final int categoryId;

    /**
     * When decoded input lacks data, a new ObretroVideoData is stored instead of null, and the
     * two-argument constructor rejects null.
     */
    public final ObretroVideoData data;

    /**
     * Singleton serializer tied to the plugin descriptor. Element indices 0 to 4 are result,
     * message, code, category_id and data, and childSerializers, deserialize and serialize all
     * depend on that order.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Every one of the five elements is added with optional set to true, so any key may be
            // missing from input without failing decoding.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.obretro.dto.ObretroVideoEntity", serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("result", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("category_id", true);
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
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // One entry per descriptor index: two strings, then two ints (code and category_id)
            // that share the same IntSerializer instance, then the nested data serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, intSerializer, intSerializer, ObretroVideoData.$serializer.INSTANCE};
        }

        @Override
        public ObretroVideoEntity deserialize(Decoder decoder) {
            int categoryId;
            String result;
            String message;
            int code;
            int seen;
            ObretroVideoData data;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Sequential mode reads all five elements by index without looking up keys, so every
            // bit is marked present: 1 + 2 + 4 + 8 + 16 = 31.
            if (beginStructure.decodeSequentially()) {
                String decodeStringElement = beginStructure.decodeStringElement(descriptor2, 0);
                String decodeStringElement2 = beginStructure.decodeStringElement(descriptor2, 1);
                int decodeIntElement = beginStructure.decodeIntElement(descriptor2, 2);
                int decodeIntElement2 = beginStructure.decodeIntElement(descriptor2, 3);
                seen = 31;
                result = decodeStringElement;
                data = (ObretroVideoData) beginStructure.decodeSerializableElement(descriptor2, 4, ObretroVideoData.$serializer.INSTANCE, null);
                message = decodeStringElement2;
                code = decodeIntElement;
                categoryId = decodeIntElement2;
            } else {
                // Indexed mode starts the strings at null and the ints at 0, and each decoded key
                // ORs its bit into seen2. For example, input with only code and data gives 4 | 16
                // = 20, so the constructor defaults categoryId to 0.
                boolean reading = true;
                result = null;
                message = null;
                int code2 = 0;
                int seen2 = 0;
                categoryId = 0;
                ObretroVideoData data2 = null;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    switch (decodeElementIndex) {
                        // -1 is the decoder's signal that no elements remain, which ends the loop.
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
                            code2 = beginStructure.decodeIntElement(descriptor2, 2);
                            seen2 |= 4;
                            break;
                        case 3:
                            categoryId = beginStructure.decodeIntElement(descriptor2, 3);
                            seen2 |= 8;
                            break;
                        case 4:
                            // The value decoded so far for this element is passed in as its
                            // previous value.
                            data2 = (ObretroVideoData) beginStructure.decodeSerializableElement(descriptor2, 4, ObretroVideoData.$serializer.INSTANCE, data2);
                            seen2 |= 16;
                            break;
                        // Any index outside 0 to 4 raises an error rather than being skipped.
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                seen = seen2;
                code = code2;
                data = data2;
            }
            // The structure is closed only after every element has been read, and before the
            // object is built.
            beginStructure.endStructure(descriptor2);
            return new ObretroVideoEntity(seen, result, message, code, categoryId, data);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ObretroVideoEntity) value);
        }

        public void serialize(Encoder encoder, ObretroVideoEntity value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // BaseEntity writes the base keys at indices 0 to 2 first, which keeps the output in
            // descriptor order.
            BaseEntity.writeSelf(value, beginStructure, descriptor2);
            // A categoryId of 0 is left out unless the format asks for defaults, and decoding an
            // absent key yields 0 again, so the value round-trips.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || value.categoryId != 0) {
                beginStructure.encodeIntElement(descriptor2, 3, value.categoryId);
            }
            // data is omitted when it equals a freshly built ObretroVideoData, so this relies on
            // ObretroVideoData.equals.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || !Intrinsics.areEqual(value.data, new ObretroVideoData())) {
                beginStructure.encodeSerializableElement(descriptor2, 4, ObretroVideoData.$serializer.INSTANCE, value.data);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Bits of seen mark which properties were present in the decoded input.
    public ObretroVideoEntity(int seen, String result, String message, int code, int categoryId, ObretroVideoData data) {
        super(seen, code, result, message);
        // Bit 8 is category_id and bit 16 is data. For example, seen = 7 gives categoryId 0 and a
        // new ObretroVideoData.
        this.categoryId = (seen & 8) == 0 ? 0 : categoryId;
        this.data = (seen & 16) == 0 ? new ObretroVideoData() : data;
    }

    /**
     * Direct construction: the base fields come from BaseEntity's no-argument constructor, and
     * data must not be null.
     */
    public ObretroVideoEntity(int categoryId, ObretroVideoData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.categoryId = categoryId;
        this.data = data;
    }

    /**
     * Compares only categoryId and data, so two entities that differ only in result, message or
     * code are still equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObretroVideoEntity)) {
            return false;
        }
        ObretroVideoEntity obretroVideoEntity = (ObretroVideoEntity) other;
        return this.categoryId == obretroVideoEntity.categoryId && Intrinsics.areEqual(this.data, obretroVideoEntity.data);
    }

    @Override
    public final int hashCode() {
        // The hash is categoryId times 31 plus the hash of data.videos. For categoryId 2 that is
        // 62 plus the videos hash.
        int hashCode = Integer.hashCode(this.categoryId) * 31;
        return this.data.videos.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "ObretroVideoEntity(categoryId=" + this.categoryId + ", data=" + this.data + ")";
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.categoryId);
        this.data.writeToParcel(out, flags);
    }
}
