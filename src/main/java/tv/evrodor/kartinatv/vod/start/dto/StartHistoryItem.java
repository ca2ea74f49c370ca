/*
 * Holds one playback-history entry and moves it between serial form and Android parcels. The
 * nested $serializer decodes elements by index into locals and records which ones arrived in a
 * seen bit mask. It then hands both to the seen constructor, which fills absent strings with ""
 * and an absent position with null. Encoding works the other way and drops elements still at those
 * defaults unless the encoder asks for defaults, so a round trip restores the same values.
 * writeToParcel writes the six fields in declaration order, with a marker before the nullable
 * position.
 */
package tv.evrodor.kartinatv.vod.start.dto;

import api.client.InteropUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import app.error.StringFormatter;
import parcel.TypedParcelCreator;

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
public final class StartHistoryItem implements Parcelable {
    /**
     * Serial keys differ from field names: parentId is product_id, uid is content_uid and type is
     * item_class (see the descriptor below); profile, position and modified keep their names.
     */
    public final String parentId;
    public final String uid;
    /**
     * The only nullable field. It is null both when the element is missing and when it is an
     * explicit null, and it is the one value that needs a presence marker in the parcel.
     */
    public final Long position;
    public final String profile;
    public final String type;
    public final String modified;

    public static final StartHistoryItemSerializer Companion = new StartHistoryItemSerializer();

    /**
     * Required by the Parcelable contract; whatever it reads has to match the field order
     * writeToParcel produces.
     */
    public static final Creator<StartHistoryItem> CREATOR = new TypedParcelCreator(27);

    // Конструктор для сериализатора: биты seen отмечают поля, пришедшие во входных данных.
    public StartHistoryItem(int seen, String parentId, String uid, Long position, String profile, String type, String modified) {
        // Each bit matches a descriptor index: 1 parentId, 2 uid, 4 position, 8 profile, 16 type,
        // 32 modified. Example: input carrying only content_uid gives seen = 2, so parentId,
        // profile, type and modified become "" and position becomes null. No null checks run here,
        // so values are taken straight from the decoder.
        if ((seen & 1) == 0) {
            this.parentId = "";
        } else {
            this.parentId = parentId;
        }
        if ((seen & 2) == 0) {
            this.uid = "";
        } else {
            this.uid = uid;
        }
        if ((seen & 4) == 0) {
            this.position = null;
        } else {
            this.position = position;
        }
        if ((seen & 8) == 0) {
            this.profile = "";
        } else {
            this.profile = profile;
        }
        if ((seen & 16) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }
        if ((seen & 32) == 0) {
            this.modified = "";
        } else {
            this.modified = modified;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Order matters: parentId, uid, position, profile, type, modified. The reading side has to
     * consume values in exactly this order, or every later field shifts.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.parentId);
        out.writeString(this.uid);
        // A null position is written as a lone int 0; otherwise the helper gets marker 1 together
        // with the value, so a reader can tell null from any number, including 0.
        if (this.position == null) {
            out.writeInt(0);
        } else {
            StringFormatter.writeIntAndLong(out, 1, this.position);
        }
        out.writeString(this.profile);
        out.writeString(this.type);
        out.writeString(this.modified);
    }

    /**
     * Unlike the seen constructor, a set bit in i means "use the default": bit 1 forces parentId
     * to "", bit 2 forces uid to "" and bit 4 forces position to null. profile, type and modified
     * are always "". Example: i = 4 keeps the given parentId and uid and drops position.
     */
    public StartHistoryItem(String parentId, String uid, Long position, int i) {
        this((i & 1) != 0 ? "" : parentId, (i & 2) != 0 ? "" : uid, (i & 4) != 0 ? null : position, "", "", "");
    }

    public StartHistoryItem(String parentId, String uid, Long position, String profile, String type, String modified) {
        // Every string field is rejected when null, and only position may be null; hashCode
        // dereferences parentId and modified directly and relies on this.
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(modified, "modified");
        this.parentId = parentId;
        this.uid = uid;
        this.position = position;
        this.profile = profile;
        this.type = type;
        this.modified = modified;
    }

    /**
     * Compares all six fields with null-tolerant equality, so two items whose position is null are
     * equal when the rest match.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartHistoryItem)) {
            return false;
        }
        StartHistoryItem startHistoryItem = (StartHistoryItem) other;
        if (!Intrinsics.areEqual(this.parentId, startHistoryItem.parentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, startHistoryItem.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, startHistoryItem.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profile, startHistoryItem.profile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, startHistoryItem.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modified, startHistoryItem.modified)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals compares them, and a null
        // position contributes 0.
        int hash = StringFormatter.mixHash(this.uid, this.parentId.hashCode() * 31, 31);
        Long l = this.position;
        return this.modified.hashCode() + StringFormatter.mixHash(this.type, StringFormatter.mixHash(this.profile, (hash + (l == null ? 0 : l.hashCode())) * 31, 31), 31);
    }

    /**
     * Lists the fields under their Kotlin names, not their serial keys.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("StartHistoryItem(parentId=");
        sb.append(this.parentId);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", profile=");
        sb.append(this.profile);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", modified=");
        return InteropUtils.appendTwo(sb, this.modified, ")");
    }

    /**
     * Serializer shared through INSTANCE; the element indices 0 to 5 fixed in the descriptor drive
     * decoding, encoding and the seen bits.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Six elements, and passing true to addElement marks each one optional, which is why
            // every field has a default in the seen constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.start.dto.StartHistoryItem", serializer, 6);
            pluginGeneratedSerialDescriptor.addElement("product_id", true);
            pluginGeneratedSerialDescriptor.addElement("content_uid", true);
            pluginGeneratedSerialDescriptor.addElement("position", true);
            pluginGeneratedSerialDescriptor.addElement("profile", true);
            pluginGeneratedSerialDescriptor.addElement("item_class", true);
            pluginGeneratedSerialDescriptor.addElement("modified", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public StartHistoryItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String parentId = null;
            String uid = null;
            Long position = null;
            String profile = null;
            String type = null;
            String modified = null;
            int seen = 0;
            // A format offers sequential mode only when it guarantees every element in index
            // order, so all six are read back to back and seen becomes 63 (all six bits set).
            if (compositeDecoder.decodeSequentially()) {
                parentId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                uid = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                position = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, null);
                profile = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                type = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                modified = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                seen = 63;
            } else {
                boolean reading = true;
                while (reading) {
                    // Index -1 signals the end of the structure, and an index outside 0 to 5
                    // throws UnknownFieldException. A repeated key overwrites the earlier value;
                    // for position, the previous value is passed in as the old one.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            parentId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            uid = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            position = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, position);
                            seen |= 4;
                            break;
                        case 3:
                            profile = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            type = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            modified = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                            seen |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure has to follow the last element before the object is built, so the
            // decoder can close the enclosing structure.
            compositeDecoder.endStructure(serialDescriptor);
            return new StartHistoryItem(seen, parentId, uid, position, profile, type, modified);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match the descriptor indices. Only position is wrapped as nullable,
            // so a null is accepted there but not for the string elements.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StartHistoryItem) value);
        }

        public void serialize(Encoder encoder, StartHistoryItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // An element equal to its default ("" or a null position) is skipped unless the
            // encoder requests defaults. Decoding then restores the same default: for example, uid
            // "" is omitted and comes back as "" because seen bit 2 stays clear.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.parentId, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, value.parentId);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.uid, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, value.uid);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.position != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, value.position);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(value.profile, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 3, value.profile);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(value.type, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 4, value.type);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(value.modified, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 5, value.modified);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
