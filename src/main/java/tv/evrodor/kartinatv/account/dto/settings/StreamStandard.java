/*
 * Holds the selected stream standard string and the list of allowed StreamStandardItem entries,
 * with a kotlinx.serialization serializer. The $serializer singleton decodes the two optional
 * elements, value and allowed, in any order, marking each one read in a bitmask. The constructor
 * uses that mask to fill gaps with an empty string or the empty list. The list goes through the
 * element serializer held in the static serializers array. On output, an element matching its
 * default is dropped unless the format requests defaults, so decoding the result restores the same
 * value.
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
public final class StreamStandard {
	public static final StreamStandardCompanion Companion = new StreamStandardCompanion();
	/**
	 * Slot 1 holds the list serializer used by childSerializers, serialize and deserialize; slot 0
	 * is null because the string element never goes through the array.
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
			PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.account.dto.settings.StreamStandard", serializer, 2);
			pluginGeneratedSerialDescriptor.addElement("value", true);
			// The items field maps to the serial key allowed; both elements are optional.
			pluginGeneratedSerialDescriptor.addElement("allowed", true);
			descriptor = pluginGeneratedSerialDescriptor;
		}

		@Override
		public void serialize(Encoder encoder, Object obj) {
			serialize(encoder, (StreamStandard) obj);
		}

		public void serialize(Encoder encoder, StreamStandard streamStandard) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(streamStandard, "value");
			SerialDescriptor descriptor2 = getDescriptor();
			CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
			StreamStandardCompanion companion = StreamStandard.Companion;
			// An empty value string is skipped unless defaults are requested, and decoding
			// restores it as the empty string.
			if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(streamStandard.value, "")) {
				beginStructure.encodeStringElement(descriptor2, 0, streamStandard.value);
			}
			// The items list is written only if it differs from EmptyList.INSTANCE, the
			// constructor default, or if the format asks for defaults.
			if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(streamStandard.items, EmptyList.INSTANCE)) {
				beginStructure.encodeSerializableElement(descriptor2, 1, StreamStandard.serializers[1], streamStandard.items);
			}
			beginStructure.endStructure(descriptor2);
		}

		public KSerializer[] childSerializers() {
			KSerializer[] kSerializerArr = StreamStandard.serializers;
			// Index 0 is filled with StringSerializer here because the shared array leaves that
			// slot null.
			return new KSerializer[]{StringSerializer.INSTANCE, kSerializerArr[1]};
		}

		public StreamStandard deserialize(Decoder decoder) {
			String str;
			List list;
			int i;
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor2 = getDescriptor();
			CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
			KSerializer[] kSerializerArr = StreamStandard.serializers;
			// In sequential mode both elements arrive in index order, so both are read and the
			// mask becomes 3 without a loop.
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
						// Any index other than -1, 0 or 1 aborts decoding with
						// UnknownFieldException.
						throw new UnknownFieldException(decodeElementIndex);
					} else {
						// A second allowed key hands the earlier list to the list serializer as
						// its previous value.
						list2 = (List) beginStructure.decodeSerializableElement(descriptor2, 1, kSerializerArr[1], list2);
						i |= 2;
					}
				}
				list = list2;
			}
			beginStructure.endStructure(descriptor2);
			return new StreamStandard(i, str, list);
		}
	}

	/**
	 * Example: an empty object gives i = 0, so value becomes the empty string and items the empty
	 * list, while str and list stay unused.
	 */
	public StreamStandard(int i, String str, List list) {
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
		if (!(obj instanceof StreamStandard)) {
			return false;
		}
		StreamStandard streamStandard = (StreamStandard) obj;
		return Intrinsics.areEqual(this.value, streamStandard.value) && Intrinsics.areEqual(this.items, streamStandard.items);
	}

	public int hashCode() {
		// Uses the same two fields as equals, value times 31 plus the items hash, so equal objects
		// hash alike.
		return (this.value.hashCode() * 31) + this.items.hashCode();
	}

	public String toString() {
		return "StreamStandard(value=" + this.value + ", items=" + this.items + ")";
	}

	static {
		// Element 1 is the list of stream standard items.
		serializers = new KSerializer[]{null, new X5.d_2(StreamStandardItem.$serializer.INSTANCE, 0)};
	}
}
