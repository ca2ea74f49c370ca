/*
 * Groups six account settings sections into one immutable value and supplies its
 * kotlinx.serialization serializer. Unlike the smaller settings types, every element here is
 * declared required. The nested $serializer decodes each section through that section's own
 * serializer and builds a six-bit presence mask, and the constructor rejects any input whose mask
 * is incomplete. Writing always emits all six sections in descriptor order, with no skipping of
 * defaults. Three serial names differ from the field names (server, standard, timeshift), and the
 * element order puts timeshift before teleteka.
 */
package tv.evrodor.kartinatv.account.dto.settings;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCodes;
import util.lambda.NullableSerializers;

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

@Serializable
public final class Settings {
	public static final SettingsCompanion Companion = new SettingsCompanion();
	public final Bitrate bitrate;
	public final Catchup catchup;
	public final StreamServer streamServer;
	public final StreamStandard streamStandard;
	public final Teleteka teleteka;
	public final TimeShift timeShift;

	/**
	 * Singleton serializer; its descriptor is built once in the static block and reused by
	 * deserialize, serialize and the constructor's missing-field report.
	 */
	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE;
		private static final PluginGeneratedSerialDescriptor descriptor;

		public KSerializer[] childSerializers() {
			// Order follows element indices 0 to 5: bitrate, catchup, server, standard, timeshift,
			// teleteka. This differs from the field declaration order, where teleteka comes before
			// timeShift.
			return new KSerializer[]{Bitrate.$serializer.INSTANCE, Catchup.$serializer.INSTANCE, StreamServer.$serializer.INSTANCE, StreamStandard.$serializer.INSTANCE, TimeShift.$serializer.INSTANCE, Teleteka.$serializer.INSTANCE};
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
			// Six must match the number of addElement calls; each index added below is the one
			// that deserialize and serialize use for that section.
			PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.account.dto.settings.Settings", serializer, 6);
			// False marks the element required, which is why the constructor demands all six
			// presence bits.
			pluginGeneratedSerialDescriptor.addElement("bitrate", false);
			pluginGeneratedSerialDescriptor.addElement("catchup", false);
			pluginGeneratedSerialDescriptor.addElement("server", false);
			pluginGeneratedSerialDescriptor.addElement("standard", false);
			pluginGeneratedSerialDescriptor.addElement("timeshift", false);
			pluginGeneratedSerialDescriptor.addElement("teleteka", false);
			descriptor = pluginGeneratedSerialDescriptor;
		}

		public Settings deserialize(Decoder decoder) {
			Bitrate bitrate;
			Catchup catchup;
			TimeShift timeShift;
			StreamStandard streamStandard;
			StreamServer streamServer;
			Teleteka teleteka;
			int i;
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor2 = getDescriptor();
			CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
			Bitrate bitrate2 = null;
			// Sequential formats supply all elements in order, so each is decoded with no previous
			// value and the mask is set straight to 63, all six bits.
			if (beginStructure.decodeSequentially()) {
				Bitrate bitrate3 = (Bitrate) beginStructure.decodeSerializableElement(descriptor2, 0, Bitrate.$serializer.INSTANCE, null);
				Catchup catchup2 = (Catchup) beginStructure.decodeSerializableElement(descriptor2, 1, Catchup.$serializer.INSTANCE, null);
				StreamServer streamServer2 = (StreamServer) beginStructure.decodeSerializableElement(descriptor2, 2, StreamServer.$serializer.INSTANCE, null);
				StreamStandard streamStandard2 = (StreamStandard) beginStructure.decodeSerializableElement(descriptor2, 3, StreamStandard.$serializer.INSTANCE, null);
				TimeShift timeShift2 = (TimeShift) beginStructure.decodeSerializableElement(descriptor2, 4, TimeShift.$serializer.INSTANCE, null);
				bitrate = bitrate3;
				teleteka = (Teleteka) beginStructure.decodeSerializableElement(descriptor2, 5, Teleteka.$serializer.INSTANCE, null);
				catchup = catchup2;
				streamServer = streamServer2;
				streamStandard = streamStandard2;
				timeShift = timeShift2;
				i = 63;
			} else {
				boolean z = true;
				int i2 = 0;
				StreamServer streamServer3 = null;
				StreamStandard streamStandard3 = null;
				TimeShift timeShift3 = null;
				Teleteka teleteka2 = null;
				Catchup catchup3 = null;
				while (z) {
					// Each known index decodes with the value seen so far as the previous-value
					// argument, so a repeated key reaches the section serializer together with the
					// earlier result. The bit is set by OR, so repeats leave the mask as it was.
					int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
					switch (decodeElementIndex) {
						case -1:
							z = false;
							continue;
						case 0:
							bitrate2 = (Bitrate) beginStructure.decodeSerializableElement(descriptor2, 0, Bitrate.$serializer.INSTANCE, bitrate2);
							i2 |= 1;
							continue;
						case 1:
							catchup3 = (Catchup) beginStructure.decodeSerializableElement(descriptor2, 1, Catchup.$serializer.INSTANCE, catchup3);
							i2 |= 2;
							continue;
						case 2:
							streamServer3 = (StreamServer) beginStructure.decodeSerializableElement(descriptor2, 2, StreamServer.$serializer.INSTANCE, streamServer3);
							i2 |= 4;
							continue;
						case 3:
							streamStandard3 = (StreamStandard) beginStructure.decodeSerializableElement(descriptor2, 3, StreamStandard.$serializer.INSTANCE, streamStandard3);
							i2 |= 8;
							continue;
						case 4:
							timeShift3 = (TimeShift) beginStructure.decodeSerializableElement(descriptor2, 4, TimeShift.$serializer.INSTANCE, timeShift3);
							i2 |= 16;
							continue;
						case 5:
							teleteka2 = (Teleteka) beginStructure.decodeSerializableElement(descriptor2, 5, Teleteka.$serializer.INSTANCE, teleteka2);
							i2 |= 32;
							continue;
						// An index outside 0 to 5 stops decoding with UnknownFieldException; -1
						// ends the loop normally.
						default:
							throw new UnknownFieldException(decodeElementIndex);
					}
				}
				// Sections never seen stay null here; the constructor's mask check keeps them from
				// being assigned to the fields.
				bitrate = bitrate2;
				catchup = catchup3;
				timeShift = timeShift3;
				streamStandard = streamStandard3;
				streamServer = streamServer3;
				teleteka = teleteka2;
				i = i2;
			}
			beginStructure.endStructure(descriptor2);
			return new Settings(i, bitrate, catchup, streamServer, streamStandard, timeShift, teleteka);
		}

		@Override
		public void serialize(Encoder encoder, Object obj) {
			serialize(encoder, (Settings) obj);
		}

		public void serialize(Encoder encoder, Settings settings) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(settings, "value");
			SerialDescriptor descriptor2 = getDescriptor();
			CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
			// No shouldEncodeElementDefault check is made, because required elements have no
			// default and must always be written.
			beginStructure.encodeSerializableElement(descriptor2, 0, Bitrate.$serializer.INSTANCE, settings.bitrate);
			beginStructure.encodeSerializableElement(descriptor2, 1, Catchup.$serializer.INSTANCE, settings.catchup);
			beginStructure.encodeSerializableElement(descriptor2, 2, StreamServer.$serializer.INSTANCE, settings.streamServer);
			beginStructure.encodeSerializableElement(descriptor2, 3, StreamStandard.$serializer.INSTANCE, settings.streamStandard);
			beginStructure.encodeSerializableElement(descriptor2, 4, TimeShift.$serializer.INSTANCE, settings.timeShift);
			beginStructure.encodeSerializableElement(descriptor2, 5, Teleteka.$serializer.INSTANCE, settings.teleteka);
			beginStructure.endStructure(descriptor2);
		}
	}

	// All six fields are required; a missing one fails deserialization.
	public Settings(int i, Bitrate bitrate, Catchup catchup, StreamServer streamServer, StreamStandard streamStandard, TimeShift timeShift, Teleteka teleteka) {
		// 63 covers the six low bits. For example, a payload missing only timeshift gives i = 47,
		// and 47 & 63 = 47, not 63, so the missing-field error is raised.
		if (63 != (i & 63)) {
			NullableSerializers.throwMissingFields($serializer.INSTANCE.getDescriptor(), i, 63);
			// Throwing here ensures the constructor cannot go on to assign fields even if the
			// helper returned.
			throw null;
		}
		this.bitrate = bitrate;
		this.catchup = catchup;
		this.streamServer = streamServer;
		this.streamStandard = streamStandard;
		this.timeShift = timeShift;
		this.teleteka = teleteka;
	}

	public int hashCode() {
		// Uses the usual multiply-by-31 chain, but catchup and teleteka contribute only their
		// value fields, not their own hash codes. Catchup's value goes through HashCodes.combine
		// together with the bitrate term, and teleteka's value is hashed as a boolean.
		return ((((HashCodes.combine(this.catchup.value, this.bitrate.hashCode() * 31, 31) + this.streamServer.hashCode()) * 31 + this.streamStandard.hashCode()) * 31 + this.timeShift.hashCode()) * 31) + Boolean.hashCode(this.teleteka.value);
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Settings)) {
			return false;
		}
		Settings settings = (Settings) obj;
		// Compares every section with its own equals, in field order, stopping at the first
		// mismatch.
		return Intrinsics.areEqual(this.bitrate, settings.bitrate) && Intrinsics.areEqual(this.catchup, settings.catchup) && Intrinsics.areEqual(this.streamServer, settings.streamServer) && Intrinsics.areEqual(this.streamStandard, settings.streamStandard) && Intrinsics.areEqual(this.timeShift, settings.timeShift) && Intrinsics.areEqual(this.teleteka, settings.teleteka);
	}

	public String toString() {
		return "Settings(bitrate=" + this.bitrate + ", catchup=" + this.catchup + ", streamServer=" + this.streamServer + ", streamStandard=" + this.streamStandard + ", timeShift=" + this.timeShift + ", teleteka=" + this.teleteka + ")";
	}
}
