/*
 * Holds an optional list of ObretroSlider items and converts it to and from kotlinx.serialization
 * formats and Android Parcels. The single serial element "sliders" is both optional and nullable.
 * $serializer.deserialize records in bit 0 of a mask whether the key appeared, and the serializer
 * constructor keeps null when it did not. Encoding leaves the key out when the list is null unless
 * the encoder asks for defaults, so null round-trips as a missing key. The Parcel form writes a
 * presence flag, then the size and each slider in list order.
 */
package tv.evrodor.kartinatv.vod.obretro.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import parcel.TypedParcelCreator;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class ObretroDigestData implements Parcelable {
    public static final ObretroDigestDataCompanion Companion = new ObretroDigestDataCompanion();
    public static final Parcelable.Creator<ObretroDigestData> CREATOR = new TypedParcelCreator(9);
    /**
     * A single-entry array whose serializer is built once from ObretroSlider's serializer.
     * childSerializers, deserialize and serialize all reuse it through index 0.
     */
    public static final KSerializer[] sliderSerializers = {new X5.d_2(ObretroSlider.$serializer.INSTANCE, 0)};
    /**
     * Null when the key was absent or held an explicit null. equals, hashCode and writeToParcel
     * each handle the null case.
     */
    public final List<ObretroSlider> sliders;

    // Used by the serializer; bit 0 of seen0 marks whether "sliders" was present.
    public ObretroDigestData(int seen0, List sliders) {
        // Example: a seen0 of 0 gives null whatever list is passed. A seen0 of 1 keeps the list,
        // which may itself be null when the input held an explicit null.
        if ((seen0 & 1) == 0) {
            this.sliders = null;
        } else {
            this.sliders = sliders;
        }
    }

    /**
     * There is no null check, because null is a valid value. It is also the default that
     * ObretroDigest compares against when deciding whether to encode data.
     */
    public ObretroDigestData(List<ObretroSlider> list) {
        this.sliders = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ObretroDigestData)) {
            return false;
        }
        // Intrinsics.areEqual treats two null lists as equal, so two instances holding the default
        // are equal.
        return Intrinsics.areEqual(this.sliders, ((ObretroDigestData) o).sliders);
    }

    @Override
    public int hashCode() {
        List<ObretroSlider> list = this.sliders;
        if (list == null) {
            // Returning 0 for a null list keeps hashCode consistent with equals for the default
            // instance.
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public String toString() {
        return "ObretroDigestData(sliders=" + this.sliders + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<ObretroSlider> list = this.sliders;
        if (list == null) {
            // A 0 flags a null list and nothing follows it, so a reader must check this flag
            // before reading a size.
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        // After the 1 flag come the element count and then each slider's own parcel data, so a
        // reader reads the count and then that many sliders in order.
        out.writeInt(list.size());
        for (ObretroSlider obretroSlider : list) {
            obretroSlider.writeToParcel(out, flags);
        }
    }

    public static final class $serializer implements GeneratedSerializer<ObretroDigestData> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // One element, matching the single addElement below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.obretro.dto.ObretroDigestData", $serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("sliders", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Wrapped with getNullable so that an explicit null for sliders can be read and
            // written.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ObretroDigestData.sliderSerializers[0])};
        }

        @Override
        public ObretroDigestData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer kSerializer = ObretroDigestData.sliderSerializers[0];
            List list = null;
            boolean reading = true;
            int i = 0;
            if (compositeDecoder.decodeSequentially()) {
                // In sequential mode the one element is read directly and the mask is set to 1.
                list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, kSerializer, null);
                i = 1;
            } else {
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        // Any index other than 0 ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    } else {
                        // Bit 0 is set even when the decoded value is null, so an explicit null
                        // and an absent key both end as a null list.
                        list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, kSerializer, list);
                        i |= 1;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new ObretroDigestData(i, list);
        }

        @Override
        public void serialize(Encoder encoder, ObretroDigestData value) {
            ObretroDigestData obretroDigestData = value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(obretroDigestData, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            boolean shouldEncodeSliders = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
            List<ObretroSlider> list = obretroDigestData.sliders;
            // A null list is left out unless defaults are requested. A non-null list, even an
            // empty one, is always written.
            if (shouldEncodeSliders || list != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, ObretroDigestData.sliderSerializers[0], list);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
