/*
 * Wraps an ObretroCollectionsData payload in the BaseEntity response envelope and carries it
 * through parcels and kotlinx.serialization. Decoding gathers result, message, code and data along
 * with a four-bit presence mask, which the mask constructor splits: BaseEntity gets the mask with
 * the envelope fields, and this class reads bit 8 for data. Encoding lets BaseEntity.writeSelf
 * write the envelope first, then writes data unless it can be skipped as a default.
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
 * Response envelope whose payload is a ObretroCollectionsData. Result, message and code come
 * through BaseEntity and take descriptor elements 0 to 2, and data is element 3.
 */
@U5.f_2
public final class ObretroCollectionsEntity extends BaseEntity implements Parcelable
{
    /**
     * Android finds this static CREATOR field by name when unparceling.
     */
    public static final Parcelable.Creator<ObretroCollectionsEntity> CREATOR = new TypedParcelCreator(5);

    /**
     * This is the only field declared here, and equals, toString and writeToParcel look at it
     * alone, not at the BaseEntity fields.
     */
    public final ObretroCollectionsData data;

    @Override // android.os.Parcelable
    public final int describeContents()
    {
        return 0;
    }

    public final boolean equals(Object other)
    {
        if (this == other) return true;

        if (!(other instanceof ObretroCollectionsEntity)) return false;

        ObretroCollectionsEntity entity = (ObretroCollectionsEntity) other;
        // Only data is compared, so two envelopes with different result, message or code are equal
        // when their payloads match.
        if (!B2_2.f(this.data, entity.data)) return false;

        return true;
    }

    @Override
    public final int hashCode()
    {
        // Gives the same value as data.hashCode(), since ObretroCollectionsData hashes its
        // collections alone, so this agrees with equals.
        return this.data.collections.hashCode();
    }

    public final String toString()
    {
        return "ObretroCollectionsEntity(data=" + this.data + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags)
    {
        B2_2.u(out, "out");

        // Delegates entirely to ObretroCollectionsData, so the parcel holds that class's layout:
        // the list size, then each item. The envelope fields are not written.
        this.data.writeToParcel(out, flags);
    }

    public ObretroCollectionsEntity(ObretroCollectionsData data)
    {
        B2_2.u(data, "data");

        this.data = data;
    }

    /**
     * Called from deserialize with the full mask, which goes to the superclass along with result,
     * message and code. Bit 8 marks data. Without it a new ObretroCollectionsData is created, so a
     * missing element yields a fresh default instance.
     */
    public ObretroCollectionsEntity(int bitMask, String result, String message, int code, ObretroCollectionsData data)
    {
        // The full mask goes up with code, result and message, in that order, which differs from
        // this constructor's own parameter order.
        super(bitMask, code, result, message);
        if ((bitMask & 8) == 0) {
            this.data = new ObretroCollectionsData();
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
            // Four elements, all optional. Indices 0 to 2 are the envelope fields and 3 is data,
            // the order that deserialize follows with mask bits 1, 2, 4 and 8.
            PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.obretro.dto.ObretroCollectionsEntity", INSTANCE, 4);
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
            // One entry per descriptor element, in index order; the last one,
            // ObretroCollectionsData.$serializer, handles index 3.
            return new KSerializer[]{stringSerializer, stringSerializer, K_2.a, ObretroCollectionsData.$serializer.INSTANCE};
        }

        public final SerialDescriptor getDescriptor()
        {
            return $serializer.descriptor;
        }

        public final KSerializer[] typeParametersSerializers()
        {
            return e0_2.b;
        }

        public final ObretroCollectionsEntity deserialize(Decoder decoder)
        {
            B2_2.u(decoder, "decoder");

            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder cd = decoder.beginStructure(serialDescriptor);
            String result;
            ObretroCollectionsData data;
            int code, i;
            String message;

            // In sequential mode all four elements arrive in index order, so the mask is 15 (1 + 2
            // + 4 + 8).
            if (cd.decodeSequentially()) {
                result = cd.decodeStringElement(serialDescriptor, 0);
                message = cd.decodeStringElement(serialDescriptor, 1);
                code = cd.decodeIntElement(serialDescriptor, 2);
                data = (ObretroCollectionsData) cd.decodeSerializableElement(serialDescriptor, 3, ObretroCollectionsData.$serializer.INSTANCE, null);
                i = 15;
            } else {
                // The null and 0 starting values reach the constructor for elements whose bit
                // stays clear. data is then replaced, and result, message and code go to
                // BaseEntity together with the mask.
                code = 0;
                result = null;
                message = null;
                data = null;
                i = 0;
                boolean loop = true;
                while (loop) {
                    // Example: input holding only code and data yields indices 2 and 3, then -1,
                    // leaving i = 4 | 8 = 12, with result and message still null and their bits
                    // clear.
                    int index = cd.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        loop = false;
                    } else if (index == 0) {
                        result = cd.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                    } else if (index == 1) {
                        message = cd.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                    } else if (index == 2) {
                        code = cd.decodeIntElement(serialDescriptor, 2);
                        i |= 4;
                    } else if (index == 3) {
                        // The earlier data is passed as the old value, so a repeated data key is
                        // decoded against it.
                        data = (ObretroCollectionsData) cd.decodeSerializableElement(serialDescriptor, 3, ObretroCollectionsData.$serializer.INSTANCE, data);
                        i |= 8;
                    } else {
                        // Any index outside 0 to 3 throws.
                        throw new U5.k_2(index);
                    }
                }
            }

            cd.endStructure(serialDescriptor);
            // The mask and the decoded values go straight to the mask constructor.
            return new ObretroCollectionsEntity(i, result, message, code, data);
        }

        public final void serialize(Encoder encoder, Object obj)
        {
            serialize(encoder, (ObretroCollectionsEntity) obj);
        }

        public final void serialize(Encoder encoder, ObretroCollectionsEntity value)
        {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");

            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder cout = encoder.beginStructure(serialDescriptor);
            // BaseEntity writes elements 0 to 2 first, so output follows index order before data
            // at 3.
            BaseEntity.writeSelf(value, cout, serialDescriptor);
            // data is left out when the format skips defaults and it matches a new
            // ObretroCollectionsData(), the same value deserialize rebuilds when the element is
            // absent.
            if (!cout.shouldEncodeElementDefault(serialDescriptor, 3)) {
                if (B2_2.f(value.data, new ObretroCollectionsData())) {
                    cout.endStructure(serialDescriptor);
                    return;
                }
            }

            cout.encodeSerializableElement(serialDescriptor, 3, ObretroCollectionsData.$serializer.INSTANCE, value.data);
            cout.endStructure(serialDescriptor);
        }


    }

    public static final ObretroCollectionsEntityCompanion Companion = new ObretroCollectionsEntityCompanion();
}
