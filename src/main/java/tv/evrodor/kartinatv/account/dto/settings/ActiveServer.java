/*
 * Holds one optional server string from the account settings data and converts it to and from any
 * kotlinx.serialization format through the nested $serializer. Decoding reads the element into a
 * local, records in a bit mask whether it arrived, and passes both to the constructor, which puts
 * null in place of anything not marked as seen. Encoding writes the string under the key "Server"
 * only when it is non-null or the format asks for defaults, so a null value round-trips as an
 * absent key. equals, hashCode and toString look only at that string.
 */
package tv.evrodor.kartinatv.account.dto.settings;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ActiveServer {
   public static final ActiveServerCompanion Companion = new ActiveServerCompanion();
   public final String server;

   /**
    * Takes the seen mask built by deserialize, where bit 0 set means the server element was
    * present in the input. With seen1 = 0 the server argument is ignored and the field is null,
    * even if a non-null string was passed.
    */
   public ActiveServer(int seen1, String server) {
      if ((seen1 & 1) == 0) {
         this.server = null;
      } else {
         this.server = server;
      }

   }

   @Override
   public final String toString() {
      String server = this.server;
      StringBuilder builder = new StringBuilder();
      builder.append("ActiveServer(server=");
      builder.append(server);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActiveServer)) {
         return false;
      } else {
         ActiveServer activeServer = (ActiveServer)other;
         // Intrinsics.areEqual treats two nulls as equal, so two instances without a server
         // compare equal.
         if (!Intrinsics.areEqual(this.server, activeServer.server)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      String server = this.server;
      int result;
      // A null server hashes to 0, which keeps hashCode consistent with the null case in equals.
      if (server == null) {
         result = 0;
      } else {
         result = server.hashCode();
      }

      return result;
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (ActiveServer)value);
      }

      @Override
      public ActiveServer deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         int seen;
         String server;
         // When the format promises every element in order, the mask is set to 1 directly, since
         // the single element is always read.
         if (composite.decodeSequentially()) {
            seen = 1;
            server = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, (Object)null);
         } else {
            boolean done = false;
            int mask = 0;
            server = null;

            // decodeElementIndex returns -1 once the structure has no more elements. Any index
            // other than 0 means the input and the descriptor disagree, and UnknownFieldException
            // stops decoding.
            while (!done) {
               int index = composite.decodeElementIndex(descriptor);
               switch (index) {
                  case -1:
                     done = true;
                     break;
                  case 0:
                     server = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, server);
                     mask |= 1;
                     break;
                  default:
                     throw new UnknownFieldException(index);
               }
            }

            seen = mask;
         }

         composite.endStructure(descriptor);
         return new ActiveServer(seen, server);
      }

      public void serialize(Encoder encoder, ActiveServer value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         // null is the default, so it is skipped unless the format asks for defaults, and a
         // non-null string is always written.
         if (composite.shouldEncodeElementDefault(descriptor, 0) || value.server != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.server);
         }

         composite.endStructure(descriptor);
      }

      @Override
      public KSerializer[] childSerializers() {
         return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
         // INSTANCE is declared above this block, so Java's textual static initialization order
         // makes sure it is non-null when handed to the descriptor. The element is marked optional
         // (true), which lets decoders accept input without a "Server" key.
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.account.dto.settings.ActiveServer", INSTANCE, 1);
         generated.addElement("Server", true);
         descriptor = generated;
      }
   }
}
