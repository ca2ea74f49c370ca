/*
 * Holds the chosen stream server string together with the list of allowed Server entries, and
 * supplies its kotlinx.serialization serializer. Both elements are optional. The nested
 * $serializer records which ones it decoded in a two-bit mask, and the constructor substitutes an
 * empty string or the empty list for each absent one. The list element is read and written through
 * the serializer kept in the static serializers array, and its serial key is allowed rather than
 * items. Serialization skips either element when it equals its default, unless the format asks for
 * defaults.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class StreamServer {
	public static final StreamServerCompanion Companion = new StreamServerCompanion();
	/**
	 * Indexed by element number; slot 0 stays null because the value string is always handled with
	 * the string-specific encode and decode calls, never through this array.
	 */
	public static final KSerializer[] serializers;
	public final List items;
	public final String value;

	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE;
		private static final PluginGeneratedSerialDescriptor descriptor;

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
			PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.account.dto.settings.StreamServer", serializer, 2);
			pluginGeneratedSerialDescriptor.addElement("value", true);
			// The items field is read from and written to the key allowed.
			pluginGeneratedSerialDescriptor.addElement("allowed", true);
			descriptor = pluginGeneratedSerialDescriptor;
		}

		@Override
		public void serialize(Encoder encoder, Object obj) {
			serialize(encoder, (StreamServer) obj);
		}

		public void serialize(Encoder encoder, StreamServer streamServer) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(streamServer, "value");
			SerialDescriptor descriptor2 = getDescriptor();
			CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
			StreamServerCompanion companion = StreamServer.Companion;
			if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(streamServer.value, "")) {
				beginStructure.encodeStringElement(descriptor2, 0, streamServer.value);
			}
			// The comparison is against EmptyList.INSTANCE, the constructor's default, so an items
			// list left at its default is omitted again on output unless defaults are requested.
			if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(streamServer.items, EmptyList.INSTANCE)) {
				beginStructure.encodeSerializableElement(descriptor2, 1, StreamServer.serializers[1], streamServer.items);
			}
			beginStructure.endStructure(descriptor2);
		}

		/**
		 * Slot 0 is supplied here as StringSerializer, since the shared array leaves it null.
		 */
		public KSerializer[] childSerializers() {
			KSerializer[] kSerializerArr = StreamServer.serializers;
			return new KSerializer[]{StringSerializer.INSTANCE, kSerializerArr[1]};
		}

		public StreamServer deserialize(Decoder decoder) {
			String str;
			List list;
			int i;
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor2 = getDescriptor();
			CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
			KSerializer[] kSerializerArr = StreamServer.serializers;
			// Sequential formats give both elements in order, so the mask is set to 3 directly.
			if (beginStructure.decodeSequentially()) {
				str = beginStructure.decodeStringElement(descriptor2, 0);
				list = (List) beginStructure.decodeSerializableElement(descriptor2, 1, kSerializerArr[1], null);
				i = 3;
			} else {
				boolean z = true;
				i = 0;
				str = null;
				List list2 = null;
				while (z) {
					int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
					if (decodeElementIndex == -1) {
						z = false;
					} else if (decodeElementIndex == 0) {
						str = beginStructure.decodeStringElement(descriptor2, 0);
						i |= 1;
					} else if (decodeElementIndex != 1) {
						throw new UnknownFieldException(decodeElementIndex);
					} else {
						// A repeated allowed key passes the list built so far as the previous
						// value to the list serializer.
						list2 = (List) beginStructure.decodeSerializableElement(descriptor2, 1, kSerializerArr[1], list2);
						i |= 2;
					}
				}
				list = list2;
			}
			beginStructure.endStructure(descriptor2);
			return new StreamServer(i, str, list);
		}
	}

	/**
	 * Example: i = 1 keeps str as value and, with bit 2 clear, sets items to the empty list even
	 * when list is non-null.
	 */
	public StreamServer(int i, String str, List list) {
		this.value = (i & 1) == 0 ? "" : str;
		if ((i & 2) == 0) {
			this.items = EmptyList.INSTANCE;
		} else {
			this.items = list;
		}
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof StreamServer)) {
			return false;
		}
		StreamServer streamServer = (StreamServer) obj;
		return Intrinsics.areEqual(this.value, streamServer.value) && Intrinsics.areEqual(this.items, streamServer.items);
	}

	public int hashCode() {
		// Hashes value then items with the factor 31, matching equals, which compares the same two
		// fields.
		return (this.value.hashCode() * 31) + this.items.hashCode();
	}

	public String toString() {
		return "StreamServer(value=" + this.value + ", items=" + this.items + ")";
	}

	static {
		// Element 1 is the list of servers.
		serializers = new KSerializer[]{null, new X5.d_2(Server.$serializer.INSTANCE, 0)};
	}
}
