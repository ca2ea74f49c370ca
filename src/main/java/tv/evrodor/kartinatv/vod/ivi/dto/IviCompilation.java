/*
 * Holds a compilation reference made of a nullable string id and a nullable title. It can be
 * passed through kotlinx.serialization and as an Android Parcelable. Both elements are optional
 * with a default of null. Decoding records presence in a 2-bit mask, and the mask constructor
 * stores null for any absent element. Encoding skips a null element unless the format asks for
 * defaults. The parcel form is just the two strings, id first.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import api.client.InteropUtils;

import kotlin.jvm.internal.Intrinsics;


import app.parcel2.DtoParcelCreator;

import kotlinx.serialization.Serializable;
import app.serialization.UnknownFieldException;

import serial.unsigned.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import util.lambda.NullableSerializers;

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
public final class IviCompilation implements Parcelable {

    public static final IviCompilationCompanion Companion = new IviCompilationCompanion();
    /**
     * Android rebuilds instances through this creator, so it must read id and then title, matching
     * writeToParcel.
     */
    public static final Parcelable.Creator<IviCompilation> CREATOR = new DtoParcelCreator(9);

    /**
     * Null when "id" was absent or explicitly null in the input.
     */
    public final String id;
    public final String title;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviCompilation", INSTANCE, 2);
            // Both elements are optional, so an empty object decodes to an instance with both
            // fields null.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both are wrapped as nullable, so a JSON null is accepted as well as a string.
            return new KSerializer[]{NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer)};
        }

        @Override
        public final IviCompilation deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            boolean decodeSequentially = beginStructure.decodeSequentially();
            String str = null;
            String str2;
            int i;
            // Sequential mode reads both elements in order and sets the mask to 3 (1|2).
            if (decodeSequentially) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                str = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, stringSerializer, null);
                str2 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, null);
                i = 3;
            } else {
                i = 0;
                String str3 = null;
                boolean z = true;
                // Reads elements in any order until -1. Input holding only "title" yields mask 2,
                // so id ends up null.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        str = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, str);
                        i |= 1;
                    } else {
                        // Any index above 1 is not part of this descriptor and aborts decoding.
                        if (decodeElementIndex != 1) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        str3 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, str3);
                        i |= 2;
                    }
                }
                str2 = str3;
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            return new IviCompilation(i, str, str2);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (IviCompilation) obj);
        }

        public final void serialize(Encoder encoder, IviCompilation iviCompilation) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(iviCompilation, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Null is the default, so a null id is normally omitted. It is written out as null
            // only when the format encodes defaults.
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || iviCompilation.id != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, iviCompilation.id);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || iviCompilation.title != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, iviCompilation.title);
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }
    }

    // Deserialization constructor: bits of i mark which fields were present
    public IviCompilation(int i, String str, String str2) {
        // An absent element and an explicit null both end as null, so the two cannot be told apart
        // after decoding.
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = str;
        }
        if ((i & 2) == 0) {
            this.title = null;
        } else {
            this.title = str2;
        }
    }

    /**
     * Neither argument is checked, because both fields accept null.
     */
    public IviCompilation(String str, String str2) {
        this.id = str;
        this.title = str2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IviCompilation)) {
            return false;
        }
        IviCompilation iviCompilation = (IviCompilation) obj;
        return Intrinsics.areEqual(this.id, iviCompilation.id) && Intrinsics.areEqual(this.title, iviCompilation.title);
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // A null field contributes 0, and id is weighted by 31. With id null and title "a", the
        // result is 0 * 31 + "a".hashCode().
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.title;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IviCompilation(id=");
        sb.append(this.id);
        sb.append(", title=");
        return InteropUtils.appendTwo(sb, this.title, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Parcel.writeString accepts null, so null fields survive the parcel round trip.
        out.writeString(this.id);
        out.writeString(this.title);
    }
}
