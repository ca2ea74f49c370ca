/*
 * Wraps a single long value and serializes it under the key "value" with kotlinx.serialization.
 * Decoding records in a one-bit mask whether the key was present, and the constructor falls back
 * to 0 when it was not. Encoding leaves out a value of 0 unless the format asks for defaults, so 0
 * and absence mean the same in both directions.
 */
package tv.evrodor.kartinatv.account.dto.settings;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class Catchup {
   public static final CatchupCompanion Companion = new CatchupCompanion();
   public final long value;

   /**
    * seen1 & 1 decides whether the value argument is used, and seen1 = 0 gives 0 no matter what
    * was passed.
    */
   public Catchup(int seen1, long value) {
      if ((seen1 & 1) == 0) {
         this.value = 0L;
      } else {
         this.value = value;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Catchup)) {
         return false;
      } else {
         Catchup catchup = (Catchup)other;
         if (this.value != catchup.value) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Long.hashCode folds the high and low 32 bits together with XOR, so small non-negative
      // values hash to themselves: 5 gives 5, while 1L << 32 gives 1.
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      long value = this.value;
      StringBuilder builder = new StringBuilder();
      builder.append("Catchup(value=");
      builder.append(value);
      builder.append(")");
      return builder.toString();
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (Catchup)value);
      }

      @Override
      public Catchup deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         int seen;
         long value;
         // A sequential format guarantees that the single element is present, so the mask is 1
         // without checking.
         if (composite.decodeSequentially()) {
            seen = 1;
            value = composite.decodeLongElement(descriptor, 0);
         } else {
            boolean done = false;
            int mask = 0;
            value = 0L;

            // The loop runs until decodeElementIndex returns -1. A repeated key overwrites the
            // earlier value, and any index other than 0 throws UnknownFieldException.
            while (!done) {
               int index = composite.decodeElementIndex(descriptor);
               switch (index) {
                  case -1:
                     done = true;
                     break;
                  case 0:
                     value = composite.decodeLongElement(descriptor, 0);
                     mask |= 1;
                     break;
                  default:
                     throw new UnknownFieldException(index);
               }
            }

            seen = mask;
         }

         composite.endStructure(descriptor);
         return new Catchup(seen, value);
      }

      public void serialize(Encoder encoder, Catchup value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         // Only a non-zero value is written by default. Decoding input without the key gives 0, so
         // the object round-trips either way.
         if (composite.shouldEncodeElementDefault(descriptor, 0) || value.value != 0L) {
            composite.encodeLongElement(descriptor, 0, value.value);
         }

         composite.endStructure(descriptor);
      }

      @Override
      public KSerializer[] childSerializers() {
         // A single entry at index 0, consistent with the one element declared in the descriptor.
         return new KSerializer[]{(KSerializer)LongSerializer.INSTANCE};
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return (SerialDescriptor)descriptor;
      }

      private $serializer() {
      }

      static {
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.account.dto.settings.Catchup", INSTANCE, 1);
         // Marked optional, so input without "value" decodes to the default of 0 instead of
         // failing.
         generated.addElement("value", true);
         descriptor = generated;
      }
   }
}
