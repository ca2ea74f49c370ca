/*
 * Holds an int delay and a long length, both defaulting to 0, and serializes them under the keys
 * "delay" and "length" through kotlinx.serialization. deserialize reads whatever elements appear,
 * sets bit 0 or bit 1 of a mask for each, and passes the mask to the constructor, which keeps 0
 * for any element not seen. serialize writes an element only if it is non-zero or the format
 * requests defaults. Unlike the other settings types here, it also has a no-argument constructor
 * that builds the all-default instance directly.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class Options {
   public static final OptionsCompanion Companion = new OptionsCompanion();
   public final int delay;
   public final long length;

   /**
    * Produces the same state as the mask constructor with seen1 = 0, so it equals an instance
    * decoded from input with neither key.
    */
   public Options() {
      this.delay = 0;
      this.length = 0L;
   }

   /**
    * For example, seen1 = 2 with delay 7 and length 30 gives delay 0 and length 30, because only
    * bit 1 is set.
    */
   public Options(int seen1, int delay, long length) {
      if ((seen1 & 1) == 0) {
         this.delay = 0;
      } else {
         this.delay = delay;
      }

      if ((seen1 & 2) == 0) {
         this.length = 0L;
      } else {
         this.length = length;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Options)) {
         return false;
      } else {
         Options options = (Options)other;
         if (this.delay != options.delay) {
            return false;
         } else if (this.length != options.length) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computed as Long.hashCode(length) + 31 * delay. Delay 2 with length 10 gives 10 + 62 = 72.
      return Long.hashCode(this.length) + Integer.hashCode(this.delay) * 31;
   }

   @Override
   public final String toString() {
      int delay = this.delay;
      long length = this.length;
      StringBuilder builder = new StringBuilder();
      builder.append("Options(delay=");
      builder.append(delay);
      builder.append(", length=");
      builder.append(length);
      builder.append(")");
      return builder.toString();
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (Options)value);
      }

      @Override
      public Options deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         int seen;
         int delay;
         long length;
         // Sequential mode reads delay and then length in index order and marks both as seen with
         // mask 3.
         if (composite.decodeSequentially()) {
            delay = composite.decodeIntElement(descriptor, 0);
            seen = 3;
            length = composite.decodeLongElement(descriptor, 1);
         } else {
            boolean done = false;
            int mask = 0;
            delay = 0;
            length = 0L;

            // Keys may arrive in any order. Each index sets its own bit, and -1 ends the loop.
            while (!done) {
               int index = composite.decodeElementIndex(descriptor);
               switch (index) {
                  case -1:
                     done = true;
                     break;
                  case 0:
                     delay = composite.decodeIntElement(descriptor, 0);
                     mask |= 1;
                     break;
                  case 1:
                     length = composite.decodeLongElement(descriptor, 1);
                     mask |= 2;
                     break;
                  default:
                     // An index the descriptor does not define cannot be placed in a field, so
                     // decoding stops with UnknownFieldException.
                     throw new UnknownFieldException(index);
               }
            }

            seen = mask;
         }

         composite.endStructure(descriptor);
         return new Options(seen, delay, length);
      }

      public void serialize(Encoder encoder, Options value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         // Each element is checked against its own default separately, so an instance with delay 0
         // and length 5 writes only "length".
         if (composite.shouldEncodeElementDefault(descriptor, 0) || value.delay != 0) {
            composite.encodeIntElement(descriptor, 0, value.delay);
         }

         if (composite.shouldEncodeElementDefault(descriptor, 1) || value.length != 0L) {
            composite.encodeLongElement(descriptor, 1, value.length);
         }

         composite.endStructure(descriptor);
      }

      @Override
      public KSerializer[] childSerializers() {
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         // Serializers are listed in descriptor index order: int for delay, then long for length.
         return new KSerializer[]{(KSerializer)intSerializer, (KSerializer)longSerializer};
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
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.account.dto.settings.Options", INSTANCE, 2);
         // Registering delay before length makes them indices 0 and 1, which the mask bits, switch
         // cases and childSerializers all depend on.
         generated.addElement("delay", true);
         generated.addElement("length", true);
         descriptor = generated;
      }
   }
}
