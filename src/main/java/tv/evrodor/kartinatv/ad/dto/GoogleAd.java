/*
 * Carries one ad URL string through Android Parcels and through kotlinx.serialization, where it
 * uses the serial name "tag". Code builds instances with the one-argument constructor. The nested
 * $serializer decodes the element and then calls the (seen, adUrl) constructor, whose bit 0
 * records whether the element arrived. Encoding leaves the element out when it is the empty-string
 * default, unless the encoder asks for defaults, and decoding puts that empty string back, so the
 * value survives a round trip either way. Equality, hashing and the parcel use adUrl alone.
 */
package tv.evrodor.kartinatv.ad.dto;

import X5.q0_2;
import X5.e0_2;
import X5.D_2;
import U5.k_2;
import U5.f_2;
import N3.B2_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import api.client.InteropUtils;

import app.parcel.TypedParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@f_2
public final class GoogleAd implements Parcelable {
    public final String adUrl;

    public static final GoogleAdCompanion Companion = new GoogleAdCompanion();
    public static final Parcelable.Creator<GoogleAd> CREATOR = new TypedParcelCreator(14);

    @Override
    public final String toString() {
        return InteropUtils.appendTwo(new StringBuilder("GoogleAd(adUrl="), adUrl, ")");
    }

    public GoogleAd(String adUrl) {
        B2_2.u(adUrl, "adUrl");
        this.adUrl = adUrl;
    }

    /**
     * Decoding constructor: bit 0 of seen is set only when the tag element was read. When the bit
     * is clear, the adUrl argument is ignored and the field becomes "", so seen=0 with adUrl=null
     * still yields an empty URL.
     */
    public GoogleAd(int seen, String adUrl) {
        if ((seen & 1) == 0) {
            this.adUrl = "";
        } else {
            this.adUrl = adUrl;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoogleAd)) {
            return false;
        }
        GoogleAd ad = (GoogleAd) o;
        if (!B2_2.f(adUrl, ad.adUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return adUrl.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        B2_2.u(out, "out");
        out.writeString(adUrl);
    }

    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.ad.dto.GoogleAd", serializer, 1);
            // Element index 0 is named "tag" and marked optional, so input may leave it out. This
            // index must agree with the 0 used in deserialize and serialize.
            generatedDescriptor.addElement("tag", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{q0_2.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (GoogleAd) obj);
        }

        @Override
        public GoogleAd deserialize(Decoder decoder) {
            B2_2.u(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            String adUrl = null;
            boolean reading = true;
            int seen = 0;
            // When the decoder reports sequential order, the single element is read directly and
            // marked seen. Otherwise indexes are pulled until -1, and any index other than 0 is
            // thrown as k_2 carrying that index. If index 0 is read twice, the last value is kept.
            if (beginStructure.decodeSequentially()) {
                adUrl = beginStructure.decodeStringElement(descriptor, 0);
                seen = 1;
            } else {
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        throw new k_2(decodeElementIndex);
                    } else {
                        adUrl = beginStructure.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    }
                }
            }
            // endStructure closes what beginStructure opened and has to follow the last element
            // read, before the value is built.
            beginStructure.endStructure(descriptor);
            return new GoogleAd(seen, adUrl);
        }

        public void serialize(Encoder encoder, GoogleAd value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(descriptor, 0);
            String adUrl = value.adUrl;
            // An empty adUrl is skipped unless shouldEncodeElementDefault is true. The decoding
            // constructor then rebuilds it as "" from the clear bit, so serializing GoogleAd("")
            // and decoding it gives seen=0 and adUrl "" again.
            if (shouldEncodeElementDefault || !B2_2.f(adUrl, "")) {
                beginStructure.encodeStringElement(descriptor, 0, adUrl);
            }
            beginStructure.endStructure(descriptor);
        }
    }
}
