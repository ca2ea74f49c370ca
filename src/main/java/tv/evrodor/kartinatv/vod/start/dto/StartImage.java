/*
 * Holds a pair of image strings, either of which may be null, and lets callers pick one through
 * preferredImage. The nested $serializer decodes image_15x and image_1x as nullable strings,
 * tracks their presence in a seen mask and builds the object through the seen constructor.
 * Encoding omits null elements unless defaults are requested. The same two fields are written to
 * parcels in declaration order.
 */
package tv.evrodor.kartinatv.vod.start.dto;

import api.client.InteropUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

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
public final class StartImage implements Parcelable {
    public final String image15x;
    public final String image1x;

    public static final StartImageSerializer Companion = new StartImageSerializer();

    /**
     * Has to read back the two strings in the order writeToParcel writes them.
     */
    public static final Creator<StartImage> CREATOR = new TypedParcelCreator(28);

    // Конструктор для сериализатора: биты seen отмечают поля, пришедшие во входных данных.
    public StartImage(int seen, String image15x, String image1x) {
        // Bit 1 is image15x and bit 2 is image1x. An absent element stays null, so a missing key
        // and an explicit null give the same object.
        if ((seen & 1) == 0) {
            this.image15x = null;
        } else {
            this.image15x = image15x;
        }
        if ((seen & 2) == 0) {
            this.image1x = null;
        } else {
            this.image1x = image1x;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Берёт image_15x, если он задан и не пуст, иначе image_1x.
    public String preferredImage() {
        String str = this.image15x;
        // An empty string counts as missing: image15x = "" with image1x = "b" returns "b". When
        // image15x is unusable, image1x is returned as is, even if it is null or empty.
        if (!(str == null || str.length() == 0)) {
            return this.image15x;
        }
        return this.image1x;
    }

    /**
     * Accepts null for both fields, matching the serial defaults.
     */
    public StartImage(String image15x, String image1x) {
        this.image15x = image15x;
        this.image1x = image1x;
    }

    /**
     * Null-tolerant comparison of both strings, so two instances whose fields are all null are
     * equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartImage)) {
            return false;
        }
        StartImage startImage = (StartImage) other;
        if (!Intrinsics.areEqual(this.image15x, startImage.image15x)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image1x, startImage.image1x)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.image15x;
        // Null fields hash as 0, so an object with both fields null hashes to 0; otherwise the
        // result is image15x's hash times 31 plus image1x's hash.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.image1x;
        return hash + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("StartImage(image15x=");
        sb.append(this.image15x);
        sb.append(", image1x=");
        return InteropUtils.appendTwo(sb, this.image1x, ")");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Parcel.writeString accepts null, so no presence marker is needed; the order is image15x,
        // then image1x.
        out.writeString(this.image15x);
        out.writeString(this.image1x);
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.start.dto.StartImage", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("image_15x", true);
            pluginGeneratedSerialDescriptor.addElement("image_1x", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public StartImage deserialize(Decoder decoder) {
            String image1x;
            String image15x;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // In sequential mode both elements are guaranteed present, so seen becomes 3.
            boolean sequential = compositeDecoder.decodeSequentially();
            int seen;
            if (sequential) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                image15x = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                image1x = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                seen = 3;
            } else {
                String decoded15x = null;
                String decoded1x = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // -1 ends the loop, and any index other than 0 or 1 throws
                    // UnknownFieldException. A repeated key keeps the last value, with the
                    // previous one passed in as the old value.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decoded15x = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, decoded15x);
                        seen |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        decoded1x = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, decoded1x);
                        seen |= 2;
                    }
                }
                image1x = decoded1x;
                image15x = decoded15x;
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new StartImage(seen, image15x, image1x);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both child serializers are nullable and appear in descriptor index order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StartImage) value);
        }

        public void serialize(Encoder encoder, StartImage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // A null element is left out unless the encoder asks for defaults; decoding the result
            // then yields null again because that seen bit stays clear.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.image15x != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.image15x);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.image1x != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.image1x);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
