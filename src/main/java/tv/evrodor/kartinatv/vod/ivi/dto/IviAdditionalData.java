/*
 * Holds one extra item for a title (id, title, data type and an optional poster preview) that can
 * be read and written with kotlinx.serialization and sent through an Android Parcel. The nested
 * $serializer records in a bitmask which of the four elements appeared. The bitmask constructor
 * turns missing ones into defaults: "", "", "trailer" and a fresh IviPosterItem(null, null). The
 * encoder omits any element equal to those defaults unless told otherwise, so a decode of its own
 * output restores the same values. An absent preview and an explicit null preview stay distinct
 * through the whole round trip.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.DtoParcelCreator;

import app.error.StringFormatter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class IviAdditionalData implements Parcelable {
    /**
     * Callers get IviAdditionalData.$serializer.INSTANCE from this object through serializer().
     */
    public static final IviAdditionalDataCompanion Companion = new IviAdditionalDataCompanion();
    /**
     * Parcel reading is left to DtoParcelCreator. It must read three strings, then an int presence
     * flag, then the poster only when that flag is 1, matching writeToParcel.
     */
    public static final Creator<IviAdditionalData> CREATOR = new DtoParcelCreator(7);
    public final String additionalDataId;
    public final String title;
    public final String dataType;
    public final IviPosterItem preview;

    /**
     * Used by the deserializer. Bits 1, 2, 4 and 8 stand for additionalDataId, title, dataType and
     * preview. A clear bit discards the argument and uses the default.
     */
    public IviAdditionalData(int seen, String additionalDataId, String title, String dataType, IviPosterItem preview) {
        if ((seen & 1) == 0) {
            this.additionalDataId = "";
        } else {
            this.additionalDataId = additionalDataId;
        }
        if ((seen & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            this.dataType = "trailer";
        } else {
            this.dataType = dataType;
        }
        if ((seen & 8) == 0) {
            // A missing preview key yields an empty poster object, not null. Null is kept only
            // when the input carried an explicit null, because then bit 8 is set and the decoded
            // null is stored.
            this.preview = new IviPosterItem(null, null);
        } else {
            this.preview = preview;
        }
    }

    /**
     * id, title and dataType must be non-null, and the check for dataType reports the name "type".
     * preview may be null.
     */
    public IviAdditionalData(String id, String title, String dataType, IviPosterItem preview) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(dataType, "type");
        this.additionalDataId = id;
        this.title = title;
        this.dataType = dataType;
        this.preview = preview;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IviAdditionalData)) {
            return false;
        }
        IviAdditionalData iviAdditionalData = (IviAdditionalData) other;
        // All four fields must match. preview is compared through IviPosterItem's own equals.
        return Intrinsics.areEqual(this.additionalDataId, iviAdditionalData.additionalDataId) && Intrinsics.areEqual(this.title, iviAdditionalData.title) && Intrinsics.areEqual(this.dataType, iviAdditionalData.dataType) && Intrinsics.areEqual(this.preview, iviAdditionalData.preview);
    }

    public int hashCode() {
        // Seeds with additionalDataId's hash times 31. It passes that value through
        // StringFormatter.hashStringWith for title and then dataType, and finally adds the
        // poster's hash, which is 0 when preview is null.
        int partialHash = StringFormatter.hashStringWith(this.dataType, StringFormatter.hashStringWith(this.title, this.additionalDataId.hashCode() * 31, 31), 31);
        IviPosterItem iviPosterItem = this.preview;
        return partialHash + (iviPosterItem == null ? 0 : iviPosterItem.hashCode());
    }

    public String toString() {
        return "IviAdditionalData(id=" + this.additionalDataId + ", title=" + this.title + ", type=" + this.dataType + ", preview=" + this.preview + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.additionalDataId);
        out.writeString(this.title);
        out.writeString(this.dataType);
        IviPosterItem iviPosterItem = this.preview;
        // A leading int tells the reader whether a poster follows: 0 means null, 1 means the
        // poster's own fields come next, written by its writeToParcel with the same flags.
        if (iviPosterItem == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            iviPosterItem.writeToParcel(out, i);
        }
    }

    /**
     * Stateless serializer shared through INSTANCE. Element index i maps to bit 1 << i in the seen
     * mask and to the same slot in childSerializers.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Wire keys are additional_data_id, title, data_type and preview. The true flag makes
            // each optional, so absent keys fall back to the constructor defaults.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviAdditionalData", serializer, 4);
            serialDescriptor.addElement("additional_data_id", true);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("data_type", true);
            serialDescriptor.addElement("preview", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The poster serializer is wrapped as nullable, so an explicit null preview decodes
            // without error.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(IviPosterItem.$serializer.INSTANCE)};
        }

        @Override
        public IviAdditionalData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String additionalDataId;
            String title;
            String dataType;
            IviPosterItem iviPosterItem;
            int seen;
            // Declaration-order formats read all four elements directly. seen = 15 sets every bit,
            // so no defaults are applied.
            if (composite.decodeSequentially()) {
                additionalDataId = composite.decodeStringElement(descriptor, 0);
                title = composite.decodeStringElement(descriptor, 1);
                dataType = composite.decodeStringElement(descriptor, 2);
                iviPosterItem = (IviPosterItem) composite.decodeNullableSerializableElement(descriptor, 3, IviPosterItem.$serializer.INSTANCE, null);
                seen = 15;
            } else {
                boolean reading = true;
                seen = 0;
                additionalDataId = null;
                title = null;
                dataType = null;
                iviPosterItem = null;
                while (reading) {
                    // -1 ends the loop. A repeated key overwrites the earlier value.
                    int index = composite.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        additionalDataId = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        title = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        dataType = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                    } else {
                        if (index != 3) {
                            // Indices above 3 are outside this descriptor and abort with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        // The value decoded so far is passed as the previous value for this
                        // element. On the first occurrence it is still null.
                        iviPosterItem = (IviPosterItem) composite.decodeNullableSerializableElement(descriptor, 3, IviPosterItem.$serializer.INSTANCE, iviPosterItem);
                        seen |= 8;
                    }
                }
            }
            composite.endStructure(descriptor);
            return new IviAdditionalData(seen, additionalDataId, title, dataType, iviPosterItem);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (IviAdditionalData) value);
        }

        public void serialize(Encoder encoder, IviAdditionalData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            if (composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.additionalDataId, "")) {
                composite.encodeStringElement(descriptor, 0, value.additionalDataId);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.title, "")) {
                composite.encodeStringElement(descriptor, 1, value.title);
            }
            // The default for dataType is "trailer", not "", so only a non-trailer type is written
            // unless the encoder asks for defaults.
            if (composite.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.dataType, "trailer")) {
                composite.encodeStringElement(descriptor, 2, value.dataType);
            }
            // A preview equal to a fresh IviPosterItem(null, null) is skipped. A null preview is
            // not equal to it, so it is written as an explicit null and decodes back to null.
            if (composite.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.preview, new IviPosterItem(null, null))) {
                composite.encodeNullableSerializableElement(descriptor, 3, IviPosterItem.$serializer.INSTANCE, value.preview);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
