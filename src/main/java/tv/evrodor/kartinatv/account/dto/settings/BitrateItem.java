/*
 * Pairs an integer value with a title string and maps both to and from the keys "value" and
 * "title" through kotlinx.serialization. It is the element type of the list held by Bitrate, whose
 * list serializer wraps this class's $serializer. Decoding fills locals, tracks which elements are
 * present in a two-bit mask, and lets the constructor put 0 and the empty string in place of
 * missing ones. Encoding skips elements that still equal those defaults unless the format asks
 * otherwise.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class BitrateItem {
   public static final BitrateItemCompanion Companion = new BitrateItemCompanion();
   public final int value;
   public final String title;

   /**
    * Bit 0 of seen1 covers value and bit 1 covers title. For seen1 = 1 the title becomes ""
    * whatever the title argument is.
    */
   public BitrateItem(int seen1, int value, String title) {
      if ((seen1 & 1) == 0) {
         this.value = 0;
      } else {
         this.value = value;
      }

      if ((seen1 & 2) == 0) {
         this.title = "";
      } else {
         this.title = title;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BitrateItem)) {
         return false;
      } else {
         BitrateItem item = (BitrateItem)other;
         if (this.value != item.value) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, item.title)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computed as title.hashCode() + 31 * value. For value 5 and the default empty title (hash
      // 0), this gives 155.
      return this.title.hashCode() + Integer.hashCode(this.value) * 31;
   }

   @Override
   public final String toString() {
      int value = this.value;
      String title = this.title;
      StringBuilder builder = new StringBuilder();
      builder.append("BitrateItem(value=");
      builder.append(value);
      builder.append(", title=");
      builder.append(title);
      builder.append(")");
      return builder.toString();
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (BitrateItem)value);
      }

      @Override
      public BitrateItem deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         int seen;
         String title;
         int value;
         // Sequential formats supply both elements in order, so the mask is fixed at 3.
         if (composite.decodeSequentially()) {
            value = composite.decodeIntElement(descriptor, 0);
            seen = 3;
            title = composite.decodeStringElement(descriptor, 1);
         } else {
            boolean done = false;
            int mask = 0;
            // title starts as null. If the input has no "title" key, bit 1 stays clear and the
            // constructor replaces the null with "".
            title = null;
            value = 0;

            while (!done) {
               int index = composite.decodeElementIndex(descriptor);
               switch (index) {
                  case -1:
                     done = true;
                     break;
                  case 0:
                     value = composite.decodeIntElement(descriptor, 0);
                     mask |= 1;
                     break;
                  case 1:
                     // A repeated key overwrites the earlier title, and the mask bit is simply set
                     // again.
                     title = composite.decodeStringElement(descriptor, 1);
                     mask |= 2;
                     break;
                  default:
                     // An index outside 0 and 1 cannot be mapped to a field, so decoding fails
                     // rather than dropping data.
                     throw new UnknownFieldException(index);
               }
            }

            seen = mask;
         }

         composite.endStructure(descriptor);
         return new BitrateItem(seen, value, title);
      }

      public void serialize(Encoder encoder, BitrateItem value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         if (composite.shouldEncodeElementDefault(descriptor, 0) || value.value != 0) {
            composite.encodeIntElement(descriptor, 0, value.value);
         }

         // A non-empty title is always written. An empty title is left out unless defaults are
         // requested, and it decodes back to "" because of the optional flag set below.
         if (composite.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.title, "")) {
            composite.encodeStringElement(descriptor, 1, value.title);
         }

         composite.endStructure(descriptor);
      }

      @Override
      public KSerializer[] childSerializers() {
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{(KSerializer)intSerializer, (KSerializer)stringSerializer};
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
         // Both elements are registered as optional, matching the defaults applied in the
         // constructor, and their order sets indices 0 and 1 used throughout.
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.account.dto.settings.BitrateItem", INSTANCE, 2);
         generated.addElement("value", true);
         generated.addElement("title", true);
         descriptor = generated;
      }
   }
}
