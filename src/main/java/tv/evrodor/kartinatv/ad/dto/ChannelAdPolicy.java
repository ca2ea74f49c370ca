/*
 * Describes ad timing for one channel with an int id and three long values: showTime, startPause
 * and pause. The record moves through Android Parcels and kotlinx.serialization, and every field
 * is optional on the wire with a default of 0. The nested $serializer collects a four-bit presence
 * mask while decoding, and the mask constructor substitutes 0 for each clear bit. Encoding drops
 * zero fields unless the format asks for defaults, so decoding the encoded output restores the
 * same values. AdPolicy holds a list of these and calls writeToParcel on each one.
 */
package tv.evrodor.kartinatv.ad.dto;

import X5.e0_2;
import X5.Q_2;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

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

import app.error.StringFormatter;

@f_2
public final class ChannelAdPolicy implements Parcelable {
    public static final ChannelAdPolicyCompanion Companion = new ChannelAdPolicyCompanion();
    public static final Parcelable.Creator<ChannelAdPolicy> CREATOR = new TypedParcelCreator(13);
    public final int id;
    public final long showTime;
    public final long startPause;
    public final long pause;

    // Deserialization constructor: the mask bits tell which fields were present.
    public ChannelAdPolicy(int i, int i1, long l, long l1, long l2) {
        // Bits 1, 2, 4 and 8 map to id, showTime, startPause and pause in that order; for example
        // mask 9 keeps id and pause and sets showTime and startPause to 0.
        id = (i & 1) == 0 ? 0 : i1;
        if ((i & 2) == 0) {
            showTime = 0L;
        } else {
            showTime = l;
        }
        if ((i & 4) == 0) {
            startPause = 0L;
        } else {
            startPause = l1;
        }
        if ((i & 8) == 0) {
            pause = 0L;
        } else {
            pause = l2;
        }
    }

    @Override
    public final int hashCode() {
        int i = Integer.hashCode(id) * 31;
        // The running value starts from id * 31 and is passed through StringFormatter.hashLong for
        // showTime and then startPause before Long.hashCode(pause) is added. It uses exactly the
        // four fields equals compares, so equal policies hash alike.
        int c1 = StringFormatter.hashLong(showTime, i, 31);
        int c2 = StringFormatter.hashLong(startPause, c1, 31);
        return Long.hashCode(pause) + c2;
    }

    @Override
    public final String toString() {
        return StringFormatter.appendLongAndString(new StringBuilder("ChannelAdPolicy(id=").append(id).append(", showTime=").append(showTime)
                .append(", startPause=").append(startPause).append(", pause="), pause, ")");
    }

    /**
     * Takes the four values in field order with no checks, so any value, negative ones included,
     * is stored as given.
     */
    public ChannelAdPolicy(int i, long l, long l1, long l2) {
        id = i;
        showTime = l;
        startPause = l1;
        pause = l2;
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
        if (!(o instanceof ChannelAdPolicy)) {
            return false;
        }
        ChannelAdPolicy policy = (ChannelAdPolicy) o;
        int i = policy.id;
        if (id != i) {
            return false;
        }
        if (showTime != policy.showTime) {
            return false;
        }
        if (startPause != policy.startPause) {
            return false;
        }
        return pause == policy.pause;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        B2_2.u(out, "out");
        // AdPolicy.writeToParcel appends this record after its cacheTime for each list element, so
        // one int and three longs repeat per channel in the parcel.
        out.writeInt(id);
        out.writeLong(showTime);
        out.writeLong(startPause);
        out.writeLong(pause);
    }

    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.ad.dto.ChannelAdPolicy",
                    INSTANCE, 4);
            // Element indices 0 to 3 follow this addElement order, and true marks each element
            // optional so a missing key is left to the mask constructor.
            descriptor1.addElement("id", true);
            descriptor1.addElement("show_time", true);
            descriptor1.addElement("start_pause", true);
            descriptor1.addElement("pause", true);
            descriptor = descriptor1;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ChannelAdPolicy) o);
        }

        @Override
        public ChannelAdPolicy deserialize(Decoder decoder) {
            B2_2.u(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int decodeIntElement;
            long decodeLongElement;
            long decodeLongElement1;
            long decodeLongElement2;
            int i;
            // Sequential mode reads all four elements in index order and reports mask 15, every
            // bit set.
            if (composite.decodeSequentially()) {
                decodeIntElement = composite.decodeIntElement(descriptor, 0);
                decodeLongElement1 = composite.decodeLongElement(descriptor, 1);
                decodeLongElement2 = composite.decodeLongElement(descriptor, 2);
                decodeLongElement = composite.decodeLongElement(descriptor, 3);
                i = 15;
            } else {
                // The local names do not follow the indices: decodeLongElement holds index 3
                // (pause), decodeLongElement1 index 1 (showTime) and decodeLongElement2 index 2
                // (startPause).
                decodeLongElement = 0L;
                int i1 = 1;
                decodeIntElement = 0;
                i = 0;
                decodeLongElement1 = 0L;
                decodeLongElement2 = 0L;
                while (i1 != 0) {
                    // Each index read sets its mask bit, 1 shifted left by the index; -1 ends the
                    // loop, and any other value outside 0 to 3 throws k_2.
                    int decodeElementIndex = composite.decodeElementIndex(descriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex != 1) {
                                if (decodeElementIndex != 2) {
                                    if (decodeElementIndex != 3) {
                                        throw new k_2(decodeElementIndex);
                                    }
                                    decodeLongElement = composite.decodeLongElement(descriptor, 3);
                                    i |= 8;
                                    continue;
                                }
                                decodeLongElement2 = composite.decodeLongElement(descriptor, 2);
                                i |= 4;
                                continue;
                            }
                            decodeLongElement1 = composite.decodeLongElement(descriptor, 1);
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
            // Arguments are put back into field order here; for example input with id 5 and pause
            // 30 gives mask 9 and ChannelAdPolicy(5, 0, 0, 30).
            return new ChannelAdPolicy(i, decodeIntElement, decodeLongElement1, decodeLongElement2, decodeLongElement);
        }

        public void serialize(Encoder encoder, ChannelAdPolicy value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            boolean shouldEncodeElementDefault = composite.shouldEncodeElementDefault(descriptor, 0);
            int i = value.id;
            // Each field is written when the format asks for defaults or its value is not 0.
            // ChannelAdPolicy(5, 0, 0, 30) thus writes only id and pause, which deserialize turns
            // back into mask 9 and the same values.
            if (shouldEncodeElementDefault || i != 0) {
                composite.encodeIntElement(descriptor, 0, i);
            }
            boolean shouldEncodeElementDefault1 = composite.shouldEncodeElementDefault(descriptor, 1);
            long l = value.showTime;
            if (shouldEncodeElementDefault1 || l != 0L) {
                composite.encodeLongElement(descriptor, 1, l);
            }
            boolean shouldEncodeElementDefault2 = composite.shouldEncodeElementDefault(descriptor, 2);
            long l1 = value.startPause;
            if (shouldEncodeElementDefault2 || l1 != 0L) {
                composite.encodeLongElement(descriptor, 2, l1);
            }
            boolean shouldEncodeElementDefault3 = composite.shouldEncodeElementDefault(descriptor, 3);
            long l2 = value.pause;
            if (shouldEncodeElementDefault3 || l2 != 0L) {
                composite.encodeLongElement(descriptor, 3, l2);
            }
            composite.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // Entries follow descriptor indices: slot 0 is K_2.a for id and slots 1 to 3 share
            // Q_2.a for the three long fields.
            KSerializer[] serializers = new KSerializer[4];
            serializers[0] = K_2.a;
            Q_2 longSerializer = Q_2.a;
            serializers[1] = longSerializer;
            serializers[2] = longSerializer;
            serializers[3] = longSerializer;
            return serializers;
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
