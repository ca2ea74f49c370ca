/*
 * Holds one slider entry: an id, a video item and an image string. It is moved as JSON through
 * kotlinx.serialization and as an Android Parcel, and compared by value. The nested $serializer
 * decodes up to three elements, recording in a bit mask which ones were present. The mask
 * constructor then replaces absent ones with 0, a freshly built ObretroVodItem, or "". Encoding
 * leaves out any field equal to those same defaults, so decoding the output gives back an equal
 * slider.
 */
package tv.evrodor.kartinatv.vod.obretro.dto;

import X5.e0_2;
import api.client.InteropUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import parcel.TypedParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * All three fields take part in equals, hashCode, toString and the parcel.
 */
@Serializable
public final class ObretroSlider implements Parcelable {

    public static final ObretroSliderSerializer Companion = new ObretroSliderSerializer();

    public static final Parcelable.Creator<ObretroSlider> CREATOR = new TypedParcelCreator(15);

    /**
     * Defaults to 0 when the key "id" is absent from the input.
     */
    public final int id;

    /**
     * Filled from the key "video". When absent, it gets a new ObretroVodItem built by its
     * no-argument constructor.
     */
    public final ObretroVodItem video;

    /**
     * Read from the JSON key "image_original", not from a key matching the field name. It defaults
     * to "".
     */
    public final String sliderImage;

    // Used by the serializer: each bit of mask tells whether the matching field was present.
    public ObretroSlider(int mask, int id, ObretroVodItem video, String sliderImage) {
        // Bit 0 (1) stands for id, bit 1 (2) for video, bit 2 (4) for sliderImage.
        if ((mask & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.video = new ObretroVodItem();
        } else {
            this.video = video;
        }
        if ((mask & 4) == 0) {
            this.sliderImage = "";
        } else {
            this.sliderImage = sliderImage;
        }
    }

    @Override
    public final String toString() {
        int id = this.id;
        ObretroVodItem video = this.video;
        String sliderImage = this.sliderImage;
        StringBuilder sb = new StringBuilder("ObretroSlider(id=");
        sb.append(id);
        sb.append(", video=");
        sb.append(video);
        sb.append(", sliderImage=");
        return InteropUtils.appendTwo(sb, sliderImage, ")");
    }

    public ObretroSlider(int id, ObretroVodItem video, String sliderImage) {
        // This constructor rejects a null video or image. The mask constructor does not check
        // them.
        Intrinsics.checkNotNullParameter(video, "video");
        Intrinsics.checkNotNullParameter(sliderImage, "sliderImage");
        this.id = id;
        this.video = video;
        this.sliderImage = sliderImage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ObretroSlider)) return false;
        ObretroSlider that = (ObretroSlider) other;
        return this.id == that.id
                && Intrinsics.areEqual(this.video, that.video)
                && Intrinsics.areEqual(this.sliderImage, that.sliderImage);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold over id, video and sliderImage in that order.
        // video.hashCode() is called directly, so it relies on video being non-null.
        int result = Integer.hashCode(this.id);
        result = this.video.hashCode() + result * 31;
        result = this.sliderImage.hashCode() + result * 31;
        return result;
    }

    @Override
    public final void writeToParcel(Parcel p, int i) {

        Intrinsics.checkNotNullParameter(p, "out");

        // Parcel order is id, then video, which writes its own fields in between, then
        // sliderImage. A reader must follow the same order.
        p.writeInt(this.id);
        this.video.writeToParcel(p, i);
        p.writeString(this.sliderImage);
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
            // Three optional elements at indexes 0 to 2, so input may leave out any of them.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "tv.evrodor.kartinatv.vod.obretro.dto.ObretroSlider",
                    INSTANCE,
                    3
            );
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("video", true);
            pluginGeneratedSerialDescriptor.addElement("image_original", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // The order must match the descriptor: id, video, image_original.
            return new KSerializer[]{IntSerializer.INSTANCE, ObretroVodItem.$serializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public ObretroSlider deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            ObretroVodItem video = null;
            String sliderImage = null;
            int id = 0;
            int mask = 0;
            // In the sequential path all three elements are read in order, so mask 7 sets bits 0
            // to 2.
            if (beginStructure.decodeSequentially()) {
                int decodedId = beginStructure.decodeIntElement(serialDescriptor, 0);
                ObretroVodItem decodedVideo = (ObretroVodItem) beginStructure.decodeSerializableElement(serialDescriptor, 1, ObretroVodItem.$serializer.INSTANCE, null);
                String decodedImage = beginStructure.decodeStringElement(serialDescriptor, 2);
                id = decodedId;
                video = decodedVideo;
                sliderImage = decodedImage;
                mask = 7;
            } else {
                // Each index that appears sets bit 1 << index, and -1 ends the loop. The video
                // decoded so far is passed as the previous value.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            id = beginStructure.decodeIntElement(serialDescriptor, 0);
                            mask |= 1;
                        } else if (decodeElementIndex == 1) {
                            video = (ObretroVodItem) beginStructure.decodeSerializableElement(serialDescriptor, 1, ObretroVodItem.$serializer.INSTANCE, video);
                            mask |= 2;
                        } else {
                            // Any index other than 0, 1 or 2 stops decoding with
                            // UnknownFieldException.
                            if (decodeElementIndex != 2) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            sliderImage = beginStructure.decodeStringElement(serialDescriptor, 2);
                            mask |= 4;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // For example, input carrying only "image_original" gives mask 4, so id becomes 0 and
            // video a fresh ObretroVodItem.
            return new ObretroSlider(mask, id, video, sliderImage);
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
            serialize(encoder, (ObretroSlider) value);
        }

        public void serialize(Encoder encoder, ObretroSlider value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // id is written only when it is non-zero, or when the encoder asks for defaults.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 0, value.id);
            }
            // A video equal to a freshly built ObretroVodItem is left out. This matches the default
            // the mask constructor supplies, so a round trip gives an equal video.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.video, new ObretroVodItem())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 1, ObretroVodItem.$serializer.INSTANCE, value.video);
            }
            // The image is left out when it is "", the default the mask constructor restores.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.sliderImage, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 2, value.sliderImage);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
