/*
 * Carries three strings, productId, orderId and token, each defaulting to empty, and moves them
 * through both kotlinx.serialization and Android Parcel. The nested serializer decodes into locals
 * plus a seen1 mask and passes them to the mask-taking constructor, which fills absent fields with
 * the default. Encoding leaves out any field holding its default unless the format asks for
 * defaults. writeToParcel writes the three fields in declaration order, and CREATOR is the
 * Parcelable.Creator the platform looks up for the reverse direction.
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
public final class PurchaseParams implements Parcelable {
    public final String productId;
    public final String orderId;
    public final String token;
    public static final PurchaseParamsSerializerProvider Companion = new PurchaseParamsSerializerProvider();
    /**
     * The platform looks up this Creator to rebuild instances. Its reading must follow the field
     * order used by writeToParcel.
     */
    public static final Parcelable.Creator<PurchaseParams> CREATOR = new TypedParcelCreator(9);

    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Wire names differ from field names: product_id, order_id and token map to indices 0,
            // 1 and 2. All three are flagged optional, so any of them may be missing from input.
            PluginGeneratedSerialDescriptor $this$apply = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.account.dto.PurchaseParams", $serializer, 3);
            $this$apply.addElement("product_id", true);
            $this$apply.addElement("order_id", true);
            $this$apply.addElement("token", true);
            descriptor = $this$apply;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{q0_2.a, q0_2.a, q0_2.a};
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
        public PurchaseParams deserialize(Decoder decoder) {
            String productId;
            String orderId;
            String token;
            int seen1;
            B2_2.u(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder bdecoder = decoder.beginStructure(descriptor2);
            // Sequential decoding reads all three in order and sets the mask to 7, which is 1 | 2
            // | 4.
            if (bdecoder.decodeSequentially()) {
                productId = bdecoder.decodeStringElement(descriptor2, 0);
                orderId = bdecoder.decodeStringElement(descriptor2, 1);
                token = bdecoder.decodeStringElement(descriptor2, 2);
                seen1 = 7;
            } else {
                productId = null;
                token = null;
                orderId = null;
                seen1 = 0;
                boolean decoding = true;
                // Unordered path: each element read sets its own bit. A payload holding only
                // order_id and token ends with seen1 = 6, and productId stays null until the
                // constructor replaces it.
                while (decoding) {
                    int index = bdecoder.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            productId = bdecoder.decodeStringElement(descriptor2, 0);
                            seen1 |= 1;
                            break;
                        case 1:
                            orderId = bdecoder.decodeStringElement(descriptor2, 1);
                            seen1 |= 2;
                            break;
                        case 2:
                            token = bdecoder.decodeStringElement(descriptor2, 2);
                            seen1 |= 4;
                            break;
                        default:
                            // Any index outside 0..2 stops decoding with an exception.
                            throw new k_2(index);
                    }
                }
            }
            bdecoder.endStructure(descriptor2);
            return new PurchaseParams(seen1, productId, orderId, token);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value of another type fails the cast with ClassCastException.
            serialize(encoder, (PurchaseParams) value);
        }

        public void serialize(Encoder encoder, PurchaseParams value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder bencoder = encoder.beginStructure(descriptor2);
            // Each field is written when the format asks for defaults or when the B2_2.f check
            // against the default fails. An omitted field returns as the default through the mask
            // constructor.
            if (bencoder.shouldEncodeElementDefault(descriptor2, 0) || !B2_2.f(value.productId, "")) {
                bencoder.encodeStringElement(descriptor2, 0, value.productId);
            }
            if (bencoder.shouldEncodeElementDefault(descriptor2, 1) || !B2_2.f(value.orderId, "")) {
                bencoder.encodeStringElement(descriptor2, 1, value.orderId);
            }
            if (bencoder.shouldEncodeElementDefault(descriptor2, 2) || !B2_2.f(value.token, "")) {
                bencoder.encodeStringElement(descriptor2, 2, value.token);
            }
            bencoder.endStructure(descriptor2);
        }
    }

    /**
     * Direct constructor: all three values are stored exactly as given, and no default is applied
     * here.
     */
    public PurchaseParams(String productId, String orderId, String token) {
        B2_2.u(productId, "productId");
        B2_2.u(orderId, "orderId");
        B2_2.u(token, "token");
        this.productId = productId;
        this.orderId = orderId;
        this.token = token;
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
        if (!(other instanceof PurchaseParams)) {
            return false;
        }
        PurchaseParams purchaseParams = (PurchaseParams) other;
        // Compares the fields pairwise through B2_2.f in the order productId, orderId, token,
        // after the identity and type checks.
        return B2_2.f(this.productId, purchaseParams.productId) && B2_2.f(this.orderId, purchaseParams.orderId) && B2_2.f(this.token, purchaseParams.token);
    }

    @Override
    public final int hashCode() {
        // Uses a 31-based fold over the three hashes. For "a", "b", "c" it gives ((97 * 31) + 98)
        // * 31 + 99 = 96354.
        return (((this.productId.hashCode() * 31) + this.orderId.hashCode()) * 31) + this.token.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.productId;
        String str2 = this.orderId;
        return "PurchaseParams(productId=" + str + ", orderId=" + str2 + ", token=" + this.token + ")";
    }

    // Used by the serializer; missing fields fall back to an empty string.
    public PurchaseParams(int seen1, String productId, String orderId, String token) {
        // Each bit is tested on its own. With seen1 = 6 only productId falls back, while orderId
        // and token keep their decoded values.
        if ((seen1 & 1) == 0) {
            this.productId = "";
        } else {
            this.productId = productId;
        }
        if ((seen1 & 2) == 0) {
            this.orderId = "";
        } else {
            this.orderId = orderId;
        }
        if ((seen1 & 4) == 0) {
            this.token = "";
        } else {
            this.token = token;
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        B2_2.u(out, "out");
        out.writeString(this.productId);
        out.writeString(this.orderId);
        out.writeString(this.token);
    }
}
