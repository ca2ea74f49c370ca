/*
 * Defines the response object for a list of episodes and converts it to and from
 * kotlinx.serialization formats and Android parcels. The serialized form has four optional
 * elements: result, message and code, which belong to BaseEntity, and data, which holds the
 * episodes. The $serializer reads elements in any order and records in a bit mask which ones it
 * saw. The decoding constructor uses that mask to fill in defaults for missing elements. When
 * writing, the inherited part goes first through BaseEntity.writeSelf, then the episode list. A
 * parcel carries only the episodes.
 */
package tv.evrodor.kartinatv.vod.obretro.dto;

import api.client.InteropUtils;

import kotlin.jvm.internal.Intrinsics;

import app.obretro.models.BaseEntity;
import kotlinx.serialization.Serializable;
import app.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import parcel.TypedParcelCreator;

import kotlin.collections.EmptyList;

import kotlinx.serialization.internal.ArrayListSerializer;
import serial.unsigned.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class ObretroEpisodesEntity extends BaseEntity implements Parcelable {

    public static final ObretroEpisodesEntityCompanion Companion = new ObretroEpisodesEntityCompanion();
    public static final Parcelable.Creator<ObretroEpisodesEntity> CREATOR = new TypedParcelCreator(11);

    /**
     * Indexed by element position. Only slot 3 (data) needs its own serializer, a list serializer
     * built on the episode serializer; the nulls are the string and int slots, which
     * childSerializers fills with built-in serializers.
     */
    public static final KSerializer[] fieldSerializers = {null, null, null, new ArrayListSerializer(ObretroEpisode.$serializer.INSTANCE)};
    /**
     * Holds EmptyList rather than null when data was missing from the decoded input.
     */
    public final List<ObretroEpisode> episodeList;

    // Used by the generated serializer; bits of seen0 mark the fields that were present.
    public ObretroEpisodesEntity(int seen0, String result, String message, int code, List episodeList) {
        // The whole mask and the three inherited values go to BaseEntity; this class checks only
        // bit 8, the data element at index 3.
        super(seen0, code, result, message);

        // Example: input with only result and code gives seen0 = 1 | 4 = 5, and 5 & 8 is 0, so
        // episodeList becomes the empty list.
        if ((seen0 & 8) == 0) {
            this.episodeList = EmptyList.INSTANCE;
        } else {
            this.episodeList = episodeList;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        // Only the episodes reach the parcel, not result, message or code. Each is written by its
        // own writeToParcel with the same flags, in list order, using the iterator that
        // InteropUtils.writeListSize returns after it is given the list and the parcel.
        Iterator iterator = InteropUtils.writeListSize(this.episodeList, dest);
        while (iterator.hasNext()) {
            ((ObretroEpisode) iterator.next()).writeToParcel(dest, parcelableFlags);
        }
    }

    /**
     * Builds an entity from an in-memory list; the base fields come from BaseEntity's no-argument
     * constructor.
     */
    public ObretroEpisodesEntity(ArrayList<ObretroEpisode> arrayList) {
        this.episodeList = arrayList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObretroEpisodesEntity)) {
            return false;
        }
        // Equality and hashCode depend on episodeList alone, so entities that differ only in
        // result, message or code compare equal and hash alike.
        if (!Intrinsics.areEqual(this.episodeList, ((ObretroEpisodesEntity) obj).episodeList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.episodeList.hashCode();
    }

    @Override
    public String toString() {
        return "ObretroEpisodesEntity(episodeList=" + this.episodeList + ')';
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element order fixes the indices used below: 0 result, 1 message, 2 code, 3 data.
            // Every element is marked optional, so any of them may be missing from the input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.obretro.dto.ObretroEpisodesEntity", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("result", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = fieldSerializers;
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, kSerializerArr[3]};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ObretroEpisodesEntity) obj);
        }

        @Override
        public ObretroEpisodesEntity deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = ObretroEpisodesEntity.fieldSerializers;
            List episodeList;
            int mask0;
            String result;
            String message;
            int code;
            // A sequential decoder reads all four elements in index order, so every bit is set: 1
            // | 2 | 4 | 8 = 15.
            if (beginStructure.decodeSequentially()) {
                String result2 = beginStructure.decodeStringElement(descriptor2, 0);
                String message2 = beginStructure.decodeStringElement(descriptor2, 1);
                int code2 = beginStructure.decodeIntElement(descriptor2, 2);
                episodeList = (List) beginStructure.decodeSerializableElement(descriptor2, 3, kSerializerArr[3], null);
                result = result2;
                message = message2;
                code = code2;
                mask0 = 15;
            } else {
                result = null;
                message = null;
                episodeList = null;

                int decodedCode = 0;
                mask0 = 0;

                boolean reading = true;
                while (reading) {
                    // -1 ends the structure. Indices may arrive in any order or not at all, and
                    // each one read sets its own bit in mask0.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        result = beginStructure.decodeStringElement(descriptor2, 0);
                        mask0 |= 1;
                    } else if (decodeElementIndex == 1) {
                        message = beginStructure.decodeStringElement(descriptor2, 1);
                        mask0 |= 2;
                    } else if (decodeElementIndex == 2) {
                        decodedCode = beginStructure.decodeIntElement(descriptor2, 2);
                        mask0 |= 4;
                    } else if (decodeElementIndex == 3) {
                        // The list decoded so far is passed as the previous value in case data
                        // appears more than once.
                        episodeList = (List) beginStructure.decodeSerializableElement(descriptor2, 3, kSerializerArr[3], episodeList);
                        mask0 |= 8;
                    } else {
                        // An index outside 0 to 3 has no field here, so decoding fails rather than
                        // skipping it.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                code = decodedCode;
            }
            // endStructure comes after the last element is read and before the object is built
            // from the collected values and mask.
            beginStructure.endStructure(descriptor2);
            return new ObretroEpisodesEntity(mask0, result, message, code, episodeList);
        }

        public void serialize(Encoder encoder, ObretroEpisodesEntity self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            ObretroEpisodesEntityCompanion companion = ObretroEpisodesEntity.Companion;
            // The inherited elements are written first with the same encoder and descriptor, and
            // then data at index 3.
            BaseEntity.writeSelf(self, beginStructure, descriptor2);
            boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(descriptor2, 3);
            List list = self.episodeList;
            // List equality compares contents, so any empty list matches EmptyList. An entity with
            // no episodes therefore omits data unless the encoder asks for defaults, and decoding
            // that output gives EmptyList again.
            if (shouldEncodeElementDefault || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(descriptor2, 3, ObretroEpisodesEntity.fieldSerializers[3], list);
            }
            beginStructure.endStructure(descriptor2);
        }
    }
}
