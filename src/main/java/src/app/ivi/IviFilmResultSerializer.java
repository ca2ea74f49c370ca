/*
 * Converts IviFilmResult to and from kotlinx.serialization formats. Its descriptor has two
 * optional elements, "watchid" at index 0 and "files" at index 1. Decoding gathers the element
 * values and a bitmask of the elements that appeared, and passes both to the IviFilmResult bitmask
 * constructor, which fills in defaults for the rest. Encoding writes an element only when it
 * differs from its default or when the encoder asks for defaults. The element order set in the
 * static block must match the indices used in every method.
 */
package app.ivi;

import kotlin.jvm.internal.Intrinsics;

import serial.unsigned.EmptySerializers;

import util.lambda.NullableSerializers;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.EmptyList;

public final class IviFilmResultSerializer implements GeneratedSerializer {
    public static final IviFilmResultSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    public IviFilmResultSerializer() {

    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] $childSerializers = IviFilmResult.serializers;
        // watchId is wrapped as nullable, so a null in the input decodes instead of failing. The
        // list serializer is the one shared through IviFilmResult.serializers.
        return new KSerializer[] {NullableSerializers.nullable(StringSerializer.INSTANCE), $childSerializers[1]};
    }

    @Override
    public final IviFilmResult deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        KSerializer[] $childSerializers = IviFilmResult.serializers;
        boolean decodeSequentially = compositeDecoder.decodeSequentially();
        String watchId = null;
        List videos;
        int seen;
        // In sequential mode the format supplies every element in index order, so both are read
        // directly and seen is 3, with both bits set.
        if (decodeSequentially) {
            seen = 3;
            watchId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, null);
            videos = (List) compositeDecoder.decodeSerializableElement(descriptor2, 1, $childSerializers[1], null);
        } else {
            seen = 0;
            videos = null;

            // each bit of seen marks an element that was read
            boolean reading = true;
            while (reading) {
                // -1 is the decoder's end-of-structure signal. Before it, keys may arrive in any
                // order or not at all.
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                // Only indices 0 and 1 exist in the descriptor, so any other index
                                // is rejected.
                                throw new UnknownFieldException(index);
                            }

                            // The value read so far is passed as the previous value, so a repeated
                            // key is merged with it rather than decoded from scratch.
                            videos = (List) compositeDecoder.decodeSerializableElement(descriptor2, 1, $childSerializers[1], videos);
                            seen |= 2;
                        } else {
                            watchId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, watchId);
                            seen |= 1;
                        }
                } else {
                    reading = false;
                }
            }
        }

        compositeDecoder.endStructure(descriptor2);
        // Example: input holding only "files" leaves seen at 2, so the constructor sets watchId to
        // "".
        return new IviFilmResult(seen, watchId, videos);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor)descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        IviFilmResult value = (IviFilmResult) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor5 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor5);
        IviFilmResultCompanion companion = IviFilmResult.Companion;
        // Element 0 is skipped when watchId equals the default "" unless the encoder asks for
        // defaults. A null watchId differs from "" and is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor5, 0) || !Intrinsics.areEqual(value.watchId, "")) {
            compositeEncoder.encodeNullableSerializableElement(descriptor5, 0, StringSerializer.INSTANCE, value.watchId);
        }

        // Equality with EmptyList holds for any empty list, so every empty videos list counts as
        // the default and is omitted.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor5, 1) || !Intrinsics.areEqual(value.videos, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(descriptor5, 1, IviFilmResult.serializers[1], value.videos);
        }

        compositeEncoder.endStructure(descriptor5);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }

    static {
        IviFilmResultSerializer serializer = new IviFilmResultSerializer();
        INSTANCE = serializer;
        // The count 2 matches the two addElement calls. Passing true marks each element optional,
        // so a missing key falls back to its default.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("tv.torrovo.data.models.ivi.IviFilmResult", (GeneratedSerializer)serializer, 2);
        generatedDescriptor.addElement("watchid", true);
        generatedDescriptor.addElement("files", true);
        descriptor = generatedDescriptor;
    }
}
