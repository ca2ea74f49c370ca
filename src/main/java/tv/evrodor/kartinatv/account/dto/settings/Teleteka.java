/*
 * Wraps one boolean flag that defaults to true, with its kotlinx.serialization serializer held as
 * a nested singleton. Decoding notes in a one-bit mask whether "value" was present, and the
 * mask-taking constructor uses true when it was not. Encoding writes the flag only when it is
 * false or when the encoder asks for defaults. A true flag is therefore normally omitted and still
 * comes back as true.
 */
package tv.evrodor.kartinatv.account.dto.settings;

import X5.e0_2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class Teleteka {
    /**
     * Static entry point whose serializer() returns $serializer.INSTANCE.
     */
    public static final TeletekaCompanion Companion = new TeletekaCompanion();
    /**
     * Serial element 0, named "value"; true unless the input supplies it.
     */
    public final boolean value;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal exactly when the other object is a Teleteka holding the same flag, which matches
        // hashCode.
        return (obj instanceof Teleteka) && this.value == ((Teleteka) obj).value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Teleteka(value=" + this.value + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // Single slot at index 0, matching the one descriptor element.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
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
            // One element, marked optional, so an empty object decodes without error.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.account.dto.settings.Teleteka", $serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("value", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Teleteka) obj);
        }

        @Override
        public Teleteka deserialize(Decoder decoder) {
            boolean z;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Sequential decoding always reads the single element, which gives mask 1.
            if (beginStructure.decodeSequentially()) {
                z = beginStructure.decodeBooleanElement(descriptor2, 0);
                i = 1;
            } else {
                // z starts as false, but it is ignored when the element never appears, because the
                // mask stays 0 and the constructor picks true.
                z = false;
                int i3 = 0;
                boolean z2 = true;
                while (z2) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z2 = false;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        z = beginStructure.decodeBooleanElement(descriptor2, 0);
                        i3 |= 1;
                    }
                }
                i = i3;
            }
            beginStructure.endStructure(descriptor2);
            return new Teleteka(i, z);
        }

        public void serialize(Encoder encoder, Teleteka teleteka) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(teleteka, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // The default is true, so !value means the flag differs from its default; e.g. false
            // is written as value=false, while true is skipped under default settings.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !teleteka.value) {
                beginStructure.encodeBooleanElement(descriptor2, 0, teleteka.value);
            }
            beginStructure.endStructure(descriptor2);
        }
    }

    /**
     * Bit 1 of i tells whether z was decoded; mask 0 yields true whatever z holds.
     */
    public Teleteka(int i, boolean z) {
        if ((i & 1) == 0) {
            this.value = true;
        } else {
            this.value = z;
        }
    }
}
