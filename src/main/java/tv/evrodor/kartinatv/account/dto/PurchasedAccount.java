/*
 * Holds a login and password pair, each defaulting to an empty string, and moves it through
 * kotlinx.serialization and Android Parcel. The nested serializer decodes into locals plus a seen1
 * mask and hands them to the mask-taking constructor, which substitutes the default for any absent
 * field. Encoding drops a field that holds its default unless the format requests defaults.
 * writeToParcel writes login then password, and CREATOR is the Parcelable.Creator used for the
 * reverse direction.
 */
package tv.evrodor.kartinatv.account.dto;

import X5.q0_2;
import X5.e0_2;
import X5.D_2;
import U5.k_2;
import N3.B2_2;

import app.parcel.TypedParcelCreator;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;

@U5.f_2
public final class PurchasedAccount implements Parcelable {
    public final String login;
    public final String password;
    public static final PurchasedAccountSerializerProvider Companion = new PurchasedAccountSerializerProvider();
    /**
     * The platform looks up this Creator to rebuild instances. It must read the two strings in the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<PurchasedAccount> CREATOR = new TypedParcelCreator(10);

    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor $this$apply = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.account.dto.PurchasedAccount", $serializer, 2);
            // login is index 0 and password is index 1. Both are flagged optional, so input may
            // lack either one.
            $this$apply.addElement("login", true);
            $this$apply.addElement("password", true);
            descriptor = $this$apply;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{q0_2.a, q0_2.a};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }

        @Override
        public PurchasedAccount deserialize(Decoder decoder) {
            String login;
            String password;
            int seen1;
            B2_2.u(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder bdecoder = decoder.beginStructure(descriptor2);
            // Sequential decoding takes both elements in order and sets the mask to 3.
            if (bdecoder.decodeSequentially()) {
                login = bdecoder.decodeStringElement(descriptor2, 0);
                password = bdecoder.decodeStringElement(descriptor2, 1);
                seen1 = 3;
            } else {
                login = null;
                password = null;
                seen1 = 0;
                boolean decoding = true;
                // Unordered path: a payload holding only password ends with seen1 = 2. login stays
                // null here until the constructor replaces it with the default.
                while (decoding) {
                    int index = bdecoder.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            login = bdecoder.decodeStringElement(descriptor2, 0);
                            seen1 |= 1;
                            break;
                        case 1:
                            password = bdecoder.decodeStringElement(descriptor2, 1);
                            seen1 |= 2;
                            break;
                        default:
                            // An index other than 0 or 1 stops decoding with an exception.
                            throw new k_2(index);
                    }
                }
            }
            bdecoder.endStructure(descriptor2);
            return new PurchasedAccount(seen1, login, password);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value of another type fails the cast with ClassCastException.
            serialize(encoder, (PurchasedAccount) value);
        }

        public void serialize(Encoder encoder, PurchasedAccount value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder bencoder = encoder.beginStructure(descriptor2);
            // Each field is written when the format asks for defaults or when the B2_2.f check
            // against the default fails. The seen1 constructor restores any omitted field as the
            // default on read.
            if (bencoder.shouldEncodeElementDefault(descriptor2, 0) || !B2_2.f(value.login, "")) {
                bencoder.encodeStringElement(descriptor2, 0, value.login);
            }
            if (bencoder.shouldEncodeElementDefault(descriptor2, 1) || !B2_2.f(value.password, "")) {
                bencoder.encodeStringElement(descriptor2, 1, value.password);
            }
            bencoder.endStructure(descriptor2);
        }
    }

    /**
     * Direct constructor: both values are stored as given, and no default is applied here.
     */
    public PurchasedAccount(String login, String password) {
        B2_2.u(login, "login");
        B2_2.u(password, "password");
        this.login = login;
        this.password = password;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchasedAccount)) {
            return false;
        }
        PurchasedAccount purchasedAccount = (PurchasedAccount) other;
        // Compares login and then password through B2_2.f, after the identity and type checks.
        return B2_2.f(this.login, purchasedAccount.login) && B2_2.f(this.password, purchasedAccount.password);
    }

    @Override
    public final int hashCode() {
        // For login "a" and password "b" this gives 97 * 31 + 98 = 3105.
        return (this.login.hashCode() * 31) + this.password.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.login;
        return "PurchasedAccount(login=" + str + ", password=" + this.password + ")";
    }

    // Used by the serializer; missing fields fall back to an empty string.
    public PurchasedAccount(int seen1, String login, String password) {
        // With seen1 = 2, login becomes the default and password keeps its decoded value. With
        // seen1 = 0 both fields fall back.
        if ((seen1 & 1) == 0) {
            this.login = "";
        } else {
            this.login = login;
        }
        if ((seen1 & 2) == 0) {
            this.password = "";
        } else {
            this.password = password;
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        B2_2.u(out, "out");
        out.writeString(this.login);
        out.writeString(this.password);
    }
}
