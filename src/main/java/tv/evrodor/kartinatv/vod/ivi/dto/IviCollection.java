/*
 * Holds one collection entry: a long id, a title and a long category id. It is decoded from and
 * encoded to kotlinx.serialization formats but is not Parcelable. All three elements are required.
 * Decoding collects a 3-bit presence mask, and the mask constructor refuses any object missing an
 * element. Encoding writes every element unconditionally because no element has a default to skip.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlin.jvm.internal.Intrinsics;

import app.error.StringFormatter;

import kotlinx.serialization.Serializable;
import app.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import serial.unsigned.EmptySerializers;

import util.lambda.NullableSerializers;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class IviCollection {

    public static final IviCollectionCompanion Companion = new IviCollectionCompanion();

    public final long id;
    public final String title;
    /**
     * Serialized under the key "collection_category_id" rather than the field name.
     */
    public final long categoryId;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviCollection", INSTANCE, 3);
            // Passing false makes each element required, so the constructor checks that all of
            // them were decoded.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("collection_category_id", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // One LongSerializer instance serves both long elements, at indices 0 and 2.
            return new KSerializer[]{longSerializer, StringSerializer.INSTANCE, longSerializer};
        }

        @Override
        public final IviCollection deserialize(Decoder decoder) {
            String str;
            int i;
            long j;
            long j2;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            boolean decodeSequentially = beginStructure.decodeSequentially();
            boolean z = true;
            // Sequential mode reads all three in descriptor order, so the mask is 7 (1|2|4).
            if (decodeSequentially) {
                long decodeLongElement = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 0);
                String decodeStringElement = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                str = decodeStringElement;
                i = 7;
                j = decodeLongElement;
                j2 = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 2);
            } else {
                int i2 = 0;
                str = null;
                long j3 = 0;
                long j4 = 0;
                // Reads elements in any order until -1. For example, input with only "id" and
                // "title" leaves mask 3, which the constructor then rejects.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        j3 = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 0);
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        i2 |= 2;
                    } else {
                        // Indices above 2 are outside this descriptor and abort decoding.
                        if (decodeElementIndex != 2) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        j4 = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 2);
                        i2 |= 4;
                    }
                }
                i = i2;
                j = j3;
                j2 = j4;
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // The argument order is mask, id, title, categoryId.
            return new IviCollection(i, j, str, j2);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (IviCollection) obj);
        }

        public final void serialize(Encoder encoder, IviCollection iviCollection) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(iviCollection, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // No shouldEncodeElementDefault check is made here, since required elements have no
            // default to omit.
            beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 0, iviCollection.id);
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, iviCollection.title);
            beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 2, iviCollection.categoryId);
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }
    }

    // Deserialization constructor: all three fields are required
    public IviCollection(int i, long j, String str, long j2) {
        // 7 & 7 is 7 only when bits 1, 2 and 4 are all set. A mask of 3 fails because categoryId
        // is missing.
        if (7 != (i & 7)) {
            // The descriptor, the actual mask and the required mask 7 are handed over so the
            // absent element names can be reported.
            NullableSerializers.throwMissingFieldException($serializer.INSTANCE.getDescriptor(), i, 7);
            throw null;
        }
        this.id = j;
        this.title = str;
        this.categoryId = j2;
    }

    @Override
    public final int hashCode() {
        // Combines id and title with multiplier 31, then adds categoryId's hash. These are the
        // same three fields equals compares.
        int m = StringFormatter.hashStringWith(this.title, Long.hashCode(this.id) * 31, 31);
        return Long.hashCode(this.categoryId) + m;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IviCollection)) {
            return false;
        }
        IviCollection iviCollection = (IviCollection) obj;
        if (this.id != iviCollection.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, iviCollection.title)) {
            return false;
        }
        return this.categoryId == iviCollection.categoryId;
    }

    @Override
    public final String toString() {
        return "IviCollection(id=" + this.id + ", title=" + this.title + ", categoryId=" + this.categoryId + ")";
    }
}
