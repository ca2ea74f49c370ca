/*
 * Models a video-on-demand service record, with nested access values, icon URLs and a fetch link,
 * that is converted to and from a serialized form with kotlinx.serialization. Each class is paired
 * with a $serializer singleton whose descriptor fixes the element names and their index order.
 * deserialize reads the elements either in order or by index, records which ones arrived in a
 * bitmask, and passes that mask to a constructor that fills in defaults for the missing ones.
 * serialize works the other way and skips any element that equals its default unless the encoder
 * asks for defaults. The outer serializer hands the icons, access and links elements to the nested
 * serializers.
 */
package tv.evrodor.kartinatv.base.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import api.client.InteropUtils;

import kotlinx.serialization.internal.BooleanSerializer;
import serial.unsigned.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import util.lambda.NullableSerializers;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class VodService {
    public static final VodServiceCompanion Companion = new VodServiceCompanion();

    /**
     * Never null once built from decoded input. When the element is absent the constructor stores
     * the empty-string default, and when it is present it is read with decodeStringElement.
     * hashCode dereferences it directly.
     */
    public final String id;
    public final String type;
    public final String name;
    public final String description;
    public final Icon icons;
    public final boolean enabled;
    /**
     * This is the only non-final field, so it can be reassigned after construction. When the input
     * has no access element it defaults to an Access whose three values are all null.
     */
    public Access access;
    public final Links links;

    /**
     * A group of three optional, nullable strings under the access element. An instance whose
     * values are all null is the default that VodService both creates and compares against.
     */
    @Serializable
    public static final class Access {
        public static final VodAccessCompanion Companion = new VodAccessCompanion();
        public final String id;
        public final String sign;
        public final String token;

        /** The token as the Start sync names it (service.access.apiKey, saved as the Start api key). */
        public final String getApiKey() {
            return this.token;
        }

        /**
         * This no-argument form supplies VodService's default access value. serialize builds a
         * fresh one to decide whether the access element can be left out.
         */
        public Access() {
            this.id = null;
            this.token = null;
            this.sign = null;
        }

        // Bit n of mask is set when element n was present in the input
        public Access(int mask, String id, String token, String sign) {
            // The mask bits follow the descriptor order id, token, sign. The value 2 guards token
            // and 4 guards sign, even though the fields are declared with sign before token.
            if ((mask & 1) == 0) {
                this.id = null;
            } else {
                this.id = id;
            }
            if ((mask & 2) == 0) {
                this.token = null;
            } else {
                this.token = token;
            }
            if ((mask & 4) == 0) {
                this.sign = null;
            } else {
                this.sign = sign;
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Access)) {
                return false;
            }
            Access access = (Access) other;
            // Compares id, token and sign with null-safe equality and stops at the first
            // difference, so two all-null instances are equal.
            if (!Intrinsics.areEqual(this.id, access.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.token, access.token)) {
                return false;
            }
            return Intrinsics.areEqual(this.sign, access.sign);
        }

        @Override
        public final int hashCode() {
            String id = this.id;
            // Folds id, token and sign in that order with multiplier 31, and a null counts as 0.
            // For example, an all-null Access gives (0*31 + 0)*31 + 0 = 0.
            int hashCode = (id == null ? 0 : id.hashCode()) * 31;
            String token = this.token;
            int hashCode2 = (hashCode + (token == null ? 0 : token.hashCode())) * 31;
            String sign = this.sign;
            return hashCode2 + (sign != null ? sign.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return InteropUtils.appendTwo(new StringBuilder("Access(id=").append(this.id).append(", token=")
                    .append(this.token).append(", sign="), this.sign, ")");
        }

        /**
         * A stateless singleton. The descriptor is built once in the static block and fixes index
         * 0 as id, 1 as token and 2 as sign; deserialize, serialize and childSerializers all rely
         * on these indexes.
         */
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                        "tv.evrodor.kartinatv.base.dto.VodService.Access", INSTANCE, 3);
                // The true flag marks each element as optional, so the input may leave any of the
                // three out.
                serialDescriptor.addElement("id", true);
                serialDescriptor.addElement("token", true);
                serialDescriptor.addElement("sign", true);
                descriptor = serialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (Access) obj);
            }

            @Override
            public Access deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                // When the decoder reports that elements arrive in descriptor order, all three are
                // read directly. Every bit is then set, since 7 is 1|2|4.
                boolean decodeSequentially = composite.decodeSequentially();
                String id = null;
                String token;
                String sign;
                int mask;
                if (decodeSequentially) {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    id = (String) composite.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                    token = (String) composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                    sign = (String) composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                    mask = 7;
                } else {
                    boolean reading = true;
                    mask = 0;
                    token = null;
                    sign = null;
                    // Otherwise the decoder names elements by index until it returns -1, which
                    // ends the structure. Each read sets that element's bit, so an input carrying
                    // only token ends with mask 2, and id and sign stay null in the constructor.
                    while (reading) {
                        int index = composite.decodeElementIndex(descriptor);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            id = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                            mask |= 1;
                        } else if (index == 1) {
                            token = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, token);
                            mask |= 2;
                        } else {
                            if (index != 2) {
                                // An index outside 0 to 2 has no matching field, so decoding stops
                                // here with an exception.
                                throw new UnknownFieldException(index);
                            }
                            sign = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, sign);
                            mask |= 4;
                        }
                    }
                }
                // The structure is closed only after every element has been read, and only then is
                // the instance built from the collected values and mask.
                composite.endStructure(descriptor);
                return new Access(mask, id, token, sign);
            }

            public void serialize(Encoder encoder, Access value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder composite = encoder.beginStructure(descriptor);
                // An element is written when the encoder asks for defaults or when its value is
                // non-null. Null values are otherwise left out, and decoding an absent element
                // gives null again, so the value survives a round trip.
                if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
                    composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.id);
                }
                if (composite.shouldEncodeElementDefault(descriptor, 1) || value.token != null) {
                    composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.token);
                }
                if (composite.shouldEncodeElementDefault(descriptor, 2) || value.sign != null) {
                    composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.sign);
                }
                composite.endStructure(descriptor);
            }

            @Override
            public KSerializer[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Returns one nullable String serializer per element, in the same index order as
                // the descriptor.
                return new KSerializer[]{NullableSerializers.nullable(stringSerializer),
                        NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer)};
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                // Access has no type parameters, so this array is empty.
                return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
            }
        }
    }

    /**
     * Holds three optional image URLs, one for each aspect-ratio key.
     */
    @Serializable
    public static final class Icon {
        public static final IconCompanion Companion = new IconCompanion();
        public final String icon16x9;
        public final String icon1x1;
        public final String icon2x3;

        // Bit n of mask is set when element n was present in the input
        public Icon(int mask, String icon1x1, String icon2x3, String icon16x9) {
            // The mask bits follow the descriptor order 1x1, 2x3, 16x9, which is also the
            // parameter order, while the fields are declared with icon16x9 first.
            if ((mask & 1) == 0) {
                this.icon1x1 = null;
            } else {
                this.icon1x1 = icon1x1;
            }
            if ((mask & 2) == 0) {
                this.icon2x3 = null;
            } else {
                this.icon2x3 = icon2x3;
            }
            if ((mask & 4) == 0) {
                this.icon16x9 = null;
            } else {
                this.icon16x9 = icon16x9;
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Icon)) {
                return false;
            }
            Icon icon = (Icon) other;
            // Equality compares the three URLs with null-safe checks, in descriptor order.
            if (!Intrinsics.areEqual(this.icon1x1, icon.icon1x1)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.icon2x3, icon.icon2x3)) {
                return false;
            }
            return Intrinsics.areEqual(this.icon16x9, icon.icon16x9);
        }

        @Override
        public final int hashCode() {
            String icon1x1 = this.icon1x1;
            // Uses the same 31-multiplier fold as Access, over 1x1, 2x3 and 16x9, with a null
            // counting as 0.
            int hashCode = (icon1x1 == null ? 0 : icon1x1.hashCode()) * 31;
            String icon2x3 = this.icon2x3;
            int hashCode2 = (hashCode + (icon2x3 == null ? 0 : icon2x3.hashCode())) * 31;
            String icon16x9 = this.icon16x9;
            return hashCode2 + (icon16x9 != null ? icon16x9.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return InteropUtils.appendTwo(new StringBuilder("Icon(icon1x1=").append(this.icon1x1).append(", icon2x3=")
                    .append(this.icon2x3).append(", icon16x9="), this.icon16x9, ")");
        }

        /**
         * A singleton serializer for Icon. Its descriptor has three optional elements, and their
         * indexes match the mask bits used by the constructor.
         */
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                        "tv.evrodor.kartinatv.base.dto.VodService.Icon", INSTANCE, 3);
                // The input keys are the aspect-ratio strings themselves, and each maps to the
                // field with the matching suffix.
                serialDescriptor.addElement("1x1", true);
                serialDescriptor.addElement("2x3", true);
                serialDescriptor.addElement("16x9", true);
                descriptor = serialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (Icon) obj);
            }

            @Override
            public Icon deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                boolean decodeSequentially = composite.decodeSequentially();
                String icon1x1 = null;
                String icon2x3;
                String icon16x9;
                int mask;
                // In sequential mode all three URLs are read in order and the mask is set to 7, so
                // every value is kept even when it is null.
                if (decodeSequentially) {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    icon1x1 = (String) composite.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                    icon2x3 = (String) composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                    icon16x9 = (String) composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                    mask = 7;
                } else {
                    boolean reading = true;
                    mask = 0;
                    icon2x3 = null;
                    icon16x9 = null;
                    // Reads by index until -1, setting bit 1, 2 or 4 as each key appears. A key
                    // that is never seen leaves its bit clear, and the constructor stores null for
                    // it.
                    while (reading) {
                        int index = composite.decodeElementIndex(descriptor);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            icon1x1 = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, icon1x1);
                            mask |= 1;
                        } else if (index == 1) {
                            icon2x3 = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, icon2x3);
                            mask |= 2;
                        } else {
                            if (index != 2) {
                                // Any index other than 0, 1 or 2 cannot be placed and stops
                                // decoding.
                                throw new UnknownFieldException(index);
                            }
                            icon16x9 = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, icon16x9);
                            mask |= 4;
                        }
                    }
                }
                composite.endStructure(descriptor);
                return new Icon(mask, icon1x1, icon2x3, icon16x9);
            }

            public void serialize(Encoder encoder, Icon value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder composite = encoder.beginStructure(descriptor);
                // A null URL is omitted unless the encoder asks for defaults, which mirrors how
                // decoding treats an absent key as null.
                if (composite.shouldEncodeElementDefault(descriptor, 0) || value.icon1x1 != null) {
                    composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.icon1x1);
                }
                if (composite.shouldEncodeElementDefault(descriptor, 1) || value.icon2x3 != null) {
                    composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.icon2x3);
                }
                if (composite.shouldEncodeElementDefault(descriptor, 2) || value.icon16x9 != null) {
                    composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.icon16x9);
                }
                composite.endStructure(descriptor);
            }

            @Override
            public KSerializer[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Every element is a nullable string, so all three entries wrap StringSerializer.
                return new KSerializer[]{NullableSerializers.nullable(stringSerializer),
                        NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer)};
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
            }
        }
    }

    /**
     * Holds the single fetch link that VodService reads from its _links element.
     */
    @Serializable
    public static final class Links {
        public static final LinksCompanion2 Companion = new LinksCompanion2();
        public final Link fetch;

        // Bit 0 of mask is set when the element was present in the input
        public Links(int mask, Link link) {
            // Bit 1 is the only presence flag. When it is clear, fetch is null whatever link was
            // passed in.
            if ((mask & 1) == 0) {
                this.fetch = null;
            } else {
                this.fetch = link;
            }
        }

        @Override
        public final int hashCode() {
            Link link = this.fetch;
            if (link == null) {
                return 0;
            }
            // The hash comes from the fetch link's path alone and is 0 when there is no link.
            // equals, by contrast, compares the whole link through Link's own equality.
            return link.path.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Two Links are equal when both hold equal fetch values, which includes the case where
            // both are null.
            if ((other instanceof Links) && Intrinsics.areEqual(this.fetch, ((Links) other).fetch)) {
                return true;
            }
            return false;
        }

        @Override
        public final String toString() {
            // String concatenation turns a null fetch into the text null.
            return "Links(fetch=" + this.fetch + ")";
        }

        /**
         * A singleton serializer for Links, with one optional element at index 0 that is decoded
         * with Link's serializer.
         */
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                        "tv.evrodor.kartinatv.base.dto.VodService.Links", INSTANCE, 1);
                serialDescriptor.addElement("fetch", true);
                descriptor = serialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (Links) obj);
            }

            @Override
            public Links deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                boolean decodeSequentially = composite.decodeSequentially();
                // Starting at 1 means the sequential branch, which always reads element 0, reports
                // that element present without touching the mask again.
                int mask = 1;
                Link link = null;
                if (decodeSequentially) {
                    link = (Link) composite.decodeNullableSerializableElement(descriptor, 0, Link.$serializer.INSTANCE, null);
                } else {
                    int readMask = 0;
                    // mask doubles as the loop flag until reading ends
                    while (mask != 0) {
                        int index = composite.decodeElementIndex(descriptor);
                        if (index == -1) {
                            mask = 0;
                        } else {
                            if (index != 0) {
                                // Only index 0 exists, so any other index stops decoding.
                                throw new UnknownFieldException(index);
                            }
                            // The link read so far is passed as the previous value when the
                            // element repeats, and the returned value replaces it.
                            link = (Link) composite.decodeNullableSerializableElement(descriptor, 0, Link.$serializer.INSTANCE, link);
                            readMask |= 1;
                        }
                    }
                    // The loop has driven mask down to 0, so the presence bits gathered in
                    // readMask replace it before the instance is built.
                    mask = readMask;
                }
                composite.endStructure(descriptor);
                return new Links(mask, link);
            }

            public void serialize(Encoder encoder, Links value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder composite = encoder.beginStructure(descriptor);
                // A null fetch is omitted unless the encoder asks for defaults.
                if (composite.shouldEncodeElementDefault(descriptor, 0) || value.fetch != null) {
                    composite.encodeNullableSerializableElement(descriptor, 0, Link.$serializer.INSTANCE, value.fetch);
                }
                composite.endStructure(descriptor);
            }

            @Override
            public KSerializer[] childSerializers() {
                // Returns a nullable wrapper around Link's serializer for the single element.
                return new KSerializer[]{NullableSerializers.nullable(Link.$serializer.INSTANCE)};
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
            }
        }
    }

    // Bit n of mask is set when element n was present in the input; absent ones take their defaults
    public VodService(int mask, String id, String type, String name, String description, Icon icons, boolean enabled, Access access, Links links) {
        // For example, an input with only id "a" and name "n" gives mask 1|4 = 5. id and name are
        // kept, type, description, icons and links become null, enabled becomes true, and access
        // becomes a new all-null Access.
        this.id = (mask & 1) == 0 ? "" : id;
        if ((mask & 2) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((mask & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 8) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((mask & 16) == 0) {
            this.icons = null;
        } else {
            this.icons = icons;
        }
        // A missing enabled means true, not false. That is why the false value the decoding loop
        // starts with is never stored unless the element was actually read.
        if ((mask & 32) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        if ((mask & 64) == 0) {
            // Each instance built without an access element gets its own new Access, rather than
            // one shared with other instances.
            this.access = new Access();
        } else {
            this.access = access;
        }
        if ((mask & 128) == 0) {
            this.links = null;
        } else {
            this.links = links;
        }
    }

    // First available icon of 1x1, 2x3 and 16x9
    public final String getPreferredIconUrl() {
        Icon current;
        Icon icon = this.icons;
        // Tries 1x1, then 2x3, then 16x9, and returns null when icons is null or all three are
        // null. For example, with icon1x1 null and icon2x3 "a" it returns "a" and never reads
        // 16x9.
        String url = icon != null ? icon.icon1x1 : null;
        if (url == null && icon != null) {
            url = icon.icon2x3;
        }
        // icons is read again into current only when the first two lookups found nothing. The 16x9
        // URL is returned only when icons is non-null.
        return (url != null || (current = this.icons) == null) ? url : current.icon16x9;
    }

    @Override
    public final int hashCode() {
        // Folds each field in declaration order with multiplier 31, and a null counts as 0. id and
        // access are dereferenced without a null check, so both must be non-null when this runs.
        int hashCode = this.id.hashCode() * 31;
        String type = this.type;
        int hashCode2 = (hashCode + (type == null ? 0 : type.hashCode())) * 31;
        String name = this.name;
        int hashCode3 = (hashCode2 + (name == null ? 0 : name.hashCode())) * 31;
        String description = this.description;
        int hashCode4 = (hashCode3 + (description == null ? 0 : description.hashCode())) * 31;
        Icon icon = this.icons;
        int hashCode5 = (hashCode4 + (icon == null ? 0 : icon.hashCode())) * 31;
        // enabled is combined with the running value through InteropUtils.hashBooleanWith before
        // access and links are added.
        int hashWithEnabled = InteropUtils.hashBooleanWith(this.enabled, hashCode5, 31);
        int hashCode6 = (this.access.hashCode() + hashWithEnabled) * 31;
        Links links = this.links;
        return hashCode6 + (links != null ? links.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VodService)) {
            return false;
        }
        VodService vodService = (VodService) other;
        // Compares all eight fields in declaration order, with icons, access and links compared
        // through their own equals. It returns false at the first difference.
        if (!Intrinsics.areEqual(this.id, vodService.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, vodService.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, vodService.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, vodService.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icons, vodService.icons)) {
            return false;
        }
        if (this.enabled != vodService.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.access, vodService.access)) {
            return false;
        }
        return Intrinsics.areEqual(this.links, vodService.links);
    }

    @Override
    public final String toString() {
        // The label vodIcon stands for the icons field, and the nested values print through their
        // own toString.
        return "VodService(id=" + this.id + ", type=" + this.type + ", name=" + this.name + ", description=" + this.description + ", vodIcon=" + this.icons + ", enabled=" + this.enabled + ", access=" + this.access + ", links=" + this.links + ")";
    }

    /**
     * A singleton serializer for VodService. For the icons, access and links elements it calls the
     * nested serializers.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Eight optional elements at indexes 0 to 7 in field order. The links field is read
            // and written under the key _links.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "tv.evrodor.kartinatv.base.dto.VodService", INSTANCE, 8);
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("type", true);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("description", true);
            serialDescriptor.addElement("icons", true);
            serialDescriptor.addElement("enabled", true);
            serialDescriptor.addElement("access", true);
            serialDescriptor.addElement("_links", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (VodService) obj);
        }

        @Override
        public VodService deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String id;
            Links links;
            Access access;
            boolean enabled;
            String description;
            Icon icon;
            String name;
            String type;
            int mask;
            // In sequential mode every element is read in order and mask 255 sets all eight bits.
            // id, enabled and access are read with non-nullable calls, unlike the other five.
            if (composite.decodeSequentially()) {
                id = composite.decodeStringElement(descriptor, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                type = (String) composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                name = (String) composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                description = (String) composite.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                icon = (Icon) composite.decodeNullableSerializableElement(descriptor, 4, Icon.$serializer.INSTANCE, null);
                enabled = composite.decodeBooleanElement(descriptor, 5);
                access = (Access) composite.decodeSerializableElement(descriptor, 6, Access.$serializer.INSTANCE, null);
                links = (Links) composite.decodeNullableSerializableElement(descriptor, 7, Links.$serializer.INSTANCE, null);
                mask = 255;
            } else {
                boolean reading = true;
                // These starting values count only if their element is read. When a bit stays
                // clear the constructor applies its own default, so the false given to enabled
                // here does not reach the result.
                enabled = false;
                links = null;
                access = null;
                id = null;
                type = null;
                name = null;
                description = null;
                icon = null;
                mask = 0;
                while (reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    // Each case decodes one element and sets bit 1 << index, so case 5 sets 32 and
                    // case 7 sets 128. -1 ends the loop, and any unlisted index stops decoding.
                    switch (index) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            id = composite.decodeStringElement(descriptor, 0);
                            mask |= 1;
                            continue;
                        case 1:
                            type = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, type);
                            mask |= 2;
                            continue;
                        case 2:
                            name = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
                            mask |= 4;
                            continue;
                        case 3:
                            description = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, description);
                            mask |= 8;
                            continue;
                        case 4:
                            icon = (Icon) composite.decodeNullableSerializableElement(descriptor, 4, Icon.$serializer.INSTANCE, icon);
                            mask |= 16;
                            continue;
                        case 5:
                            enabled = composite.decodeBooleanElement(descriptor, 5);
                            mask |= 32;
                            continue;
                        case 6:
                            // access is decoded as non-nullable, unlike icons and links. The
                            // access read so far is passed as the previous value if the element
                            // repeats.
                            access = (Access) composite.decodeSerializableElement(descriptor, 6, Access.$serializer.INSTANCE, access);
                            mask |= 64;
                            continue;
                        case 7:
                            links = (Links) composite.decodeNullableSerializableElement(descriptor, 7, Links.$serializer.INSTANCE, links);
                            mask |= 128;
                            continue;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(descriptor);
            // The collected mask decides which arguments the constructor keeps and which it
            // replaces with defaults.
            return new VodService(mask, id, type, name, description, icon, enabled, access, links);
        }

        public void serialize(Encoder encoder, VodService value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // id is omitted when it equals its empty-string default, unless the encoder asks for
            // defaults.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.id, "")) {
                composite.encodeStringElement(descriptor, 0, value.id);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 1) || value.type != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.type);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || value.name != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.name);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 3) || value.description != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.description);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 4) || value.icons != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, Icon.$serializer.INSTANCE, value.icons);
            }
            // enabled is written only when it is false, because true is the value the constructor
            // restores when the element is absent.
            if (composite.shouldEncodeElementDefault(descriptor, 5) || !value.enabled) {
                composite.encodeBooleanElement(descriptor, 5, value.enabled);
            }
            // access is compared with a freshly built all-null Access. An access holding only
            // nulls is therefore left out, and it decodes back to an equal default.
            if (composite.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(value.access, new Access())) {
                composite.encodeSerializableElement(descriptor, 6, Access.$serializer.INSTANCE, value.access);
            }
            // A null links is left out unless the encoder asks for defaults, in which case it is
            // written as null under _links.
            if (composite.shouldEncodeElementDefault(descriptor, 7) || value.links != null) {
                composite.encodeNullableSerializableElement(descriptor, 7, Links.$serializer.INSTANCE, value.links);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order and nullability match the descriptor. id, enabled and access use plain
            // serializers, and the other five are wrapped with NullableSerializers.nullable.
            return new KSerializer[]{stringSerializer, NullableSerializers.nullable(stringSerializer),
                    NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer),
                    NullableSerializers.nullable(Icon.$serializer.INSTANCE), BooleanSerializer.INSTANCE,
                    Access.$serializer.INSTANCE, NullableSerializers.nullable(Links.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // VodService has no type parameters, so this array is empty.
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
