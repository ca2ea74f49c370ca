/*
 * Encodes and decodes Url as a structure with one element, url, at index 0. deserialize records in
 * a bitmask whether that element appeared and passes it to the Url constructor, which turns an
 * absent url into an empty string. serialize leaves url out when it is empty unless the format
 * encodes defaults, so an empty Url round-trips as an empty structure.
 */
package api.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UrlSerializer implements GeneratedSerializer {
    public static final UrlSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        String url;
        int seen;
        // A sequential decoder supplies the single element, so it is marked present and read
        // directly.
        if (dec.decodeSequentially()) {
            seen = 0b1;
            url = dec.decodeStringElement(desc, 0);
        } else {
            seen = 0;
            url = null;
            boolean more = true;
            while (more) {
                // The loop runs until DECODE_DONE. Any index other than 0 throws
                // UnknownFieldException, and a missing url stays null with bit 0 clear.
                int i = dec.decodeElementIndex(desc);
                switch (i) {
                    case CompositeDecoder.DECODE_DONE -> more = false;
                    case 0 -> {
                        url = dec.decodeStringElement(desc, 0);
                        seen |= 0b1;
                    }
                    default -> throw new UnknownFieldException(i);
                }
            }
        }
        dec.endStructure(desc);
        // With seen 0, the constructor replaces the null url with an empty string.
        return new Url(seen, url);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object it) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(it, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        // For example, a Url holding "a" writes url "a", while a Url holding "" writes nothing,
        // and reading that back yields seen 0 and url "" again.
        CompositeEncoder enc = encoder.beginStructure(desc);
        // write url unless it holds the default empty value
        if (enc.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(((Url) it).url, ""))
            enc.encodeStringElement(desc, 0, ((Url) it).url);
        enc.endStructure(desc);
    }

    static {
        INSTANCE = new UrlSerializer();
        var desc = new PluginGeneratedSerialDescriptor("tv.torrovo.data.models.Url", INSTANCE, 1);
        desc.addElement("url", true);
        descriptor = desc;
    }
}
