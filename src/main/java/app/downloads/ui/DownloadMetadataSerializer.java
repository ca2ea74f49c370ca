/*
 * Converts DownloadMetadata to and from any kotlinx.serialization format using a fixed table of 19
 * elements. The static descriptor names each element and fixes its index, and childSerializers
 * gives the serializer for each index. serialize writes all 19 in index order; deserialize reads
 * them either in order or by index and records which ones arrived in a bit mask. Each field's
 * index must agree across the descriptor, childSerializers, deserialize and serialize, because
 * changing one without the others puts values in the wrong fields.
 */
package app.downloads.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import util.lambda.NullableSerializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DownloadMetadataSerializer implements GeneratedSerializer {
    /**
     * Single shared instance. It is created before the static block runs, so the descriptor can
     * name it as its owning serializer.
     */
    public static final DownloadMetadataSerializer instance = new DownloadMetadataSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The last argument, 19, is the element count. Each addElement call below takes the next
        // index, so their order defines indices 0 to 18.
        PluginGeneratedSerialDescriptor descr = new PluginGeneratedSerialDescriptor("tv.torrovo.downloads.DownloadMetadata", instance, 19);
        // These strings are the keys used in the encoded form, in snake case, while the Java
        // fields use camel case. The false flag marks each element as not optional.
        descr.addElement("login", false);
        descr.addElement("playback_uid", false);
        descr.addElement("container_playback_uid", false);
        descr.addElement("container_id", false);
        descr.addElement("origin", false);
        descr.addElement("origin_logo_url", false);
        descr.addElement("origin_title", false);
        descr.addElement("container_title", false);
        descr.addElement("container_poster", false);
        descr.addElement("compilation", false);
        descr.addElement("season_number", false);
        descr.addElement("season_title", false);
        descr.addElement("episode_title", false);
        descr.addElement("episode_poster", false);
        descr.addElement("episode_position", false);
        descr.addElement("age_limit", false);
        descr.addElement("year", false);
        descr.addElement("genres", false);
        descr.addElement("duration", false);
        descriptor = descr;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot i must hold the serializer for element i, in the same order as the descriptor.
        KSerializer[] serializers = new KSerializer[19];
        StringSerializer ss = StringSerializer.INSTANCE;
        serializers[0] = ss;
        serializers[1] = ss;
        serializers[2] = ss;
        serializers[3] = ss;
        serializers[4] = ss;
        // Nullable wrappers mark the elements that may hold null: 5, 6, 8, 10 to 13 and 15 to 18.
        // The rest are non-null strings at 0 to 4 and 7, a boolean at 9 and an int at 14.
        serializers[5] = NullableSerializers.nullable(ss);
        serializers[6] = NullableSerializers.nullable(ss);
        serializers[7] = ss;
        serializers[8] = NullableSerializers.nullable(ss);
        serializers[9] = BooleanSerializer.INSTANCE;
        serializers[10] = NullableSerializers.nullable(IntSerializer.INSTANCE);
        serializers[11] = NullableSerializers.nullable(ss);
        serializers[12] = NullableSerializers.nullable(ss);
        serializers[13] = NullableSerializers.nullable(ss);
        serializers[14] = IntSerializer.INSTANCE;
        serializers[15] = NullableSerializers.nullable(ss);
        serializers[16] = NullableSerializers.nullable(ss);
        serializers[17] = NullableSerializers.nullable(ss);
        serializers[18] = NullableSerializers.nullable(LongSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String login;
        String playbackUid;
        String containerPlaybackUid;
        String containerId;
        String origin;
        String originLogoUrl;
        String originTitle;
        String containerTitle;
        String containerPoster;
        boolean compilation;
        Integer seasonNumber;
        String seasonTitle;
        String episodeTitle;
        String episodePoster;
        int episodePosition;
        String age;
        String year;
        String genres;
        Long duration;
        // Bit i is set once element i has been read, and the mask is passed to the
        // DownloadMetadata constructor along with the values.
        int seenBits;

        // Fails with an exception naming the parameter if decoder is null.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = DownloadMetadataSerializer.descriptor;
        // Opens the structure. endStructure must be called on this same decoder once every element
        // has been read.
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // A format that reports sequential decoding supplies every element in index order, so this
        // branch reads 0 to 18 directly without asking for indices.
        if(beginStructure.decodeSequentially()) {
            login = beginStructure.decodeStringElement(descriptor, 0);
            playbackUid = beginStructure.decodeStringElement(descriptor, 1);
            containerPlaybackUid = beginStructure.decodeStringElement(descriptor, 2);
            containerId = beginStructure.decodeStringElement(descriptor, 3);
            origin = beginStructure.decodeStringElement(descriptor, 4);
            StringSerializer ss = StringSerializer.INSTANCE;
            // The last argument is the previous value, which is null because nothing has been read
            // yet.
            originLogoUrl = (String)beginStructure.decodeNullableSerializableElement(descriptor, 5, ss, null);
            originTitle = (String)beginStructure.decodeNullableSerializableElement(descriptor, 6, ss, null);
            containerTitle = beginStructure.decodeStringElement(descriptor, 7);
            containerPoster = (String)beginStructure.decodeNullableSerializableElement(descriptor, 8, ss, null);
            compilation = beginStructure.decodeBooleanElement(descriptor, 9);
            seasonNumber = (Integer)beginStructure.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, null);
            seasonTitle = (String)beginStructure.decodeNullableSerializableElement(descriptor, 11, ss, null);
            episodeTitle = (String)beginStructure.decodeNullableSerializableElement(descriptor, 12, ss, null);
            episodePoster = (String)beginStructure.decodeNullableSerializableElement(descriptor, 13, ss, null);
            episodePosition = beginStructure.decodeIntElement(descriptor, 14);
            age = (String)beginStructure.decodeNullableSerializableElement(descriptor, 15, ss, null);
            year = (String)beginStructure.decodeNullableSerializableElement(descriptor, 16, ss, null);
            genres = (String)beginStructure.decodeNullableSerializableElement(descriptor, 17, ss, null);
            duration = (Long)beginStructure.decodeNullableSerializableElement(descriptor, 18, LongSerializer.INSTANCE, null);
            // All 19 elements present
            seenBits = 524287;
        }
        else {
            // In the index-driven path, elements may come in any order and any may be absent. Each
            // local therefore starts at null, false or 0 and keeps that value if its element never
            // arrives.
            boolean decoding = true;
            seenBits = 0;
            episodePosition = 0;
            login = null;
            playbackUid = null;
            containerPlaybackUid = null;
            containerId = null;
            origin = null;
            originLogoUrl = null;
            originTitle = null;
            containerTitle = null;
            containerPoster = null;
            compilation = false;
            seasonNumber = null;
            seasonTitle = null;
            episodeTitle = null;
            episodePoster = null;
            age = null;
            year = null;
            genres = null;
            duration = null;
            while(decoding) {
                // Returns the index of the next element in the input, or -1 once the structure has
                // no more elements.
                int index = beginStructure.decodeElementIndex(descriptor);
                switch(index) {
                    // -1 clears the flag that stops the while; the break here only leaves the
                    // switch.
                    case -1: {
                        decoding = false;
                        break;
                    }
                    case 0: {
                        login = beginStructure.decodeStringElement(descriptor, 0);
                        // Each case sets the bit equal to 1 shifted left by its index. For
                        // example, element 7 sets 0x80 (128) and element 15 sets 32768.
                        seenBits |= 1;
                        break;
                    }
                    case 1: {
                        playbackUid = beginStructure.decodeStringElement(descriptor, 1);
                        seenBits |= 2;
                        break;
                    }
                    case 2: {
                        containerPlaybackUid = beginStructure.decodeStringElement(descriptor, 2);
                        seenBits |= 4;
                        break;
                    }
                    case 3: {
                        containerId = beginStructure.decodeStringElement(descriptor, 3);
                        seenBits |= 8;
                        break;
                    }
                    case 4: {
                        origin = beginStructure.decodeStringElement(descriptor, 4);
                        seenBits |= 16;
                        break;
                    }
                    case 5: {
                        // If an element appears twice, it is decoded again with the earlier result
                        // as the previous value, and setting its bit again changes nothing.
                        originLogoUrl = (String)beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, originLogoUrl);
                        seenBits |= 32;
                        break;
                    }
                    case 6: {
                        originTitle = (String)beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, originTitle);
                        seenBits |= 64;
                        break;
                    }
                    case 7: {
                        containerTitle = beginStructure.decodeStringElement(descriptor, 7);
                        seenBits |= 0x80;
                        break;
                    }
                    case 8: {
                        containerPoster = (String)beginStructure.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, containerPoster);
                        seenBits |= 0x100;
                        break;
                    }
                    case 9: {
                        compilation = beginStructure.decodeBooleanElement(descriptor, 9);
                        seenBits |= 0x200;
                        break;
                    }
                    case 10: {
                        seasonNumber = (Integer)beginStructure.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, seasonNumber);
                        seenBits |= 0x400;
                        break;
                    }
                    case 11: {
                        seasonTitle = (String)beginStructure.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, seasonTitle);
                        seenBits |= 0x800;
                        break;
                    }
                    case 12: {
                        episodeTitle = (String)beginStructure.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, episodeTitle);
                        seenBits |= 0x1000;
                        break;
                    }
                    case 13: {
                        episodePoster = (String)beginStructure.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, episodePoster);
                        seenBits |= 0x2000;
                        break;
                    }
                    case 14: {
                        episodePosition = beginStructure.decodeIntElement(descriptor, 14);
                        seenBits |= 0x4000;
                        break;
                    }
                    case 15: {
                        age = (String)beginStructure.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, age);
                        // 32768, 65536, 131072 and 262144 are bits 15 to 18, written in decimal.
                        seenBits |= 32768;
                        break;
                    }
                    case 16: {
                        year = (String)beginStructure.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, year);
                        seenBits |= 65536;
                        break;
                    }
                    case 17: {
                        genres = (String)beginStructure.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, genres);
                        seenBits |= 131072;
                        break;
                    }
                    case 18: {
                        duration = (Long)beginStructure.decodeNullableSerializableElement(descriptor, 18, LongSerializer.INSTANCE, duration);
                        seenBits |= 262144;
                        break;
                    }
                    // Any index above 18 or below -1 ends up here and aborts decoding before
                    // endStructure is reached.
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
        }
        // Runs after either branch, once the input has no more elements to give.
        beginStructure.endStructure(descriptor);
        // After seenBits, the arguments follow element indices 0 to 18 in order.
        return new DownloadMetadata(seenBits, login, playbackUid, containerPlaybackUid, containerId, origin, originLogoUrl, originTitle, containerTitle, containerPoster, compilation, seasonNumber, seasonTitle, episodeTitle, episodePoster, episodePosition, age, year, genres, duration);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DownloadMetadataSerializer.descriptor;
    }

    /**
     * Each of the 19 elements is handed to the encoder in index order, null values included; the
     * method never skips an element.
     */
    @Override
    public final void serialize(Encoder encoder, Object object) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // object must be a DownloadMetadata; any other type fails at this cast with
        // ClassCastException.
        Intrinsics.checkNotNullParameter(((DownloadMetadata)object), "value");
        PluginGeneratedSerialDescriptor descriptor = DownloadMetadataSerializer.descriptor;
        // Every encode call must go through this composite encoder between beginStructure and
        // endStructure.
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Elements 0 to 4 and 7 go through encodeStringElement, which takes a non-null String.
        beginStructure.encodeStringElement(descriptor, 0, ((DownloadMetadata)object).login);
        beginStructure.encodeStringElement(descriptor, 1, ((DownloadMetadata)object).playbackUid);
        beginStructure.encodeStringElement(descriptor, 2, ((DownloadMetadata)object).containerPlaybackUid);
        beginStructure.encodeStringElement(descriptor, 3, ((DownloadMetadata)object).containerId);
        beginStructure.encodeStringElement(descriptor, 4, ((DownloadMetadata)object).origin);
        StringSerializer ss = StringSerializer.INSTANCE;
        // Nullable elements pass the plain StringSerializer; the nullable call itself handles the
        // null case.
        beginStructure.encodeNullableSerializableElement(descriptor, 5, ss, ((DownloadMetadata)object).originLogoUrl);
        beginStructure.encodeNullableSerializableElement(descriptor, 6, ss, ((DownloadMetadata)object).originTitle);
        beginStructure.encodeStringElement(descriptor, 7, ((DownloadMetadata)object).containerTitle);
        beginStructure.encodeNullableSerializableElement(descriptor, 8, ss, ((DownloadMetadata)object).containerPoster);
        // The primitive elements 9 and 14 are written directly, without a serializer.
        beginStructure.encodeBooleanElement(descriptor, 9, ((DownloadMetadata)object).compilation);
        beginStructure.encodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, ((DownloadMetadata)object).seasonNumber);
        beginStructure.encodeNullableSerializableElement(descriptor, 11, ss, ((DownloadMetadata)object).seasonTitle);
        beginStructure.encodeNullableSerializableElement(descriptor, 12, ss, ((DownloadMetadata)object).episodeTitle);
        beginStructure.encodeNullableSerializableElement(descriptor, 13, ss, ((DownloadMetadata)object).episodePoster);
        beginStructure.encodeIntElement(descriptor, 14, ((DownloadMetadata)object).episodePosition);
        beginStructure.encodeNullableSerializableElement(descriptor, 15, ss, ((DownloadMetadata)object).age);
        beginStructure.encodeNullableSerializableElement(descriptor, 16, ss, ((DownloadMetadata)object).year);
        beginStructure.encodeNullableSerializableElement(descriptor, 17, ss, ((DownloadMetadata)object).genres);
        // duration is the only Long element and is written through the nullable path with
        // LongSerializer.
        beginStructure.encodeNullableSerializableElement(descriptor, 18, LongSerializer.INSTANCE, ((DownloadMetadata)object).duration);
        beginStructure.endStructure(descriptor);
    }

    /**
     * DownloadMetadata has no type parameters, so this returns the shared empty array.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
