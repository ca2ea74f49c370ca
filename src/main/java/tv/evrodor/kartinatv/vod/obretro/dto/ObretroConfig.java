/*
 * Pairs the BaseEntity response envelope with an ObretroConfigData payload for both parcels and
 * kotlinx.serialization. $serializer.deserialize collects the four elements and a presence mask,
 * then hands both to the mask constructor. serialize writes the envelope through
 * BaseEntity.writeSelf before the payload. equals, hashCode, toString and the parcel form all
 * depend on data alone.
 */
package tv.evrodor.kartinatv.vod.obretro.dto;

import X5.q0_2;
import X5.e0_2;
import X5.K_2;
import X5.D_2;
import N3.B2_2;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import app.obretro.models.BaseEntity;
import parcel.TypedParcelCreator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Response envelope for ObretroConfigData. Elements 0 to 2 (result, message, code) belong to
 * BaseEntity, and data is element 3.
 */
@U5.f_2
public final class ObretroConfig extends BaseEntity implements Parcelable
{
    public static final ObretroConfigCompanion Companion = new ObretroConfigCompanion();
    /**
     * Android looks up this static CREATOR field by name to unparcel instances.
     */
    public static final Parcelable.Creator<ObretroConfig> CREATOR = new TypedParcelCreator(6);

    /**
     * The payload, which holds the categories and genres lists.
     */
    public final ObretroConfigData data;

    @Override // android.os.Parcelable
    public final int describeContents()
    {
        return 0;
    }

    public final boolean equals(Object other)
    {
        if (this == other) return true;

        if (!(other instanceof ObretroConfig)) return false;

        ObretroConfig config = (ObretroConfig) other;
        // result, message and code take no part in equality, and hashCode below likewise uses data
        // alone.
        if (!B2_2.f(this.data, config.data)) return false;

        return true;
    }

    @Override
    public final int hashCode()
    {
        // The hash comes from ObretroConfigData.hashCode, which combines categories and genres.
        return this.data.hashCode();
    }

    public final String toString()
    {
        return "ObretroConfig(data=" + this.data + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags)
    {
        B2_2.u(out, "out");

        // The parcel gets the payload's two lists, each as a size followed by its items; the
        // envelope fields are not written.
        this.data.writeToParcel(out, flags);
    }

    public ObretroConfig(ObretroConfigData data)
    {
        B2_2.u(data, "data");

        this.data = data;
    }

    /**
     * Deserialization constructor. The whole mask goes to the superclass, and only bit 8 (data) is
     * read here. When that bit is clear, a new ObretroConfigData replaces the passed value.
     */
    public ObretroConfig(int bitMask, String result, String message, int code, ObretroConfigData data)
    {
        // The superclass takes the arguments as code, result, message, which is not the order of
        // this constructor's parameters.
        super(bitMask, code, result, message);
        if ((bitMask & 8) == 0) {
            this.data = new ObretroConfigData();
        } else {
            this.data = data;
        }
    }

    public static final class $serializer implements D_2
    {
        public static final $serializer INSTANCE = new $serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        static
        {
            // Four optional elements in index order: result, message, code, data. deserialize maps
            // them to mask bits 1, 2, 4 and 8.
            PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.obretro.dto.ObretroConfig", INSTANCE, 4);
            descriptor1.addElement("result", true);
            descriptor1.addElement("message", true);
            descriptor1.addElement("code", true);
            descriptor1.addElement("data", true);
            descriptor = descriptor1;
        }

        private $serializer()
        {
        }

        public final KSerializer[] childSerializers()
        {
            KSerializer stringSerializer = q0_2.a;
            // One entry per element in index order; the last is the payload serializer used for
            // index 3.
            return new KSerializer[] {stringSerializer, stringSerializer, K_2.a, ObretroConfigData.$serializer.INSTANCE};
        }

        public final SerialDescriptor getDescriptor()
        {
            return $serializer.descriptor;
        }

        public final KSerializer[] typeParametersSerializers()
        {
            return e0_2.b;
        }

        public final ObretroConfig deserialize(Decoder decoder)
        {
            ObretroConfig obretroConfig;
            B2_2.u(decoder, "decoder");

            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder cd = decoder.beginStructure(descriptor);
            String message, result;
            ObretroConfigData data;
            int code, i;

            // Sequential decoding reads elements 0 to 3 in order and treats all of them as
            // present, so the mask is 15.
            if (cd.decodeSequentially()) {
                result = cd.decodeStringElement(descriptor, 0);
                message = cd.decodeStringElement(descriptor, 1);
                code = cd.decodeIntElement(descriptor, 2);
                data = (ObretroConfigData) cd.decodeSerializableElement(descriptor, 3, ObretroConfigData.$serializer.INSTANCE, null);
                i = 15;
            } else {
                // These starting values stand for absent elements, whose mask bits stay clear.
                message = null;
                data = null;
                i = 0;
                code = 0;
                boolean loop = true;
                result = null;
                while (loop) {
                    // Example: a body holding only result and data yields indices 0, 3, -1, so i
                    // becomes 1 | 8 = 9, and code stays 0 with bit 4 clear.
                    int index = cd.decodeElementIndex(descriptor);
                    if (index == -1) {
                        loop = false;
                    } else if (index == 0) {
                        result = cd.decodeStringElement(descriptor, 0);
                        i |= 1;
                    } else if (index == 1) {
                        message = cd.decodeStringElement(descriptor, 1);
                        i |= 2;
                    } else if (index == 2) {
                        code = cd.decodeIntElement(descriptor, 2);
                        i |= 4;
                    } else if (index == 3) {
                        // The earlier data is passed as the old value in case the key repeats.
                        data = (ObretroConfigData) cd.decodeSerializableElement(descriptor, 3, ObretroConfigData.$serializer.INSTANCE, data);
                        i |= 8;
                    } else {
                        // An unknown index stops decoding with a throw.
                        throw new U5.k_2(index);
                    }
                }
            }

            cd.endStructure(descriptor);
            // The mask constructor turns a clear bit 8 into a new ObretroConfigData.
            obretroConfig = new ObretroConfig(i, result, message, code, data);
            return obretroConfig;
        }

        public final void serialize(Encoder encoder, Object obj)
        {
            serialize(encoder, (ObretroConfig) obj);
        }

        public final void serialize(Encoder encoder, ObretroConfig value)
        {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");

            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder cout = encoder.beginStructure(descriptor);
            // BaseEntity.writeSelf writes elements 0 to 2 before data is considered.
            BaseEntity.writeSelf(value, cout, descriptor);
            // data is skipped only when defaults are not requested and it matches a fresh
            // ObretroConfigData(). The constructor rebuilds that same default when the element is
            // missing, so the value survives a round trip.
            if (!cout.shouldEncodeElementDefault(descriptor, 3)) {
                if (B2_2.f(value.data, new ObretroConfigData())) {
                    cout.endStructure(descriptor);
                    return;
                }
            }

            cout.encodeSerializableElement(descriptor, 3, ObretroConfigData.$serializer.INSTANCE, value.data);
            cout.endStructure(descriptor);
        }

    }
}
