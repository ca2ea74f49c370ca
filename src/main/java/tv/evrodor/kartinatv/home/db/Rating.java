/*
 * Carries two optional float ratings that can travel through an Android Parcel or through
 * kotlinx.serialization, and compares by value over both. writeToParcel writes a presence flag
 * before each value. The nested $serializer maps ratingKp and ratingImdb to the serial names
 * kinopoisk and imdb and records in a bitmask which ones arrived, then passes it to the seen1
 * constructor. A missing rating ends up null on either path, and serialize leaves out nulls unless
 * the format asks for defaults.
 */
package tv.evrodor.kartinatv.home.db;

import X5.e0_2;
import X5.D_2;
import U5.k_2;
import U5.f_2;
import N3.B2_2;

import app.parcel.TypedParcelCreator;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import Z1.H_2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@f_2
public final class Rating implements Parcelable {
    /**
     * The Creator Android uses to rebuild instances; it has to read exactly the layout that
     * writeToParcel produces.
     */
    public static final Parcelable.Creator<Rating> CREATOR = new TypedParcelCreator(27);

    /**
     * Element 0, with serial name kinopoisk; null means no rating and is also the default.
     */
    public final Float ratingKp;

    /**
     * Element 1, with serial name imdb; null means no rating and is also the default.
     */
    public final Float ratingImdb;

    public static final RatingCompanion Companion = new RatingCompanion();

    /**
     * Direct constructor; either value may be null.
     */
    public Rating(Float ratingKp, Float ratingImdb) {
        super();
        this.ratingKp = ratingKp;
        this.ratingImdb = ratingImdb;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof Rating)) {
            return false;
        }
        if(!B2_2.f(this.ratingKp, ((Rating)object0).ratingKp)) {
            return false;
        }
        return B2_2.f(this.ratingImdb, ((Rating)object0).ratingImdb);
    }

    @Override
    public final int hashCode() {
        Float ratingKp = this.ratingKp;
        int i = 0;
        // Standard factor-31 combination in which null counts as 0. Rating(null, null) hashes to
        // 0, and Rating(x, null) hashes to 31 times the hash of x.
        int v = (ratingKp == null ? 0 : ratingKp.hashCode()) * 0x1F;
        if(this.ratingImdb != null) {
            i = this.ratingImdb.hashCode();
        }
        return v + i;
    }

    @Override
    public final String toString() {
        return "Rating(ratingKp=" + this.ratingKp + ", ratingImdb=" + this.ratingImdb + ')';
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        B2_2.u(out, "out");
        // Each value is written as int 1 followed by the float, or as int 0 alone when null, with
        // ratingKp before ratingImdb. Example: (7.5f, null) writes 1, 7.5f, 0.
        if(this.ratingKp == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeFloat(this.ratingKp.floatValue());
        }
    
        if(this.ratingImdb == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeFloat(this.ratingImdb.floatValue());
        }
    }

    /**
     * Bit 1 of seen1 keeps ratingKp and bit 2 keeps ratingImdb, and a clear bit gives null. For
     * example, seen1 = 2 yields a Rating with ratingKp null and the given ratingImdb.
     */
    public Rating(int seen1, Float ratingKp, Float ratingImdb) {
        super();
        if((seen1 & 1) == 0) {
            this.ratingKp = null;
        }
        else {
            this.ratingKp = ratingKp;
        }
    
        if((seen1 & 2) == 0) {
            this.ratingImdb = null;
        }
        else {
            this.ratingImdb = ratingImdb;
        }
    }

    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Both elements are optional, so input with neither rating decodes to a Rating with
            // both values null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.home.db.Rating", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("kinopoisk", true);
            pluginGeneratedSerialDescriptor.addElement("imdb", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{H_2.t(FloatSerializer.INSTANCE), H_2.t(FloatSerializer.INSTANCE)};
        }

        @Override
        public Rating deserialize(Decoder decoder) {
            B2_2.u(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder decoder2 = decoder.beginStructure(serialDesc);
            // ratingKp is set to null before the branch so the loop path can pass it as the
            // previous value.
            Float ratingKp = null;
            Float ratingImdb;
            int seen1;
            if(decoder2.decodeSequentially()) {
                FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
                ratingKp = (Float) decoder2.decodeNullableSerializableElement(serialDesc, 0, floatSerializer, null);
                ratingImdb = (Float) decoder2.decodeNullableSerializableElement(serialDesc, 1, floatSerializer, null);
                // 3 sets both bits, so the constructor keeps both decoded values.
                seen1 = 3;
            }
            else {
                boolean reading = true;
                seen1 = 0;
                ratingImdb = null;
                while(reading) {
                    // The loop ends on -1; each element seen sets its bit, and a repeated element
                    // gets the earlier value passed in as the previous one.
                    int elementIndex = decoder2.decodeElementIndex(serialDesc);
                    switch(elementIndex) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            ratingKp = (Float) decoder2.decodeNullableSerializableElement(serialDesc, 0, FloatSerializer.INSTANCE, ratingKp);
                            seen1 |= 1;
                            break;
                        }
                        case 1: {
                            ratingImdb = (Float) decoder2.decodeNullableSerializableElement(serialDesc, 1, FloatSerializer.INSTANCE, ratingImdb);
                            seen1 |= 2;
                            break;
                        }
                        // Any index other than 0 or 1 throws UnknownFieldException.
                        default: {
                            throw new k_2(elementIndex);
                        }
                    }
                }
            }

            // The structure must be closed before the result is built.
            decoder2.endStructure(serialDesc);
            return new Rating(seen1, ratingKp, ratingImdb);
        }

        @Override
        public void serialize(Encoder encoder, Object object0) {
            serialize(encoder, (Rating) object0);
        }

        public void serialize(Encoder encoder, Rating self) {
            B2_2.u(encoder, "encoder");
            B2_2.u(self, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
            // A null rating is left out unless the format forces defaults; on decode the missing
            // element becomes null again, so the value survives a round trip.
            if(output.shouldEncodeElementDefault(serialDesc, 0) || self.ratingKp != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, FloatSerializer.INSTANCE, self.ratingKp);
            }
        
            if(output.shouldEncodeElementDefault(serialDesc, 1) || self.ratingImdb != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, FloatSerializer.INSTANCE, self.ratingImdb);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

}
