/*
 * Immutable set of four account settings decoded and encoded through kotlinx.serialization, with
 * every element optional. The nested $serializer maps the elements catchup, standard, timeshift
 * and teleteka to indices 0–3 and mask bits 1, 2, 4 and 8. The mask constructor substitutes a
 * default for each absent element: 0, the empty string, 0 and true. Encoding omits any field still
 * equal to its default unless the format asks for defaults. The no-argument constructor yields the
 * same values as decoding an empty object, so a missing settings block and an empty one compare
 * equal.
 */
package tv.evrodor.kartinatv.account.dto;

import kotlin.jvm.internal.Intrinsics;

import app.error.StringFormatter;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import serial.unsigned.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class AccountSettings {

    public static final AccountSettingsSerializerProvider Companion = new AccountSettingsSerializerProvider();
    public final long catchup;
    /**
     * Defaults to true, not false, when absent from input.
     */
    public final boolean teleteka;
    /**
     * Serialized as "timeshift"; 0 when absent.
     */
    public final int timeShift;

    /**
     * Serialized under the element name "standard"; empty string when absent.
     */
    public final String streamStandard;

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // All four elements are flagged optional, so no input can fail a required-field check,
            // and an empty object decodes to the defaults.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.account.dto.AccountSettings", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("catchup", true);
            pluginGeneratedSerialDescriptor.addElement("standard", true);
            pluginGeneratedSerialDescriptor.addElement("timeshift", true);
            pluginGeneratedSerialDescriptor.addElement("teleteka", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final AccountSettings deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // The composite decoder must be ended with endStructure before the result is built.
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            int mask;
            long catchup;
            String standard;
            int timeShift;
            boolean teleteka;
            // Sequential decoding reads all four elements in index order and sets mask 15, every
            // bit.
            if (composite.decodeSequentially()) {
                catchup = composite.decodeLongElement(serialDescriptor, 0);
                standard = composite.decodeStringElement(serialDescriptor, 1);
                timeShift = composite.decodeIntElement(serialDescriptor, 2);
                teleteka = composite.decodeBooleanElement(serialDescriptor, 3);
                mask = 15;
            } else {
                mask = 0;
                catchup = 0L;
                // Placeholders for absent elements; the mask constructor ignores them and
                // substitutes defaults.
                standard = null;
                timeShift = 0;
                teleteka = false;
                boolean reading = true;
                while (reading) {
                    // -1 ends the structure; indices 0 to 2 are handled here, and anything other
                    // than 3 after that throws UnknownFieldException.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        catchup = composite.decodeLongElement(serialDescriptor, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        standard = composite.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        timeShift = composite.decodeIntElement(serialDescriptor, 2);
                        mask |= 4;
                    } else {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        teleteka = composite.decodeBooleanElement(serialDescriptor, 3);
                        mask |= 8;
                    }
                }
            }
            composite.endStructure(serialDescriptor);
            // For example, input with only timeshift 3 leaves mask 4, giving catchup 0,
            // streamStandard empty, timeShift 3 and teleteka true.
            return new AccountSettings(mask, catchup, standard, timeShift, teleteka);
        }

        /**
         * Writes fields in index order between beginStructure and endStructure.
         */
        public final void serialize(Encoder encoder, AccountSettings accountSettings) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(accountSettings, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || accountSettings.catchup != 0L) {
                composite.encodeLongElement(serialDescriptor, 0, accountSettings.catchup);
            }
            // A non-empty streamStandard is always written.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(accountSettings.streamStandard, "")) {
                composite.encodeStringElement(serialDescriptor, 1, accountSettings.streamStandard);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || accountSettings.timeShift != 0) {
                composite.encodeIntElement(serialDescriptor, 2, accountSettings.timeShift);
            }
            // teleteka is omitted while true, its default, and written when false; the other three
            // are omitted at 0 or empty.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || !accountSettings.teleteka) {
                composite.encodeBooleanElement(serialDescriptor, 3, accountSettings.teleteka);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AccountSettings) obj);
        }
    }

    // Bits of mask mark which fields were present; missing ones get their defaults.
    public AccountSettings(int mask, long catchup, String streamStandard, int timeShift, boolean teleteka) {
        this.catchup = (mask & 1) == 0 ? 0L : catchup;
        if ((mask & 2) == 0) {
            this.streamStandard = "";
        } else {
            this.streamStandard = streamStandard;
        }
        if ((mask & 4) == 0) {
            this.timeShift = 0;
        } else {
            this.timeShift = timeShift;
        }
        // A missing teleteka becomes true, matching the no-argument constructor and the value
        // serialize omits.
        if ((mask & 8) == 0) {
            this.teleteka = true;
        } else {
            this.teleteka = teleteka;
        }
    }

    public AccountSettings() {
        this(0L, "", 0, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountSettings)) {
            return false;
        }
        AccountSettings accountSettings = (AccountSettings) obj;
        // Compares the same four fields that hashCode combines, so equal instances hash alike.
        if (this.catchup != accountSettings.catchup || !Intrinsics.areEqual(this.streamStandard, accountSettings.streamStandard)) {
            return false;
        }
        if (this.timeShift != accountSettings.timeShift) {
            return false;
        }
        return this.teleteka == accountSettings.teleteka;
    }

    @Override
    public final int hashCode() {
        // Combines the four fields in declaration order through the StringFormatter helpers with
        // factor 31.
        return Boolean.hashCode(this.teleteka) + StringFormatter.hashInt(this.timeShift, StringFormatter.hashValue(this.streamStandard, Long.hashCode(this.catchup) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AccountSettings(catchup=");
        builder.append(this.catchup);
        builder.append(", streamStandard=");
        builder.append(this.streamStandard);
        builder.append(", timeShift=");
        builder.append(this.timeShift);
        builder.append(", teleteka=");
        builder.append(this.teleteka);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Only streamStandard is null-checked; the other fields are primitives.
     */
    public AccountSettings(long catchup, String streamStandard, int timeShift, boolean teleteka) {
        Intrinsics.checkNotNullParameter(streamStandard, "streamStandard");
        this.catchup = catchup;
        this.streamStandard = streamStandard;
        this.timeShift = timeShift;
        this.teleteka = teleteka;
    }
}
