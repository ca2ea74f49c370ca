/*
 * Describes an image by width, height and url, which can be read from kotlinx.serialization data
 * and stored in an Android Parcel. All three descriptor elements are marked required, so the
 * mask-taking constructor accepts only the full mask 7 and never returns normally for any other
 * mask. The nested $serializer collects width, height and url with their presence bits and passes
 * them to that constructor. On encoding it always writes all three. Direct construction goes
 * through the three-argument constructor, which stores the values without any mask.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import X5.q0_2;
import X5.e0_2;
import X5.K_2;
import X5.D_2;
import api.client.InteropUtils;

import N3.B2_2;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import Z1.H_2;

import app.parcel2.DtoParcelCreator;

import app.error.StringFormatter;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@U5.f_2
public final class IviPromoImage implements Parcelable {
    public static final IviPromoImageSerializer Companion = new IviPromoImageSerializer();
    public static final Parcelable.Creator<IviPromoImage> CREATOR = new DtoParcelCreator(17);
    public final int height;
    public final String url;
    public final int width;

    // All three fields are required; a missing one fails the decoding
    public IviPromoImage(int seen, int width, int height, String url) {
        // Bits 1, 2 and 4 stand for width, height and url. For example, input with only width and
        // url gives seen 5, and 5 & 7 = 5, which is not 7, so no field is set and the else branch
        // runs.
        if (7 == (seen & 7)) {
            this.width = width;
            this.height = height;
            this.url = url;
        } else {
            H_2.G($serializer.INSTANCE.getDescriptor(), seen, 7);
            // This line runs only if the call above returns. throw null then raises a
            // NullPointerException, so the constructor never completes with a missing element.
            throw null;
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        if (!(o1 instanceof IviPromoImage)) {
            return false;
        }
        IviPromoImage derived = (IviPromoImage) o1;
        // The fields are compared in the order width, height, url, and hashCode uses the same
        // three values.
        if (this.width != derived.width) {
            return false;
        }
        if (this.height != derived.height) {
            return false;
        }
        String str = this.url;
        String str2 = derived.url;
        if (!B2_2.f(str, str2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode() + StringFormatter.combineHash(this.height, Integer.hashCode(this.width) * 31, 31);
    }

    @Override
    public final String toString() {
        return InteropUtils.appendTwo(new StringBuilder("IviPromoImage(width=").append(this.width).append(", height=").append(this.height).append(", url="), this.url, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        B2_2.u(out, "out");
        // The writes go in the order width, height, url, and the parcel reader has to follow that
        // order.
        out.writeInt(this.width);
        out.writeInt(this.height);
        out.writeString(this.url);
    }

    public IviPromoImage(int width, int height, String url) {
        B2_2.u(url, "url");
        this.width = width;
        this.height = height;
        this.url = url;
    }

    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviPromoImage", $serializer.INSTANCE, 3);
            // The false flag makes each element required, which is why the constructor insists on
            // mask 7.
            pluginGeneratedSerialDescriptor.addElement("width", false);
            pluginGeneratedSerialDescriptor.addElement("height", false);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // GeneratedSerializer
        public final KSerializer[] childSerializers() {
            K_2 intSerializer = K_2.a;
            return new KSerializer[]{intSerializer, intSerializer, q0_2.a};
        }

        @Override // GeneratedSerializer
        public final void serialize(Encoder encoder, Object values) {
            serialize(encoder, (IviPromoImage) values);
        }

        private $serializer() {
        }

        @Override // GeneratedSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // GeneratedSerializer
        public final KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }

        @Override
        public final IviPromoImage deserialize(Decoder decoder) {
            String str;
            B2_2.u(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            int decodeIntElement;
            int decodeIntElement2;
            String decodeStringElement;
            int i;
            if (beginStructure.decodeSequentially()) {
                decodeIntElement = beginStructure.decodeIntElement(serialDescriptor, 0);
                decodeIntElement2 = beginStructure.decodeIntElement(serialDescriptor, 1);
                decodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 2);
                i = 7;
            } else {
                // These starting values of zero and null never reach an instance. If any element
                // is missing, its bit stays clear and the constructor rejects the mask.
                decodeIntElement = 0;
                decodeIntElement2 = 0;
                String str2 = null;
                int i2 = 0;
                boolean z = true;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        decodeIntElement = beginStructure.decodeIntElement(serialDescriptor, 0);
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodeIntElement2 = beginStructure.decodeIntElement(serialDescriptor, 1);
                        i2 |= 2;
                    } else {
                        if (decodeElementIndex != 2) {
                            // Any index outside 0..2 aborts decoding with UnknownFieldException.
                            throw new U5.k_2(decodeElementIndex);
                        }
                        // The bit is ORed again on a repeated "url" key, so a duplicate key leaves
                        // the mask unchanged while the later string replaces the earlier one.
                        str2 = beginStructure.decodeStringElement(serialDescriptor, 2);
                        i2 |= 4;
                    }
                }
                str = str2;
                i = i2;
                decodeStringElement = str;
            }
            beginStructure.endStructure(serialDescriptor);
            // The arguments go in the order mask, width from index 0, height from index 1, url
            // from index 2.
            return new IviPromoImage(i, decodeIntElement, decodeIntElement2, decodeStringElement);
        }

        public final void serialize(Encoder encoder, IviPromoImage values) {
            B2_2.u(encoder, "encoder");
            B2_2.u(values, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // There are no shouldEncodeElementDefault checks. Required elements are written every
            // time, so a decoder of this output always finds all three bits.
            beginStructure.encodeIntElement(serialDescriptor, 0, values.width);
            beginStructure.encodeIntElement(serialDescriptor, 1, values.height);
            beginStructure.encodeStringElement(serialDescriptor, 2, values.url);
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
