/*
 * Holds an int setting and a list whose serializer is built around IntSerializer, and maps the
 * list to the serial name "allowed" through the nested $serializer singleton. Decoding tracks in a
 * bit mask which of the two elements appeared. The mask-taking constructor falls back to 0 and
 * EmptyList for the missing ones. Encoding skips an element equal to its fallback unless the
 * encoder asks for defaults, so omitted elements decode to those same fallbacks. The list
 * serializer lives in the static serializers array, and childSerializers, deserialize and
 * serialize all index it at position 1.
 */
package tv.evrodor.kartinatv.account.dto.settings;

import X5.e0_2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class TimeShift {
    public static final TimeShiftCompanion Companion = new TimeShiftCompanion();
    /**
     * Serial element 1, named "allowed"; EmptyList.INSTANCE when absent.
     */
    public final List items;
    /**
     * Serial element 0, named "value"; 0 when absent.
     */
    public final int value;
    /**
     * Indexed by element: slot 0 is null and unused, since the int goes through IntSerializer
     * directly, and slot 1 holds the list serializer shared by the nested $serializer.
     */
    public static final KSerializer[] serializers = {null, new X5.d_2(IntSerializer.INSTANCE, 0)};

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeShift)) {
            return false;
        }
        TimeShift timeShift = (TimeShift) obj;
        // Compares the ints first, then the lists by List equality.
        return this.value == timeShift.value && Intrinsics.areEqual(this.items, timeShift.items);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // value's hash times 31 plus the list hash; e.g. value 5 gives 155 plus items.hashCode().
        return this.items.hashCode() + (Integer.hashCode(this.value) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "TimeShift(value=" + this.value + ", items=" + this.items + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // Same index order as the descriptor: IntSerializer for value, then serializers[1] for
            // the list.
            return new KSerializer[]{IntSerializer.INSTANCE, TimeShift.serializers[1]};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Two elements, both optional, so either one or both may be missing from the input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.account.dto.settings.TimeShift", $serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("value", true);
            pluginGeneratedSerialDescriptor.addElement("allowed", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (TimeShift) obj);
        }

        @Override
        public TimeShift deserialize(Decoder decoder) {
            int i;
            Object obj;
            int i2;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = TimeShift.serializers;
            int i3 = 0;
            // Sequential mode reads both elements in order, so the mask is 3.
            if (beginStructure.decodeSequentially()) {
                i = beginStructure.decodeIntElement(descriptor2, 0);
                obj = beginStructure.decodeSerializableElement(descriptor2, 1, kSerializerArr[1], null);
                i2 = 3;
            } else {
                int i4 = 0;
                Object obj2 = null;
                boolean z = true;
                while (z) {
                    // Loops until -1; bit 1 marks value as present and bit 2 marks the list.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        i4 = beginStructure.decodeIntElement(descriptor2, 0);
                        i3 |= 1;
                    } else if (decodeElementIndex == 1) {
                        // The list decoded so far is passed as the old value when the key repeats.
                        obj2 = beginStructure.decodeSerializableElement(descriptor2, 1, kSerializerArr[1], obj2);
                        i3 |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                i = i4;
                obj = obj2;
                i2 = i3;
            }
            beginStructure.endStructure(descriptor2);
            // With mask bit 2 clear, obj is still null here and the constructor ignores it in
            // favour of EmptyList.
            return new TimeShift(i2, i, (List) obj);
        }

        public void serialize(Encoder encoder, TimeShift timeShift) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(timeShift, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // value is written only when it is nonzero or defaults are requested; a 0 is skipped
            // and decodes back to 0 through the cleared bit.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || timeShift.value != 0) {
                beginStructure.encodeIntElement(descriptor2, 0, timeShift.value);
            }
            // Under List equality any empty List equals EmptyList, so an empty list of any List
            // type is skipped rather than written.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(timeShift.items, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(descriptor2, 1, TimeShift.serializers[1], timeShift.items);
            }
            beginStructure.endStructure(descriptor2);
        }
    }

    /**
     * Bit 1 selects i2 over 0 and bit 2 selects list over EmptyList; e.g. mask 2 with list L gives
     * value 0 and items L.
     */
    public TimeShift(int i, int i2, List list) {
        this.value = (i & 1) == 0 ? 0 : i2;
        if ((i & 2) == 0) {
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = list;
        }
    }
}
