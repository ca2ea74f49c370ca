/*
 * Wraps a list of ObretroVodItem under the JSON key "video_list" and moves it as JSON through
 * kotlinx.serialization and as an Android Parcel. The nested $serializer decodes that one element
 * and sets mask bit 1 if it was present. The mask constructor stores the list, or the empty list
 * when it was absent. Encoding leaves out an empty list, so a round trip gives an equal object.
 */
package tv.evrodor.kartinatv.vod.obretro.dto;

import X5.e0_2;
import X5.d_2;
import api.client.InteropUtils;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import parcel.TypedParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Equality, hashCode and toString all rest on the one videos list.
 */
@Serializable
public final class ObretroVideoData implements Parcelable {

    public static final ObretroVideoDataSerializer Companion = new ObretroVideoDataSerializer();

    public static final Parcelable.Creator<ObretroVideoData> CREATOR = new TypedParcelCreator(16);

    /**
     * One entry, at descriptor index 0: the list serializer for ObretroVodItem elements.
     */
    public static final KSerializer[] fieldSerializers = {
            new d_2(ObretroVodItem.$serializer.INSTANCE, 0)
    };

    /**
     * Comes from the key "video_list". Every constructor here sets it to a list, with EmptyList
     * when nothing is given.
     */
    public final List videos;

    // Used by the serializer: bit 1 of mask tells whether the video list was present.
    public ObretroVideoData(int mask, List list) {
        // Only bit value 1 is tested. Without it the list becomes EmptyList even if a list
        // argument was passed.
        if ((mask & 1) == 0) {
            this.videos = EmptyList.INSTANCE;
        } else {
            this.videos = list;
        }
    }

    /**
     * Delegates to the one-list constructor with EmptyList, which is the same default the mask
     * constructor uses.
     */
    public ObretroVideoData() {
        this(EmptyList.INSTANCE);
    }

    @Override
    public final void writeToParcel(Parcel p, int i) {

        Intrinsics.checkNotNullParameter(p, "out");

        // The iterator returned after the list and parcel are handed over is walked here. Each
        // video then writes itself into the parcel in list order.
        Iterator videos = InteropUtils.writeListSize(this.videos, p);
        while (videos.hasNext()) {
            // Every element must be a ObretroVodItem; anything else throws ClassCastException.
            ObretroVodItem video = (ObretroVodItem) videos.next();
            video.writeToParcel(p, i);
        }
    }

    @Override
    public final String toString() {
        return "ObretroVideoData(videos=" + this.videos + ")";
    }

    /**
     * Rejects a null list. The mask constructor stores whatever the decoder produced.
     */
    public ObretroVideoData(List list) {
        Intrinsics.checkNotNullParameter(list, "videos");
        this.videos = list;
    }

    /** The videos as the obretro loaders name them (data.items). */
    public final List getItems() {
        return this.videos;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ObretroVideoData)) return false;
        ObretroVideoData that = (ObretroVideoData) other;
        // Equal exactly when the two lists are equal by the List contract, that is, same elements
        // in the same order.
        return Intrinsics.areEqual(this.videos, that.videos);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both depend only on videos.
        return this.videos.hashCode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class $serializer implements GeneratedSerializer {

        private static final PluginGeneratedSerialDescriptor descriptor;

        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        static {
            // A single optional element, so input without "video_list" still decodes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "tv.evrodor.kartinatv.vod.obretro.dto.ObretroVideoData",
                    INSTANCE,
                    1
            );
            pluginGeneratedSerialDescriptor.addElement("video_list", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Index 0 takes slot 0 of fieldSerializers, the same entry deserialize and serialize
            // use.
            KSerializer[] serializers = ObretroVideoData.fieldSerializers;
            return new KSerializer[]{serializers[0]};
        }

        @Override
        public ObretroVideoData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = ObretroVideoData.fieldSerializers;
            int mask = 0;
            boolean reading = true;
            List list = null;
            // The sequential path reads the one element and sets mask to 1 directly.
            if (beginStructure.decodeSequentially()) {
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, serializers[0], null);
                mask = 1;
            } else {
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex != -1) {
                        // Any index other than 0 or -1 stops decoding with UnknownFieldException.
                        // The list read so far is passed as the previous value.
                        if (decodeElementIndex != 0) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, serializers[0], list);
                        mask |= 1;
                    } else {
                        reading = false;
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // With mask 0 the constructor ignores the null list and stores EmptyList.
            return new ObretroVideoData(mask, list);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ObretroVideoData) value);
        }

        public void serialize(Encoder encoder, ObretroVideoData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The list is written unless it equals the empty list, or unless the encoder asks for
            // defaults. An empty ArrayList also equals EmptyList, so it is left out too.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.videos, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 0, ObretroVideoData.fieldSerializers[0], value.videos);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
