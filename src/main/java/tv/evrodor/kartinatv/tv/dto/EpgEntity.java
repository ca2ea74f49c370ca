/*
 * Holds a list of EpgItem entries that is read from and written to the key "epg", along with its
 * kotlinx.serialization serializer. While decoding, $serializer records in a bit mask whether the
 * key was present. It passes that mask to the constructor, so a missing key yields an empty list.
 * Encoding leaves the key out whenever the list is empty, unless the format asks for defaults.
 * Both directions share one static list serializer, so they read and write each EpgItem the same
 * way.
 */
package tv.evrodor.kartinatv.tv.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.collections.EmptyList;

@Serializable
public final class EpgEntity {
    public static final EpgEntityCompanion Companion = new EpgEntityCompanion();
    /**
     * childSerializers, deserialize and serialize all reuse this single list serializer, which
     * keeps the three in agreement.
     */
    public static final KSerializer[] itemSerializers = {new ArrayListSerializer(EpgItem.$serializer.INSTANCE)};
    public final List items;

    /**
     * Bit 0 of seen1 is set only when "epg" was decoded. When it is clear, the passed list is
     * ignored and Kotlin's shared empty list is used, so a missing key never leaves items null.
     */
    public EpgEntity(int seen1, List items) {
        if ((seen1 & 1) == 0) {
            items = EmptyList.INSTANCE;
        }

        this.items = items;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EpgEntity)) {
            return false;
        } else {
            EpgEntity entity = (EpgEntity)other;
            return Intrinsics.areEqual(this.items, entity.items);
        }
    }

    public int hashCode() {
        // The hash comes from the list, so an empty ArrayList and the empty default share a hash,
        // just as they compare equal.
        return this.items.hashCode();
    }

    public String toString() {
        return "EpgEntity(items=" + this.items + ")";
    }

    public static final class $serializer implements GeneratedSerializer<EpgEntity> {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{EpgEntity.itemSerializers[0]};
        }

        public EpgEntity deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = EpgEntity.itemSerializers;
            Object items = null;
            boolean reading = true;
            int seen = 0;
            // In sequential mode the format supplies the single element in order, so it is read
            // once and marked present without asking for indices.
            if (composite.decodeSequentially()) {
                items = composite.decodeSerializableElement(descriptor, 0, serializers[0], null);
                seen = 1;
            } else {
                while(reading) {
                    // -1 signals the end of the object. Any index other than 0 is outside the
                    // descriptor and fails decoding.
                    int index = composite.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }

                        // The value read so far is passed back as the previous value, so a
                        // repeated key reaches the list serializer together with the earlier
                        // result.
                        items = composite.decodeSerializableElement(descriptor, 0, serializers[0], items);
                        seen |= 1;
                    }
                }
            }

            composite.endStructure(descriptor);
            return new EpgEntity(seen, (List)items);
        }

        public void serialize(Encoder encoder, EpgEntity value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            EpgEntityCompanion companion = EpgEntity.Companion;
            // EmptyList equals any empty List, so both the default and an empty decoded list are
            // left out. For example, {"epg":[]} re-encodes as {} unless the format encodes
            // defaults.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.items, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 0, EpgEntity.itemSerializers[0], value.items);
            }

            composite.endStructure(descriptor);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.tv.dto.EpgEntity", INSTANCE, 1);
            // The true flag marks the element optional, so input without "epg" decodes instead of
            // failing as a missing field.
            serialDescriptor.addElement("epg", true);
            descriptor = serialDescriptor;
        }
    }
}
