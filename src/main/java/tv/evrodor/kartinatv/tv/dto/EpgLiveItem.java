/*
 * Holds one live program-guide entry and converts it between three forms: structured input decoded
 * by kotlinx.serialization, Android parcels, and plain Java objects. The nested $serializer reads
 * elements by index against a ten-element descriptor. It records which elements it saw in a bit
 * mask and passes that mask to a constructor that gives every absent field its default. Encoding
 * runs the other way and skips fields still at those defaults unless the format asks for them.
 * equals, hashCode and toString cover all ten fields, and writeToParcel writes them in declaration
 * order.
 */
package tv.evrodor.kartinatv.tv.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import util.lambda.NullableSerializers;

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

import tv.evrodor.kartinatv.base.dto.Links;

/**
 * Instances are immutable once built: every field is final and is set exactly once by whichever of
 * the three constructors runs.
 */
@Serializable
public final class EpgLiveItem implements Parcelable {

    // region Fields
    public final long startTime;

    public final long endTime;

    /**
     * Never null when built through the public ten-argument constructor, which checks it. It
     * becomes "" when the input omits the "title" key.
     */
    public final String title;

    /**
     * Nullable, yet its default when absent is "", as with description. The encoder compares
     * against "", so an explicit null is still written out.
     */
    public final String subtitle;

    public final String description;

    /**
     * Read from the "age_limit" key. It is null when absent, and the encoder skips it while it
     * stays null.
     */
    public final String ageLimit;

    public final String category;

    /**
     * Read from the "teleteka" key. It defaults to 0 and is left out on encoding while it is 0.
     */
    public final long teleteka;

    public final String background;

    /**
     * Read from the "_links" key. When absent it becomes a fresh Links(null, null, null, 255), the
     * same value the encoder treats as the default.
     */
    public final Links links;
    // endregion


    // region Construction
    public static final class $serializer implements GeneratedSerializer<EpgLiveItem> {

        /**
         * Single shared serializer with no per-call state. The element indices used in deserialize
         * and serialize must match the addElement order in the static block and the order of
         * childSerializers.
         */
        public static final $serializer INSTANCE;

        private $serializer() {}

        /**
         * Supports both decoding modes of a CompositeDecoder. It ends the structure before
         * building the object, so the decoder is closed out even when keys are missing.
         */
        @Override
        public EpgLiveItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder d = decoder.beginStructure(descriptor);

            String title = null;
            int mask;
            long startTime;
            long endTime;
            String subtitle;
            String description;
            String ageLimit;
            String category;
            long teleteka;
            String background;
            Links links;
            // When the format promises elements in index order, all ten are read straight through.
            // mask then becomes 1023, meaning bits 0 to 9 are all set, so the mask constructor
            // keeps every decoded value.
            if (d.decodeSequentially()) {
                startTime = d.decodeLongElement(descriptor, 0);
                endTime = d.decodeLongElement(descriptor, 1);
                title = d.decodeStringElement(descriptor, 2);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                subtitle = (String) d.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                description = (String) d.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                ageLimit = (String) d.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
                category = (String) d.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
                teleteka = d.decodeLongElement(descriptor, 7);
                background = (String) d.decodeNullableSerializableElement(descriptor, 8, stringSerializer, null);
                links = (Links) d.decodeSerializableElement(descriptor, 9, Links.$serializer.INSTANCE, null);
                mask = 1023;
            } else {
                // These starting values only satisfy definite assignment; the mask constructor
                // replaces any value whose bit stays clear.
                mask = 0;
                startTime = 0L;
                endTime = 0L;
                teleteka = 0L;
                subtitle = null;
                description = null;
                ageLimit = null;
                category = null;
                background = null;
                links = null;
                boolean reading = true;
                while (reading) {
                    // decodeElementIndex returns the index of the next element present in the
                    // input, and -1 once the structure is finished. Example: input with only
                    // "title" and "_links" gives mask 4 | 512 = 516, so the result keeps those two
                    // values and takes defaults for the other eight.
                    int index = d.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            startTime = d.decodeLongElement(descriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            endTime = d.decodeLongElement(descriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            title = d.decodeStringElement(descriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            // The current value is passed in as the previous one, so a repeated
                            // key just decodes again over the earlier value.
                            subtitle = (String) d.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, subtitle);
                            mask |= 8;
                            break;
                        case 4:
                            description = (String) d.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, description);
                            mask |= 16;
                            break;
                        case 5:
                            ageLimit = (String) d.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, ageLimit);
                            mask |= 32;
                            break;
                        case 6:
                            category = (String) d.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, category);
                            mask |= 64;
                            break;
                        case 7:
                            teleteka = d.decodeLongElement(descriptor, 7);
                            mask |= 128;
                            break;
                        case 8:
                            background = (String) d.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, background);
                            mask |= 256;
                            break;
                        case 9:
                            links = (Links) d.decodeSerializableElement(descriptor, 9, Links.$serializer.INSTANCE, links);
                            mask |= 512;
                            break;
                        default:
                            // Any index outside 0 to 9 is not in this descriptor and stops
                            // decoding with an exception.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            d.endStructure(descriptor);
            return new EpgLiveItem(
                    mask,
                    startTime,
                    endTime,
                    title,
                    subtitle,
                    description,
                    ageLimit,
                    category,
                    teleteka,
                    background,
                    links);
        }

        /**
         * Returns the one descriptor built in the static block, so every call shares the same
         * element names and indices.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        /**
         * Writes an element only when shouldEncodeElementDefault asks for defaults or when the
         * value differs from the default the mask constructor would use. Example: with startTime 0
         * and title "", both are left out unless the format requests defaults.
         */
        public void serialize(Encoder encoder, EpgLiveItem epgLiveItem) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(epgLiveItem, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder d = encoder.beginStructure(descriptor);

            if (d.shouldEncodeElementDefault(descriptor, 0) || epgLiveItem.startTime != 0) {
                d.encodeLongElement(descriptor, 0, epgLiveItem.startTime);
            }
            if (d.shouldEncodeElementDefault(descriptor, 1) || epgLiveItem.endTime != 0) {
                d.encodeLongElement(descriptor, 1, epgLiveItem.endTime);
            }
            if (d.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(epgLiveItem.title, "")) {
                d.encodeStringElement(descriptor, 2, epgLiveItem.title);
            }
            if (d.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(epgLiveItem.subtitle, "")) {
                d.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, epgLiveItem.subtitle);
            }
            if (d.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(epgLiveItem.description, "")) {
                d.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, epgLiveItem.description);
            }
            if (d.shouldEncodeElementDefault(descriptor, 5) || epgLiveItem.ageLimit != null) {
                d.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, epgLiveItem.ageLimit);
            }
            if (d.shouldEncodeElementDefault(descriptor, 6) || epgLiveItem.category != null) {
                d.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, epgLiveItem.category);
            }
            if (d.shouldEncodeElementDefault(descriptor, 7) || epgLiveItem.teleteka != 0) {
                d.encodeLongElement(descriptor, 7, epgLiveItem.teleteka);
            }
            if (d.shouldEncodeElementDefault(descriptor, 8) || epgLiveItem.background != null) {
                d.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, epgLiveItem.background);
            }
            // A new default Links is built on every call and compared through equals. Whether
            // links is written therefore depends on how Links defines equality.
            if (d.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(epgLiveItem.links, new Links(null, null, null, 255))) {
                d.encodeSerializableElement(descriptor, 9, Links.$serializer.INSTANCE, epgLiveItem.links);
            }

            d.endStructure(descriptor);
        }

        /**
         * EpgLiveItem has no type parameters, so there are no argument serializers to report.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private static final PluginGeneratedSerialDescriptor $$serialDesc;

        static {
            INSTANCE = new $serializer();
            // All ten elements are flagged optional by the second addElement argument, so decoding
            // accepts input that leaves out any key. The names are the wire keys: start and end
            // map to startTime and endTime, age_limit maps to ageLimit, and _links maps to links.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.tv.dto.EpgLiveItem", INSTANCE, 10);
            serialDesc.addElement("start", true);
            serialDesc.addElement("end", true);
            serialDesc.addElement("title", true);
            serialDesc.addElement("subtitle", true);
            serialDesc.addElement("description", true);
            serialDesc.addElement("age_limit", true);
            serialDesc.addElement("category", true);
            serialDesc.addElement("teleteka", true);
            serialDesc.addElement("background", true);
            serialDesc.addElement("_links", true);
            $$serialDesc = serialDesc;
        }

        @Override
        public KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order matches element indices 0 to 9. The five nullable string elements (3, 4, 5, 6,
            // 8) are wrapped as nullable, while title stays a plain non-null string.
            return new KSerializer[]{longSerializer, longSerializer, stringSerializer, NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), longSerializer, NullableSerializers.nullable(stringSerializer), Links.$serializer.INSTANCE};
        }
    }

    // Used by the serializer: each bit of mask marks a field that was present in the input.
    public EpgLiveItem(int mask, long startTime, long endTime, String title, String subtitle, String description, String ageLimit, String category, long teleteka, String background, Links links) {
        // A field takes its argument only when its bit is set. Otherwise the longs get 0, title,
        // subtitle and description get "", and ageLimit, category and background get null.
        if ((mask & 1) == 0) {
            this.startTime = 0L;
        } else {
            this.startTime = startTime;
        }
        if ((mask & 2) == 0) {
            this.endTime = 0L;
        } else {
            this.endTime = endTime;
        }
        if ((mask & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((mask & 8) == 0) {
            this.subtitle = "";
        } else {
            this.subtitle = subtitle;
        }
        if ((mask & 16) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        if ((mask & 32) == 0) {
            this.ageLimit = null;
        } else {
            this.ageLimit = ageLimit;
        }
        if ((mask & 64) == 0) {
            this.category = null;
        } else {
            this.category = category;
        }
        if ((mask & 128) == 0) {
            this.teleteka = 0L;
        } else {
            this.teleteka = teleteka;
        }
        if ((mask & 256) == 0) {
            this.background = null;
        } else {
            this.background = background;
        }
        this.links = (mask & 512) == 0 ? new Links(null, null, null, 255) : links;
    }

    /**
     * Only title and links are null-checked here; the other strings may be null, and no defaults
     * are applied.
     */
    public EpgLiveItem(long startTime, long endTime, String title, String subtitle, String description, String ageLimit, String category, long teleteka, String background, Links links) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(links, "links");
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.ageLimit = ageLimit;
        this.category = category;
        this.teleteka = teleteka;
        this.background = background;
        this.links = links;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public EpgLiveItem(long startTime, long endTime, String title, String subtitle, String description, String ageLimit, String category, long teleteka, String background, int mask) {
        // There is no links parameter, so links is always the default Links. Example: mask 6
        // replaces endTime with 0 and title with "" and keeps every other argument.
        this((mask & 1) != 0 ? 0L : startTime, (mask & 2) != 0 ? 0L : endTime, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? "" : subtitle, (mask & 16) != 0 ? "" : description, (mask & 32) != 0 ? null : ageLimit, (mask & 64) != 0 ? null : category, (mask & 128) != 0 ? 0L : teleteka, (mask & 256) != 0 ? null : background, new Links(null, null, null, 255));
    }
    // endregion


    // region Methods
    @Override
    public boolean equals(Object other) {
        // Identity short-circuit first. Every field is then compared, and Intrinsics.areEqual
        // handles nulls in the reference fields.
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpgLiveItem)) {
            return false;
        }
        EpgLiveItem that = (EpgLiveItem) other;
        return (this.startTime == that.startTime)
                && (this.endTime == that.endTime)
                && Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.subtitle, that.subtitle)
                && Intrinsics.areEqual(this.description, that.description)
                && Intrinsics.areEqual(this.ageLimit, that.ageLimit)
                && Intrinsics.areEqual(this.category, that.category)
                && (this.teleteka == that.teleteka)
                && Intrinsics.areEqual(this.background, that.background)
                && Intrinsics.areEqual(this.links, that.links);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. The longs and title go through
        // StringFormatter.mixLong and mixString, and each nullable string adds 0 when null.
        // Because equals and hashCode use the same ten fields, objects that are equal also hash
        // alike.
        int i = StringFormatter.mixLong(this.endTime, Long.hashCode(this.startTime) * 31, 31);
        int result = StringFormatter.mixString(this.title, i, 31);
        result = (result + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.ageLimit == null ? 0 : this.ageLimit.hashCode())) * 31;
        result = (result + (this.category == null ? 0 : this.category.hashCode())) * 31;
        result = StringFormatter.mixLong(this.teleteka, result, 31);
        result = (result + (this.background == null ? 0 : this.background.hashCode())) * 31;
        return this.links.hashCode() + result;
    }

    /**
     * The output labels start and age differ from the field names startTime and ageLimit.
     */
    @Override
    public String toString() {
        return "EpgLiveItem(start=" + this.startTime + ", end=" + this.endTime + ", title=" + this.title + ", subtitle=" + this.subtitle + ", description=" + this.description + ", age=" + this.ageLimit + ", category=" + this.category + ", teleteka=" + this.teleteka + ", background=" + this.background + ", links=" + this.links + ")";
    }

    /**
     * Returning 0 tells Android that the parcel contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is passed unchanged to links when it writes itself.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The order and types written here define the parcel layout. Whatever rebuilds an
        // EpgLiveItem must read the longs and strings back in exactly this sequence, with links
        // last, or every later field shifts.
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.description);
        parcel.writeString(this.ageLimit);
        parcel.writeString(this.category);
        parcel.writeLong(this.teleteka);
        parcel.writeString(this.background);
        // links writes its own fields into the same parcel right after background.
        this.links.writeToParcel(parcel, i);
    }
    // endregion


    public static final EpgLiveItemCompanion Companion = new EpgLiveItemCompanion();
    /**
     * Android looks up this field by the name CREATOR to rebuild EpgLiveItem values from a parcel.
     */
    public static final Creator<EpgLiveItem> CREATOR = new DtoParcelCreator(3);
}
