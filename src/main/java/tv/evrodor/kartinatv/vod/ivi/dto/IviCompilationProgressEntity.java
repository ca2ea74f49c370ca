/*
 * Decodes a response made of "error", "message" and a "result" list of IviCompilationHistoryItem
 * values, and keeps the list in videos. The nested $serializer collects keys into a bit mask, and
 * the constructor passes that mask and the first two values on to BaseEntity. An absent result
 * becomes an empty list. When encoding, BaseEntity.writeSelf runs first and the list follows only
 * when it is non-empty or the format asks for defaults.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.Serializable;
import app.serialization.UnknownFieldException;

import api.models.BaseEntity;
import api.models.Error;
import api.models.ErrorSerializer;

import kotlin.collections.EmptyList;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class IviCompilationProgressEntity extends BaseEntity {

    public static final IviCompilationProgressEntityCompanion Companion = new IviCompilationProgressEntityCompanion();

    /**
     * Indexed by element; only index 2 needs a serializer built here, and it wraps the item
     * serializer to decode the result list. Slots 0 and 1 stay null because childSerializers and
     * deserialize name their serializers directly.
     */
    public static final KSerializer[] serializers = {null, null, new X5.d_2(IviCompilationHistoryItem.$serializer.INSTANCE, 0)};

    public final List videos;

    /**
     * Bit 4 marks that "result" was present. The whole mask also goes to the BaseEntity
     * constructor together with the error and message values.
     */
    public IviCompilationProgressEntity(int mask, Error error, String str, List list) {
        super(mask, error, str);
        this.videos = (mask & 4) == 0 ? EmptyList.INSTANCE : list;
    }

    /**
     * Only videos is compared, so two entities whose lists are equal are equal even when their
     * error or message differ.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IviCompilationProgressEntity) {
                return Intrinsics.areEqual(this.videos, ((IviCompilationProgressEntity) other).videos);
            }
            return false;
        }
        return true;
    }

    /**
     * Uses only videos, which keeps it consistent with equals.
     */
    @Override
    public final int hashCode() {
        return this.videos.hashCode();
    }

    @Override
    public final String toString() {
        return "IviCompilationProgressEntity(videos=" + this.videos + ")";
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviCompilationProgressEntity", INSTANCE, 3);
            pluginDescriptor.addElement("error", true);
            pluginDescriptor.addElement("message", true);
            pluginDescriptor.addElement("result", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        /**
         * Error and message are nullable, while result uses the list serializer from the shared
         * array without a nullable wrapper.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = IviCompilationProgressEntity.serializers;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kSerializerArr[2]};
        }

        /**
         * On the sequential path all three elements are read in index order and mask 7 is set.
         * Otherwise indices are read until -1 and each one sets its bit, and an index above 2
         * throws UnknownFieldException. Result is decoded with the non-nullable list serializer,
         * unlike error and message. A repeated key passes the earlier value back to the decoder.
         */
        @Override
        public final IviCompilationProgressEntity deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = IviCompilationProgressEntity.serializers;
            boolean decodeSequentially = composite.decodeSequentially();
            int mask;
            Error error = null;
            String str = null;
            List list = null;
            if (decodeSequentially) {
                error = (Error) composite.decodeNullableSerializableElement(serialDescriptor, 0, ErrorSerializer.INSTANCE, null);
                str = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                list = (List) composite.decodeSerializableElement(serialDescriptor, 2, kSerializerArr[2], null);
                mask = 7;
            } else {
                mask = 0;
                boolean flagInt = true;
                while (flagInt) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index == 0) {
                            error = (Error) composite.decodeNullableSerializableElement(serialDescriptor, 0, ErrorSerializer.INSTANCE, error);
                            mask |= 1;
                        } else if (index == 1) {
                            str = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                            mask |= 2;
                        } else {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            list = (List) composite.decodeSerializableElement(serialDescriptor, 2, kSerializerArr[2], list);
                            mask |= 4;
                        }
                    } else {
                        flagInt = false;
                    }
                }
            }
            // Closing the structure before construction lets the decoder finish the object first.
            composite.endStructure(serialDescriptor);
            return new IviCompilationProgressEntity(mask, error, str, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (IviCompilationProgressEntity) obj);
        }

        /**
         * BaseEntity.writeSelf runs before element 2 so that elements are emitted in index order.
         */
        public final void serialize(Encoder encoder, IviCompilationProgressEntity value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            IviCompilationProgressEntityCompanion iviCompilationProgressEntityCompanion = IviCompilationProgressEntity.Companion;
            BaseEntity.writeSelf(value, composite, serialDescriptor);
            boolean encodeDefault = composite.shouldEncodeElementDefault(serialDescriptor, 2);
            List list = value.videos;
            // The comparison goes through equals, so any empty list counts as the default and is
            // left out. Decoding then restores it as EmptyList.INSTANCE.
            if (encodeDefault || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(serialDescriptor, 2, IviCompilationProgressEntity.serializers[2], list);
            }
            composite.endStructure(serialDescriptor);
        }

        /**
         * The type has no type parameters, so no serializers are needed here.
         */
        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
