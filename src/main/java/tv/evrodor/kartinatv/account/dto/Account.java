/*
 * Immutable account record read and written through kotlinx.serialization. The nested $serializer
 * maps six named elements (login, expire_at, packet, security, settings, password) to indices 0–5,
 * and decoding records each element it meets as one bit of a mask. The mask constructor then fills
 * defaults for absent optional fields and rejects input lacking any of the three required nested
 * objects. Encoding always writes the nested objects but skips login, expiration and password
 * while they hold their defaults, unless the format asks for defaults. copy derives a new instance
 * from an existing one, field by field, according to mask bits.
 */
package tv.evrodor.kartinatv.account.dto;

import kotlin.jvm.internal.Intrinsics;

import app.error.StringFormatter;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import serial.unsigned.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class Account {

    public static final AccountSerializerProvider Companion = new AccountSerializerProvider();
    /**
     * Decoded from the "expire_at" element; 0 when absent.
     */
    public final long expiration;
    public final int login;

    /**
     * Empty string when absent from input, and omitted on output while it is empty.
     */
    public final String password;

    /**
     * Required in input; decoding fails without it, as it does without security and settings.
     */
    public final Packet packet;

    public final Security security;

    public final AccountSettings settings;

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element order fixes the indices and mask bits used below, from login at index 0 and
            // bit 1 up to password at index 5 and bit 32. The true flag marks an element optional,
            // so only packet, security and settings are required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.account.dto.Account", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("login", true);
            pluginGeneratedSerialDescriptor.addElement("expire_at", true);
            pluginGeneratedSerialDescriptor.addElement("packet", false);
            pluginGeneratedSerialDescriptor.addElement("security", false);
            pluginGeneratedSerialDescriptor.addElement("settings", false);
            pluginGeneratedSerialDescriptor.addElement("password", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Serializers listed in the same index order as the descriptor's elements.
            return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, Packet.$serializer.INSTANCE, Security.$serializer.INSTANCE, AccountSettings.$serializer.INSTANCE, StringSerializer.INSTANCE};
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
        public final Account deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // The composite decoder must be closed with endStructure before the object is built.
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            int mask;
            int login;
            long expiration;
            Packet packet;
            Security security;
            AccountSettings accountSettings;
            String password;
            // When the format promises every element in index order, all six are read straight
            // through and the mask is 63, every bit set.
            if (composite.decodeSequentially()) {
                login = composite.decodeIntElement(serialDescriptor, 0);
                expiration = composite.decodeLongElement(serialDescriptor, 1);
                packet = (Packet) composite.decodeSerializableElement(serialDescriptor, 2, Packet.$serializer.INSTANCE, null);
                security = (Security) composite.decodeSerializableElement(serialDescriptor, 3, Security.$serializer.INSTANCE, null);
                accountSettings = (AccountSettings) composite.decodeSerializableElement(serialDescriptor, 4, AccountSettings.$serializer.INSTANCE, null);
                password = composite.decodeStringElement(serialDescriptor, 5);
                mask = 63;
            } else {
                mask = 0;
                login = 0;
                expiration = 0L;
                packet = null;
                security = null;
                accountSettings = null;
                password = null;
                boolean reading = true;
                while (reading) {
                    // Elements may arrive in any order; -1 ends the structure, and any index
                    // beyond 5 throws UnknownFieldException.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        login = composite.decodeIntElement(serialDescriptor, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        expiration = composite.decodeLongElement(serialDescriptor, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        packet = (Packet) composite.decodeSerializableElement(serialDescriptor, 2, Packet.$serializer.INSTANCE, packet);
                        mask |= 4;
                    } else if (index == 3) {
                        security = (Security) composite.decodeSerializableElement(serialDescriptor, 3, Security.$serializer.INSTANCE, security);
                        mask |= 8;
                    } else if (index == 4) {
                        accountSettings = (AccountSettings) composite.decodeSerializableElement(serialDescriptor, 4, AccountSettings.$serializer.INSTANCE, accountSettings);
                        mask |= 16;
                    } else {
                        if (index != 5) {
                            throw new UnknownFieldException(index);
                        }
                        password = composite.decodeStringElement(serialDescriptor, 5);
                        mask |= 32;
                    }
                }
            }
            composite.endStructure(serialDescriptor);
            // With input holding only packet, security and settings, the mask ends as 4 + 8 + 16 =
            // 28, which passes the required check and leaves login 0, expiration 0 and password
            // empty.
            return new Account(mask, login, expiration, packet, security, accountSettings, password);
        }

        /**
         * Fields are written in index order between beginStructure and endStructure.
         */
        public final void serialize(Encoder encoder, Account account) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(account, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Login 0 is its default and is omitted unless the format asks for defaults; the same
            // rule covers expiration 0L and an empty password below.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || account.login != 0) {
                composite.encodeIntElement(serialDescriptor, 0, account.login);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || account.expiration != 0L) {
                composite.encodeLongElement(serialDescriptor, 1, account.expiration);
            }
            // The three required nested objects are written every time.
            composite.encodeSerializableElement(serialDescriptor, 2, Packet.$serializer.INSTANCE, account.packet);
            composite.encodeSerializableElement(serialDescriptor, 3, Security.$serializer.INSTANCE, account.security);
            composite.encodeSerializableElement(serialDescriptor, 4, AccountSettings.$serializer.INSTANCE, account.settings);
            if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(account.password, "")) {
                composite.encodeStringElement(serialDescriptor, 5, account.password);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point used by the serialization framework; a non-Account value fails
            // the cast with ClassCastException.
            serialize(encoder, (Account) obj);
        }
    }

    // Bits of mask mark which fields were present; packet, security and settings are required.
    public Account(int mask, int login, long expiration, Packet packet, Security security, AccountSettings accountSettings, String password) {
        // 28 is bits 4, 8 and 16, the three required elements. For example, mask 55 (security
        // missing) gives 55 & 28 = 20, so a missing-field exception reports the absent element.
        if (28 != (mask & 28)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 28, $serializer.INSTANCE.getDescriptor());
            // Never reached, since the call above throws.
            throw null;
        }
        // Missing login and expiration default to 0 and a missing password to the empty string,
        // the same values serialize omits.
        if ((mask & 1) == 0) {
            this.login = 0;
        } else {
            this.login = login;
        }
        if ((mask & 2) == 0) {
            this.expiration = 0L;
        } else {
            this.expiration = expiration;
        }
        this.packet = packet;
        this.security = security;
        this.settings = accountSettings;
        if ((mask & 32) == 0) {
            this.password = "";
        } else {
            this.password = password;
        }
    }

    // Bits of mask that are set take the field from the given account instead of the argument.
    public static Account copy(Account account, AccountSettings accountSettings, String password, int mask) {
        // A clear bit 1 or 2 gives 0 rather than an argument. Bits 4 and 8 must be set, because a
        // clear bit leaves packet or security null and the null checks below throw.
        int login = (mask & 1) != 0 ? account.login : 0;
        long expiration = (mask & 2) != 0 ? account.expiration : 0L;
        Packet packet = (mask & 4) != 0 ? account.packet : null;
        Security security = (mask & 8) != 0 ? account.security : null;
        // Only settings and password can come from the arguments, when bits 16 and 32 are clear.
        // For example, mask 15 keeps login, expiration, packet and security from the account and
        // takes both new values.
        AccountSettings newSettings = (mask & 16) != 0 ? account.settings : accountSettings;
        String newPassword = (mask & 32) != 0 ? account.password : password;
        Intrinsics.checkNotNullParameter(packet, "packet");
        Intrinsics.checkNotNullParameter(security, "security");
        Intrinsics.checkNotNullParameter(newSettings, "settings");
        Intrinsics.checkNotNullParameter(newPassword, "password");
        // Goes through the six-argument constructor, which applies no mask checks.
        return new Account(login, expiration, packet, security, newSettings, newPassword);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all six fields, the same ones hashCode combines.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Account)) {
            return false;
        }
        Account account = (Account) obj;
        if (this.login != account.login) {
            return false;
        }
        if (this.expiration != account.expiration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packet, account.packet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.security, account.security)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settings, account.settings)) {
            return false;
        }
        return Intrinsics.areEqual(this.password, account.password);
    }

    @Override
    public final int hashCode() {
        // Combines the same six fields that equals compares, multiplying by 31 at each step;
        // security enters through its sid field.
        return this.password.hashCode() + ((this.settings.hashCode() + StringFormatter.hashValue(this.security.sid, (this.packet.hashCode() + StringFormatter.hashLong(this.expiration, Integer.hashCode(this.login) * 31, 31)) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Account(login=");
        builder.append(this.login);
        builder.append(", expiration=");
        builder.append(this.expiration);
        builder.append(", packet=");
        builder.append(this.packet);
        builder.append(", security=");
        builder.append(this.security);
        builder.append(", settings=");
        builder.append(this.settings);
        builder.append(", password=");
        builder.append(this.password);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Only password is null-checked here; the nested objects are stored as given.
     */
    public Account(int login, long expiration, Packet packet, Security security, AccountSettings accountSettings, String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        this.login = login;
        this.expiration = expiration;
        this.packet = packet;
        this.security = security;
        this.settings = accountSettings;
        this.password = password;
    }
}
