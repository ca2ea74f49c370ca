/*
 * Models one selectable server entry as an immutable pair of strings, title and value, and
 * supplies its kotlinx.serialization serializer. The nested $serializer singleton builds a
 * two-element descriptor when the class loads. It reads elements either sequentially or by index,
 * recording which ones arrived in a bitmask, and hands that mask to the constructor, which fills
 * any absent field with an empty string. On writing, a field equal to the empty string is skipped
 * unless the encoder asks for defaults, so omission and the decoding default mirror each other.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Server {
	public static final ServerCompanion Companion = new ServerCompanion();
	public final String title;
	public final String value;

	/**
	 * Stateless singleton that reads and writes Server; INSTANCE and the descriptor are created
	 * together in the static block, so every caller shares one descriptor object.
	 */
	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE;
		private static final PluginGeneratedSerialDescriptor descriptor;

		/**
		 * Entry order must follow the element indices, 0 for title and 1 for value, both plain
		 * strings.
		 */
		public KSerializer[] childSerializers() {
			return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
		}

		public KSerializer[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		private $serializer() {
		}

		static {
			$serializer serializer = new $serializer();
			INSTANCE = serializer;
			// The last argument is the element count and must equal the number of addElement calls
			// below.
			PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.account.dto.settings.Server", serializer, 2);
			// The true flag marks the element optional, so input lacking it still decodes and
			// takes the constructor default.
			pluginGeneratedSerialDescriptor.addElement("title", true);
			pluginGeneratedSerialDescriptor.addElement("value", true);
			descriptor = pluginGeneratedSerialDescriptor;
		}

		public Server deserialize(Decoder decoder) {
			String str;
			String str2;
			int i;
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor2 = getDescriptor();
			CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
			// Formats that decode sequentially deliver every element in index order, so both are
			// read directly and the mask is set to 3, meaning both bits present.
			if (beginStructure.decodeSequentially()) {
				str = beginStructure.decodeStringElement(descriptor2, 0);
				str2 = beginStructure.decodeStringElement(descriptor2, 1);
				i = 3;
			} else {
				boolean z = true;
				i = 0;
				str = null;
				str2 = null;
				while (z) {
					int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
					// An index of -1 means the structure has no more elements; a repeated key
					// simply overwrites the earlier string, and OR leaves its bit unchanged.
					if (decodeElementIndex == -1) {
						z = false;
					} else if (decodeElementIndex == 0) {
						str = beginStructure.decodeStringElement(descriptor2, 0);
						i |= 1;
					} else if (decodeElementIndex != 1) {
						throw new UnknownFieldException(decodeElementIndex);
					} else {
						str2 = beginStructure.decodeStringElement(descriptor2, 1);
						i |= 2;
					}
				}
			}
			beginStructure.endStructure(descriptor2);
			return new Server(i, str, str2);
		}

		@Override
		public void serialize(Encoder encoder, Object obj) {
			serialize(encoder, (Server) obj);
		}

		public void serialize(Encoder encoder, Server server) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(server, "value");
			SerialDescriptor descriptor2 = getDescriptor();
			CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
			// A title equal to the empty string is left out unless the format asks for defaults;
			// decoding then restores that same empty string, so the round trip holds.
			if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(server.title, "")) {
				beginStructure.encodeStringElement(descriptor2, 0, server.title);
			}
			if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(server.value, "")) {
				beginStructure.encodeStringElement(descriptor2, 1, server.value);
			}
			beginStructure.endStructure(descriptor2);
		}
	}

	// Bits of i mark which fields were present in the input; absent ones take their defaults.
	public Server(int i, String str, String str2) {
		// Example: i = 2 leaves title as the empty string and sets value from str2; any str passed
		// while bit 1 is clear is ignored.
		if ((i & 1) == 0) {
			this.title = "";
		} else {
			this.title = str;
		}
		if ((i & 2) == 0) {
			this.value = "";
		} else {
			this.value = str2;
		}
	}

	public String toString() {
		return "Server(title=" + this.title + ", value=" + this.value + ")";
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Server)) {
			return false;
		}
		Server server = (Server) obj;
		return Intrinsics.areEqual(this.title, server.title) && Intrinsics.areEqual(this.value, server.value);
	}

	public int hashCode() {
		return (this.title.hashCode() * 31) + this.value.hashCode();
	}
}
