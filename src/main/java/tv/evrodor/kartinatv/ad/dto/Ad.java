/*
 * Holds a single advertisement string as a data object that can travel both through an Android
 * Parcel and through kotlinx.serialization. The nested $serializer describes one optional element
 * "ad". Decoding records in a bit mask whether that element was seen and hands the mask to the
 * mask constructor, which fills in the default when it was not. Encoding can leave the element out
 * when it holds that default, unless the format asks for defaults.
 */
package tv.evrodor.kartinatv.ad.dto;

import X5.q0_2;
import X5.e0_2;
import X5.D_2;
import U5.k_2;
import U5.f_2;
import N3.B2_2;

import app.parcel.TypedParcelCreator;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.error.StringFormatter;

@f_2
public final class Ad implements Parcelable {
    public static final AdCompanion Companion = new AdCompanion();
    public static final Parcelable.Creator<Ad> CREATOR = new TypedParcelCreator(11);
    public final String ad;

    // Deserialization constructor: bit 0 of the mask tells whether "ad" was present.
    public Ad(int i, String s) {
        if ((i & 1) == 0) {
            ad = "";
        } else {
            ad = s;
        }
    }

    @Override
    public final String toString() {
        return StringFormatter.finishString(new StringBuilder("Ad(ad="), ad, ")");
    }

    public Ad(String ad) {
        B2_2.u(ad, "ad");
        this.ad = ad;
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
        if (!(o instanceof Ad)) {
            return false;
        }
        Ad other = (Ad) o;
        if (!B2_2.f(ad, other.ad)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only ad feeds the hash, the same field equals compares, so equal objects hash alike.
        return ad.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        B2_2.u(out, "out");
        out.writeString(ad);
    }

    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.ad.dto.Ad",
                    INSTANCE, 1);
            // The true argument marks "ad" optional, so input without the key is accepted and left
            // to the mask constructor's default.
            descriptor1.addElement("ad", true);
            descriptor = descriptor1;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Ad) o);
        }

        @Override
        public Ad deserialize(Decoder decoder) {
            B2_2.u(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean decodeSequentially = composite.decodeSequentially();
            // i first serves as the loop flag and later as the presence mask; in sequential mode
            // it stays 1, meaning "ad" was read.
            int i = 1;
            String s;
            if (decodeSequentially) {
                s = composite.decodeStringElement(descriptor, 0);
            } else {
                s = null;
                int i1 = 0;
                // decodeElementIndex returns -1 when the structure has no more elements, which
                // clears i and ends the loop; any other index except 0 stops decoding by throwing
                // k_2.
                while (i != 0) {
                    int decodeElementIndex = composite.decodeElementIndex(descriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            throw new k_2(decodeElementIndex);
                        }
                        s = composite.decodeStringElement(descriptor, 0);
                        i1 |= 1;
                        continue;
                    }
                    i = 0;
                }
                i = i1;
            }
            composite.endStructure(descriptor);
            // Example: an input with no elements leaves the mask at 0 and s at null, so the
            // constructor sets ad to ""; an input holding "ad" with "x" gives mask 1 and ad "x".
            return new Ad(i, s);
        }

        public void serialize(Encoder encoder, Ad value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            boolean shouldEncodeElementDefault = composite.shouldEncodeElementDefault(descriptor, 0);
            String s = value.ad;
            // With a format that asks for defaults the element is always written. Otherwise the
            // write depends on the B2_2.f check against the same "" that the mask constructor
            // assigns, so encoder and decoder share one default.
            if (shouldEncodeElementDefault || !B2_2.f(s, "")) {
                composite.encodeStringElement(descriptor, 0, s);
            }
            composite.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // The single entry lines up with element 0 of the descriptor.
            return new KSerializer[]{q0_2.a};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }
    }
}
