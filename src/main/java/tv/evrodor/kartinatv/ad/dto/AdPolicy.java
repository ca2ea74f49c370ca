/*
 * Carries an ad cache time and a list of per-channel ChannelAdPolicy entries through Android
 * Parcels and kotlinx.serialization. The nested $serializer maps cache_time and channels to
 * optional elements 0 and 1. While decoding it builds a presence mask that the mask constructor
 * turns into defaults, and while encoding it can skip fields at their default unless the format
 * wants defaults. The list serializer lives in $childSerializers and is used by childSerializers,
 * deserialize and serialize, and each list element writes itself to a Parcel through
 * ChannelAdPolicy.writeToParcel.
 */
package tv.evrodor.kartinatv.ad.dto;

import s5.o_2;
import X5.e0_2;
import X5.K_2;
import X5.D_2;
import U5.k_2;
import U5.f_2;
import N3.B2_2;

import app.parcel.TypedParcelCreator;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.collections.EmptyList;

import app.error.StringFormatter;

@f_2
public final class AdPolicy implements Parcelable {
    public static final AdPolicyCompanion Companion = new AdPolicyCompanion();
    public static final Parcelable.Creator<AdPolicy> CREATOR = new TypedParcelCreator(12);
    /**
     * Index 0 stays null and is not read here; index 1, built around ChannelAdPolicy.$serializer,
     * handles the channels element.
     */
    public static final KSerializer[] $childSerializers = {null, new X5.d_2(ChannelAdPolicy.$serializer.INSTANCE, 0)};
    public final int cacheTime;
    public final List channels;

    // Deserialization constructor: the mask bits tell which fields were present.
    public AdPolicy(int i, int i1, List list) {
        // With bit 0 clear cacheTime becomes 0, and with bit 1 clear channels takes o_2.A, the
        // same value serialize checks before writing the list.
        cacheTime = (i & 1) == 0 ? 0 : i1;
        if ((i & 2) == 0) {
            channels = o_2.A;
        } else {
            channels = list;
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        B2_2.u(out, "out");
        out.writeInt(cacheTime);
        // After cacheTime, each element is cast to ChannelAdPolicy and writes its own fields into
        // the same parcel with the same flags; an element of another type fails the cast.
        Iterator iterator = StringFormatter.writeListSize(channels, out);
        while (iterator.hasNext()) {
            ((ChannelAdPolicy) iterator.next()).writeToParcel(out, i);
        }
    }

    /**
     * The given ArrayList reference is stored as is, so later changes to that list show through
     * channels.
     */
    public AdPolicy(int i, ArrayList list) {
        cacheTime = i;
        channels = list;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdPolicy)) {
            return false;
        }
        AdPolicy policy = (AdPolicy) other;
        int i = policy.cacheTime;
        if (cacheTime != i) {
            return false;
        }
        if (!B2_2.f(channels, policy.channels)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: cacheTime 2 and a channels list whose hashCode is 5 give 2 * 31 + 5 = 67; only
        // the two fields equals compares feed in.
        int i = Integer.hashCode(cacheTime) * 31;
        return channels.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "AdPolicy(cacheTime=" + cacheTime + ", channels=" + channels + ")";
    }

    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.ad.dto.AdPolicy",
                    INSTANCE, 2);
            descriptor1.addElement("cache_time", true);
            descriptor1.addElement("channels", true);
            descriptor = descriptor1;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = AdPolicy.$childSerializers;
            // K_2.a fills slot 0 in place of the null in $childSerializers, so this array has an
            // entry for each of the two elements.
            return new KSerializer[]{K_2.a, serializers[1]};
        }

        @Override
        public void serialize(Encoder encoder, Object other) {
            serialize(encoder, (AdPolicy) other);
        }

        @Override
        public AdPolicy deserialize(Decoder decoder) {
            B2_2.u(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = AdPolicy.$childSerializers;
            int decodeIntElement;
            List list;
            int i;
            if (composite.decodeSequentially()) {
                decodeIntElement = composite.decodeIntElement(descriptor, 0);
                // Sequential decoding reads both elements in index order and sets the mask to 3,
                // bits 1 and 2, as if both were present.
                list = (List) composite.decodeSerializableElement(descriptor, 1, serializers[1], null);
                i = 3;
            } else {
                int i1 = 1;
                decodeIntElement = 0;
                list = null;
                i = 0;
                while (i1 != 0) {
                    int decodeElementIndex = composite.decodeElementIndex(descriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex != 1) {
                                throw new k_2(decodeElementIndex);
                            }
                            // The list decoded so far is passed as the previous value, so a
                            // repeated channels key hands the earlier list to the child
                            // serializer.
                            list = (List) composite.decodeSerializableElement(descriptor, 1, serializers[1], list);
                            i |= 2;
                            continue;
                        }
                        decodeIntElement = composite.decodeIntElement(descriptor, 0);
                        i |= 1;
                        continue;
                    }
                    i1 = 0;
                }
            }
            composite.endStructure(descriptor);
            // Example: input holding only channels gives mask 2, so cacheTime becomes 0 and
            // channels keeps the decoded list; an input with no elements gives mask 0 and both
            // defaults.
            return new AdPolicy(i, decodeIntElement, list);
        }

        public void serialize(Encoder encoder, AdPolicy value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            AdPolicyCompanion companion = AdPolicy.Companion;
            boolean shouldEncodeElementDefault = composite.shouldEncodeElementDefault(descriptor, 0);
            int i = value.cacheTime;
            // cache_time is written when the format asks for defaults or the value is not 0.
            // channels follows the same pattern against o_2.A, the value the mask constructor uses
            // when bit 1 is clear.
            if (shouldEncodeElementDefault || i != 0) {
                composite.encodeIntElement(descriptor, 0, i);
            }
            boolean shouldEncodeElementDefault1 = composite.shouldEncodeElementDefault(descriptor, 1);
            List list = value.channels;
            if (shouldEncodeElementDefault1 || !B2_2.f(list, o_2.A)) {
                composite.encodeSerializableElement(descriptor, 1, AdPolicy.$childSerializers[1], list);
            }
            composite.endStructure(descriptor);
        }

        private $serializer() {}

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
