/*
 * Wraps an image path string for kotlinx.serialization and Android Parcel transport. Decoding
 * collects the path and a one-bit presence mask and passes both to the mask constructor. That
 * constructor substitutes an empty string when the element was missing. Encoding drops a path
 * equal to "" unless the format asks for defaults, so a missing path and an empty one are
 * interchangeable on the wire. An explicit null is carried through as null.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import app.parcel2.DtoParcelCreator;

import app.error.StringFormatter;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class IviImage implements Parcelable {
    public static final IviImageCompanion Companion = new IviImageCompanion();
    public static final Parcelable.Creator<IviImage> CREATOR = new DtoParcelCreator(14);
    /**
     * May be null when the input carries an explicit null; equals, hashCode and writeToParcel all
     * accept that case.
     */
    public final String path;

    // bit 0 of the mask is set when the path was present in the input
    public IviImage(int i, String str) {
        // Example: mask 0 yields "" whatever str holds, while mask 1 keeps str as passed, null
        // included.
        if ((i & 1) == 0) {
            this.path = "";
        } else {
            this.path = str;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof IviImage) && Intrinsics.areEqual(this.path, ((IviImage) obj).path));
    }

    @Override
    public final int hashCode() {
        String str = this.path;
        // A null path hashes to 0, consistent with equals, which counts two null paths as equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.finishString(new StringBuilder("IviImage(path="), this.path, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Parcel.writeString accepts null, so a null path is written without a separate flag.
        parcel.writeString(this.path);
    }

    /**
     * Takes the path unchanged; the empty-string default applies only through the mask
     * constructor.
     */
    public IviImage(String str) {
        this.path = str;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviImage",
                    INSTANCE, 1);
            // The single optional element sits at index 0; its absence is what leaves bit 0 of the
            // mask clear.
            descriptor1.addElement("path", true);
            descriptor = descriptor1;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (IviImage) o);
        }

        @Override
        public IviImage deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean decodeSequentially = compositeDecoder.decodeSequentially();
            int seenMask;
            String path = null;
            // Sequential mode reads the one element directly and marks it present with mask 1.
            if (decodeSequentially) {
                path = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                seenMask = 1;
            } else {
                int reading = 1;
                seenMask = 0;
                // Loops until decodeElementIndex returns -1. Any index but 0 throws
                // UnknownFieldException, and a repeated path receives the earlier value as its
                // previous value.
                while (reading != 0) {
                    int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                    if (elementIndex != -1) {
                        if (elementIndex != 0) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        path = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, path);
                        seenMask |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new IviImage(seenMask, path);
        }

        public void serialize(Encoder encoder, IviImage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            boolean shouldEncodePath = compositeEncoder.shouldEncodeElementDefault(descriptor, 0);
            String path = value.path;
            // The path is skipped only when it equals "" and defaults are not forced. A null path
            // differs from "", so it is written and decodes back as null rather than "".
            if (shouldEncodePath || !Intrinsics.areEqual(path, "")) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, path);
            }
            compositeEncoder.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // A nullable string serializer, matching the nullable decode calls in deserialize.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
