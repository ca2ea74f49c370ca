/*
 * Carries two optional strings, type and poster, which can travel as kotlinx.serialization data
 * and as an Android Parcel. Decoding goes through the nested $serializer, which reads the keys
 * "type" and "url" and passes a presence mask to the mask-taking constructor; the "url" key fills
 * the poster field. Code that builds instances directly uses the two-argument constructor at the
 * end of the class. A missing key leaves its field null, and encoding skips null fields unless the
 * encoder asks for defaults. As a result, a missing key and an explicit null decode to the same
 * object.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import X5.q0_2;
import X5.e0_2;
import X5.D_2;
import api.client.InteropUtils;

import N3.B2_2;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import Z1.H_2;

import app.parcel2.DtoParcelCreator;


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
public final class IviPosterItem implements Parcelable {
    public static final IviPosterItemSerializer Companion = new IviPosterItemSerializer();
    /**
     * CREATOR comes from the shared DtoParcelCreator. Whatever reads the parcel there has to take
     * type before poster, because that is the order writeToParcel uses.
     */
    public static final Parcelable.Creator<IviPosterItem> CREATOR = new DtoParcelCreator(16);
    public final String poster;
    public final String type;

    // seen: bit mask of the fields present in the decoded input
    public IviPosterItem(int seen, String str, String str2) {
        // Bit 1 stands for the "type" key at index 0 and bit 2 for the "url" key at index 1. For
        // example, input {"url":"x"} gives seen 2, so type is null and poster is "x".
        if ((seen & 1) == 0) {
            this.type = null;
        } else {
            this.type = str;
        }
        if ((seen & 2) == 0) {
            this.poster = null;
        } else {
            this.poster = str2;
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
        if (!(o1 instanceof IviPosterItem)) {
            return false;
        }
        IviPosterItem derived = (IviPosterItem) o1;
        String str = derived.type;
        String str2 = this.type;
        // Type is compared first and poster second, and both fields are also the inputs to
        // hashCode.
        if (!B2_2.f(str2, str)) {
            return false;
        }
        String str3 = derived.poster;
        String str4 = this.poster;
        if (!B2_2.f(str4, str3)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.type;
        // This is a 31-based combination that counts a null field as 0. For example, a null type
        // and poster "a" give 0 * 31 + 97 = 97.
        int i = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.poster;
        return i + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return InteropUtils.appendTwo(new StringBuilder("IviPosterItem(type=").append(this.type).append(", poster="), this.poster, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        B2_2.u(out, "out");
        // The writes go in the order type, then poster, and the parcel reader relies on that
        // order.
        out.writeString(this.type);
        out.writeString(this.poster);
    }

    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviPosterItem", $serializer.INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            // The wire key for the poster field is "url", not "poster". Renaming it here would
            // change which JSON key fills poster.
            pluginGeneratedSerialDescriptor.addElement("url", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // GeneratedSerializer
        public final KSerializer[] childSerializers() {
            q0_2 stringSerializer = q0_2.a;
            return new KSerializer[]{H_2.t(stringSerializer), H_2.t(stringSerializer)};
        }

        @Override // GeneratedSerializer
        public final void serialize(Encoder encoder, Object values) {
            serialize(encoder, (IviPosterItem) values);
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
        public final IviPosterItem deserialize(Decoder decoder) {
            int i;
            String str;
            String str2;
            B2_2.u(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            if (beginStructure.decodeSequentially()) {
                q0_2 stringSerializer = q0_2.a;
                // Index 0 becomes the type and index 1 the poster, matching the constructor's
                // argument order of seen, type, poster.
                str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                // Sequential mode guarantees both elements, so the mask is 3, meaning bits 1 and
                // 2.
                i = 3;
            } else {
                i = 0;
                boolean z = true;
                String str3 = null;
                String str4 = null;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        // The previous value is passed back in, and the bit is ORed again, so a
                        // repeated "type" key leaves the mask the same.
                        str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, q0_2.a, str3);
                        i |= 1;
                    } else {
                        if (decodeElementIndex != 1) {
                            throw new U5.k_2(decodeElementIndex);
                        }
                        str4 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, q0_2.a, str4);
                        i |= 2;
                    }
                }
                str = str4;
                str2 = str3;
            }
            beginStructure.endStructure(serialDescriptor);
            // A key missing from the input keeps its bit clear, and the constructor then stores
            // null for that field whatever value is held here.
            return new IviPosterItem(i, str2, str);
        }

        public final void serialize(Encoder encoder, IviPosterItem values) {
            B2_2.u(encoder, "encoder");
            B2_2.u(values, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Null is the decode default, so null fields are left out unless the encoder asks for
            // defaults. Decoding an omitted key gives null again.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || values.type != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, q0_2.a, values.type);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || values.poster != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, q0_2.a, values.poster);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }

    /**
     * This constructor bypasses the mask and stores both values as given, including null.
     */
    public IviPosterItem(String str, String str2) {
        this.type = str;
        this.poster = str2;
    }
}
