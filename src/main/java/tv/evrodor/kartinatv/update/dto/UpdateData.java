/*
 * Describes a release (force flag, release notes, version name, date and download url) that can be
 * read and written with kotlinx.serialization and passed through an Android Parcel. The nested
 * $serializer decodes element by element and records in a bitmask which of the five elements
 * appeared. It hands that mask to the bitmask constructor, which gives every missing element its
 * default: false or an empty string. When encoding, it skips any element still equal to that
 * default unless the encoder asks for defaults, so decoding its own output rebuilds an equal
 * object. Equality, hashing and the Parcel form cover the same five fields.
 */
package tv.evrodor.kartinatv.update.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import api.client.InteropUtils;

import app.parcel2.DtoParcelCreator;

import app.error.StringFormatter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class UpdateData implements Parcelable {
    /**
     * Callers get UpdateData.$serializer.INSTANCE from this object through serializer().
     */
    public static final UpdateDataCompanion Companion = new UpdateDataCompanion();
    /**
     * Reading from a Parcel is left to DtoParcelCreator, which has to consume values in the order
     * writeToParcel writes them: one int for force, then releaseNotes, versionName, date and url
     * as strings.
     */
    public static final Creator<UpdateData> CREATOR = new DtoParcelCreator(6);
    public final boolean force;
    public final String releaseNotes;
    public final String versionName;
    public final String date;
    public final String url;

    /**
     * Used by the deserializer. Bit 1 stands for force, 2 for releaseNotes, 4 for versionName, 8
     * for date and 16 for url. A set bit takes the argument as given, and a clear bit ignores the
     * argument and uses the default.
     */
    public UpdateData(int seen, boolean force, String releaseNotes, String versionName, String date, String url) {
        // Example: seen = 5 (bits 1 and 4) keeps force and versionName from the arguments and sets
        // releaseNotes, date and url to "" even if non-null strings were passed for them.
        if ((seen & 1) == 0) {
            this.force = false;
        } else {
            this.force = force;
        }
        if ((seen & 2) == 0) {
            this.releaseNotes = "";
        } else {
            this.releaseNotes = releaseNotes;
        }
        if ((seen & 4) == 0) {
            this.versionName = "";
        } else {
            this.versionName = versionName;
        }
        if ((seen & 8) == 0) {
            this.date = "";
        } else {
            this.date = date;
        }
        if ((seen & 16) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
    }

    public int hashCode() {
        // Starts from the hash of force times 31. It passes that running value, with 31, through
        // StringFormatter.hashStringWith for releaseNotes, versionName and date in turn, then adds
        // url.hashCode(). Equal objects by equals therefore get equal hashes.
        int forceHash = Boolean.hashCode(this.force);
        return this.url.hashCode() + StringFormatter.hashStringWith(this.date, StringFormatter.hashStringWith(this.versionName, StringFormatter.hashStringWith(this.releaseNotes, forceHash * 31, 31), 31), 31);
    }

    public String toString() {
        // The labels differ from the field names (notes=, version=). The url and the closing
        // parenthesis are handed to InteropUtils.appendTwo together with the builder.
        return InteropUtils.appendTwo(new StringBuilder("UpdateData(force=").append(this.force).append(", notes=").append(this.releaseNotes)
                .append(", version=").append(this.versionName).append(", date=").append(this.date).append(", url="), this.url, ")");
    }

    /**
     * Every string argument must be non-null: each checkNotNullParameter throws naming the
     * parameter. The primitive force needs no check.
     */
    public UpdateData(boolean force, String notes, String version, String date, String url) {
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(url, "url");
        this.force = force;
        this.releaseNotes = notes;
        this.versionName = version;
        this.date = date;
        this.url = url;
    }

    @Override
    public int describeContents() {
        // Nothing in the Parcel form is a file descriptor, so no content flags are reported.
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateData)) {
            return false;
        }
        UpdateData updateData = (UpdateData) other;
        // All five fields must match. The strings are compared with Intrinsics.areEqual, so the
        // comparison tolerates null on either side.
        return this.force == updateData.force && Intrinsics.areEqual(this.releaseNotes, updateData.releaseNotes) && Intrinsics.areEqual(this.versionName, updateData.versionName) && Intrinsics.areEqual(this.date, updateData.date) && Intrinsics.areEqual(this.url, updateData.url);
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Parcel has no boolean writer used here, so force travels as 1 or 0.
        out.writeInt(this.force ? 1 : 0);
        out.writeString(this.releaseNotes);
        out.writeString(this.versionName);
        out.writeString(this.date);
        out.writeString(this.url);
    }

    /**
     * Stateless kotlinx.serialization serializer shared through INSTANCE. Element index i in the
     * descriptor, childSerializers, deserialize and serialize always refers to the same field, and
     * the same index maps to bit 1 << i in the seen mask.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The names passed to addElement are the keys used on the wire (release_notes,
            // version_name). Passing true marks each element optional, so a missing key leaves its
            // bit clear instead of failing the decode.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.update.dto.UpdateData", serializer, 5);
            serialDescriptor.addElement("force", true);
            serialDescriptor.addElement("release_notes", true);
            serialDescriptor.addElement("version_name", true);
            serialDescriptor.addElement("date", true);
            serialDescriptor.addElement("url", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order must follow the descriptor indices: a Boolean for force, then strings for the
            // four text fields.
            return new KSerializer[]{BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public UpdateData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean force = false;
            boolean reading = true;
            int seen = 0;
            String url = null;
            String date = null;
            String releaseNotes = null;
            String versionName = null;
            // When the format reports that elements come in declaration order, all five are read
            // by index without consulting decodeElementIndex.
            if (composite.decodeSequentially()) {
                force = composite.decodeBooleanElement(descriptor, 0);
                releaseNotes = composite.decodeStringElement(descriptor, 1);
                versionName = composite.decodeStringElement(descriptor, 2);
                date = composite.decodeStringElement(descriptor, 3);
                url = composite.decodeStringElement(descriptor, 4);
                // 31 has bits 1 through 16 set, so the constructor takes every decoded value and
                // applies no defaults.
                seen = 31;
            } else {
                while (reading) {
                    // Each call returns the next element index the format found. A repeated key
                    // simply overwrites the earlier value, and its bit is already set.
                    int index = composite.decodeElementIndex(descriptor);
                    // -1 signals the end of the structure, which ends the loop.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        force = composite.decodeBooleanElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        releaseNotes = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        versionName = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        date = composite.decodeStringElement(descriptor, 3);
                        seen |= 8;
                    } else {
                        if (index != 4) {
                            // Any index beyond 4 is not part of this descriptor and aborts the
                            // decode with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        url = composite.decodeStringElement(descriptor, 4);
                        seen |= 16;
                    }
                }
            }
            // endStructure is called only after every element is consumed, matching the
            // beginStructure above.
            composite.endStructure(descriptor);
            return new UpdateData(seen, force, releaseNotes, versionName, date, url);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UpdateData) value);
        }

        public void serialize(Encoder encoder, UpdateData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // An element is written if the encoder wants defaults or its value differs from the
            // default the bitmask constructor would fill in. For example, force = false with empty
            // notes writes neither, and decoding restores both unchanged.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || value.force) {
                composite.encodeBooleanElement(descriptor, 0, value.force);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.releaseNotes, "")) {
                composite.encodeStringElement(descriptor, 1, value.releaseNotes);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.versionName, "")) {
                composite.encodeStringElement(descriptor, 2, value.versionName);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.date, "")) {
                composite.encodeStringElement(descriptor, 3, value.date);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(value.url, "")) {
                composite.encodeStringElement(descriptor, 4, value.url);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // UpdateData has no type parameters, so there is nothing to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
