/*
 * Models a selected integer value together with a list of BitrateItem entries, and carries the
 * kotlinx.serialization logic that maps them to the keys "value" and "allowed". deserialize reads
 * the elements into locals, marks each one found in a two-bit mask, and hands both to the
 * constructor, which fills in 0 or an empty list for whatever is missing. serialize leaves out any
 * element still equal to those defaults unless the format asks for defaults, so decoding and
 * encoding agree on what absence means. The list serializer comes from the shared itemSerializers
 * array, which both directions and childSerializers read.
 */
package tv.evrodor.kartinatv.account.dto.settings;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class Bitrate {
   public static final BitrateCompanion Companion = new BitrateCompanion();
   public final int value;
   public final List items;
   /**
    * Indexed by element position. Slot 0 is null because the int is handled by the primitive
    * decodeIntElement and encodeIntElement, and slot 1 holds the list serializer built around
    * BitrateItem.$serializer.
    */
   public static final KSerializer[] itemSerializers = new KSerializer[]{null, new X5.d_2(BitrateItem.$serializer.INSTANCE, 0)};

   /**
    * Bit 0 of seen1 marks value as present and bit 1 marks items. For example, seen1 = 2 keeps the
    * given list but sets value to 0, and seen1 = 0 gives value 0 with an empty list.
    */
   public Bitrate(int seen1, int value, List items) {
      if ((seen1 & 1) == 0) {
         this.value = 0;
      } else {
         this.value = value;
      }

      if ((seen1 & 2) == 0) {
         this.items = (List)EmptyList.INSTANCE;
      } else {
         this.items = items;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Bitrate)) {
         return false;
      } else {
         Bitrate bitrate = (Bitrate)other;
         if (this.value != bitrate.value) {
            return false;
         } else if (!Intrinsics.areEqual(this.items, bitrate.items)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields as items.hashCode() + 31 * value. With value 2 and an empty list,
      // whose List hash is 1, the result is 1 + 62 = 63.
      return this.items.hashCode() + Integer.hashCode(this.value) * 31;
   }

   @Override
   public final String toString() {
      int value = this.value;
      List items = this.items;
      StringBuilder builder = new StringBuilder();
      builder.append("Bitrate(value=");
      builder.append(value);
      builder.append(", items=");
      builder.append(items);
      builder.append(")");
      return builder.toString();
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (Bitrate)value);
      }

      @Override
      public Bitrate deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         KSerializer[] serializers = Bitrate.itemSerializers;
         int seen;
         List items;
         int value;
         // In sequential mode both elements are read in descriptor order, so the mask is set to 3
         // (both bits) without tracking each one.
         if (composite.decodeSequentially()) {
            value = composite.decodeIntElement(descriptor, 0);
            seen = 3;
            items = (List)composite.decodeSerializableElement(descriptor, 1, serializers[1], (Object)null);
         } else {
            boolean done = false;
            int mask = 0;
            value = 0;
            items = null;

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
                     items = (List)composite.decodeSerializableElement(descriptor, 1, serializers[1], items);
                     mask |= 2;
                     break;
                  default:
                     throw new UnknownFieldException(index);
               }
            }

            // If the loop ended without index 1, bit 1 is missing from the mask and items is still
            // null, so the constructor puts an empty list in its place.
            seen = mask;
         }

         composite.endStructure(descriptor);
         return new Bitrate(seen, value, items);
      }

      public void serialize(Encoder encoder, Bitrate value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         BitrateCompanion companion = Bitrate.Companion;
         if (composite.shouldEncodeElementDefault(descriptor, 0) || value.value != 0) {
            composite.encodeIntElement(descriptor, 0, value.value);
         }

         // The check uses list equality, so any empty list, not only the shared EmptyList
         // instance, counts as the default and is skipped.
         if (composite.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.items, (List)EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(descriptor, 1, Bitrate.itemSerializers[1], value.items);
         }

         composite.endStructure(descriptor);
      }

      @Override
      public KSerializer[] childSerializers() {
         KSerializer[] serializers = Bitrate.itemSerializers;
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         // The order must match the descriptor elements: the int serializer for index 0, then the
         // list serializer from itemSerializers[1].
         return new KSerializer[]{(KSerializer)intSerializer, serializers[1]};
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
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.account.dto.settings.Bitrate", INSTANCE, 2);
         generated.addElement("value", true);
         // The items field is read and written under the key "allowed", not "items".
         generated.addElement("allowed", true);
         descriptor = generated;
      }
   }
}
