/*
 * Converts one profile entry between a serialized structure and an immutable value object using
 * kotlinx.serialization. The nested serializer reads elements in any order and records which ones
 * arrived in a bit mask. It passes that mask to the mask constructor, which gives each absent
 * field its default: an empty id, a null avatar and full name, and false flags. Writing goes the
 * other way and leaves out any field still at its default unless the encoder asks for defaults, so
 * reading back what was written restores the same values. equals, hashCode and toString all cover
 * the same five fields.
 */
package tv.evrodor.kartinatv.vod.start.dto;

import app.error.StringFormatter;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import util.lambda.NullableSerializers;

@Serializable
public final class StartProfile {

    public static final StartProfileSerializer Companion = new StartProfileSerializer();

    public final String id;
    public final String avatar;
    public final String fullName;
    public final boolean child;
    public final boolean main;

    // Bits of mask mark the fields that were present in the serialized form.
    public StartProfile(int mask, String id, String avatar, String fullName, boolean child, boolean main) {
        // Bit 1 is id, 2 avatar, 4 fullName, 8 child and 16 main, matching descriptor elements 0
        // to 4. For example, mask 17 keeps only the passed id and main, resets avatar and fullName
        // to null and sets child to false.
        if ((mask & 1) == 0) {
            // A missing id becomes the empty string rather than null, which hashCode relies on by
            // calling id.hashCode() without a null check.
            this.id = "";
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.avatar = null;
        } else {
            this.avatar = avatar;
        }
        if ((mask & 4) == 0) {
            this.fullName = null;
        } else {
            this.fullName = fullName;
        }
        if ((mask & 8) == 0) {
            this.child = false;
        } else {
            this.child = child;
        }
        if ((mask & 16) == 0) {
            this.main = false;
        } else {
            this.main = main;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting a null avatar or
        // fullName as 0. It uses the same fields that equals compares, so equal profiles hash
        // equally.
        int idHash = this.id.hashCode() * 31;
        String avatar = this.avatar;
        int avatarHash = (idHash + (avatar == null ? 0 : avatar.hashCode())) * 31;
        String fullName = this.fullName;
        int fullNameHash = (avatarHash + (fullName != null ? fullName.hashCode() : 0)) * 31;
        int childHash = StringFormatter.hashBooleanWith(this.child, fullNameHash, 31);
        return Boolean.hashCode(this.main) + childHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartProfile)) {
            return false;
        }
        StartProfile profile = (StartProfile) obj;
        // Strings are compared with null-aware equality and the two flags by value, so two
        // profiles with null avatars can still be equal.
        return Intrinsics.areEqual(this.id, profile.id) && Intrinsics.areEqual(this.avatar, profile.avatar) && Intrinsics.areEqual(this.fullName, profile.fullName) && this.child == profile.child && this.main == profile.main;
    }

    @Override
    public final String toString() {
        return "StartProfile(id=" + this.id + ", avatar=" + this.avatar + ", fullName=" + this.fullName + ", child=" + this.child + ", main=" + this.main + ")";
    }

    /**
     * Serializer shared through INSTANCE. Its descriptor fixes the element indexes 0 to 4 that
     * every decode and encode call below refers to.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per descriptor element, in index order. avatar and fullName are
            // wrapped as nullable because those fields may hold null, while id is a plain string.
            return new KSerializer[]{stringSerializer, NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.start.dto.StartProfile", serializer, 5);
            // Wire names differ from field names: element 0 is "_id" and element 2 is "fullname".
            // Marking every element optional lets input omit it, leaving its mask bit clear so the
            // constructor supplies the default.
            pluginGeneratedSerialDescriptor.addElement("_id", true);
            pluginGeneratedSerialDescriptor.addElement("avatar", true);
            pluginGeneratedSerialDescriptor.addElement("fullname", true);
            pluginGeneratedSerialDescriptor.addElement("child", true);
            pluginGeneratedSerialDescriptor.addElement("main", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StartProfile) value);
        }

        @Override
        public StartProfile deserialize(Decoder decoder) {
            int mask;
            boolean child;
            String id;
            boolean main;
            String avatar;
            String fullName;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // When the format promises every element in order, each is read once by index and mask
            // 31 marks all five as present, so no defaults apply.
            if (composite.decodeSequentially()) {
                String decodedId = composite.decodeStringElement(desc, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                avatar = (String) composite.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                fullName = (String) composite.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                child = composite.decodeBooleanElement(desc, 3);
                mask = 31;
                main = composite.decodeBooleanElement(desc, 4);
                id = decodedId;
            } else {
                boolean reading = true;
                String decodedId = null;
                String decodedAvatar = null;
                String decodedFullName = null;
                boolean decodedChild = false;
                boolean decodedMain = false;
                int seen = 0;
                // Elements arrive one at a time until decodeElementIndex returns -1. Each branch
                // sets its bit, a repeated element overwrites the earlier value, and any index
                // outside 0 to 4 throws UnknownFieldException.
                while (reading) {
                    int decodeElementIndex = composite.decodeElementIndex(desc);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        decodedId = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        // The value decoded so far is passed as the previous value, so a repeated
                        // avatar element can build on it.
                        decodedAvatar = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, decodedAvatar);
                        seen |= 2;
                    } else if (decodeElementIndex == 2) {
                        decodedFullName = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, decodedFullName);
                        seen |= 4;
                    } else if (decodeElementIndex == 3) {
                        decodedChild = composite.decodeBooleanElement(desc, 3);
                        seen |= 8;
                    } else if (decodeElementIndex == 4) {
                        decodedMain = composite.decodeBooleanElement(desc, 4);
                        seen |= 16;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                // For input holding only _id and child, seen ends as 1 | 8 = 9, so the constructor
                // keeps those two values and defaults avatar, fullName and main.
                id = decodedId;
                avatar = decodedAvatar;
                fullName = decodedFullName;
                child = decodedChild;
                main = decodedMain;
                mask = seen;
            }
            // The structure is closed after the last element and before the object is built,
            // keeping begin and end paired on the decoder.
            composite.endStructure(desc);
            return new StartProfile(mask, id, avatar, fullName, child, main);
        }

        public void serialize(Encoder encoder, StartProfile value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // Each field is written only when the encoder wants defaults or the value differs from
            // the default the mask constructor would restore. An empty id, null strings and false
            // flags are therefore skipped and come back unchanged on decode.
            boolean encodeIdDefault = composite.shouldEncodeElementDefault(desc, 0);
            String id = value.id;
            if (encodeIdDefault || !Intrinsics.areEqual(id, "")) {
                composite.encodeStringElement(desc, 0, id);
            }
            boolean encodeAvatarDefault = composite.shouldEncodeElementDefault(desc, 1);
            String avatar = value.avatar;
            if (encodeAvatarDefault || avatar != null) {
                composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, avatar);
            }
            boolean encodeFullNameDefault = composite.shouldEncodeElementDefault(desc, 2);
            String fullName = value.fullName;
            if (encodeFullNameDefault || fullName != null) {
                composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, fullName);
            }
            boolean encodeChildDefault = composite.shouldEncodeElementDefault(desc, 3);
            boolean child = value.child;
            if (encodeChildDefault || child) {
                composite.encodeBooleanElement(desc, 3, child);
            }
            boolean encodeMainDefault = composite.shouldEncodeElementDefault(desc, 4);
            boolean main = value.main;
            if (encodeMainDefault || main) {
                composite.encodeBooleanElement(desc, 4, main);
            }
            composite.endStructure(desc);
        }

        private $serializer() {
        }
    }
}
