/*
 * Holds one episode record that kotlinx serialization reads and writes, and that Android
 * components pass to each other as a Parcelable. The nested $serializer reads elements in any
 * order and ORs one bit per element it sees into a mask. It passes that mask to the ten-argument
 * constructor, which puts a default in every field whose bit is clear. serialize then leaves out
 * elements still at those defaults, so its output decodes to the same values. equals, hashCode,
 * toString and writeToParcel each use all nine fields, and the Titled getters expose id and title.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import X5.q0_2;
import X5.e0_2;
import X5.Q_2;
import X5.K_2;
import X5.D_2;
import api.client.InteropUtils;

import N3.B2_2;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import Z1.H_2;

import app.error.StringFormatter;


import api.models.Titled;

import app.parcel2.DtoParcelCreator;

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
import kotlin.collections.EmptyList;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Parcelable and serializable episode record. When a key is absent from input, id and title become
 * "", localizations becomes EmptyList.INSTANCE, and every other field stays null.
 */
@U5.f_2
public final class IviEpisode implements Parcelable, Titled {

    public static final IviEpisodeCompanion Companion = new IviEpisodeCompanion();

    public static final Parcelable.Creator<IviEpisode> CREATOR = new DtoParcelCreator(11);

    /**
     * Indexed by element position: only slots 5 and 6 are filled, with X5.d_2 instances built
     * around the IviLocalization and IviPosterItem serializers. childSerializers, deserialize and
     * serialize all read exactly these two slots by index, so moving an element means moving its
     * entry here too.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, new X5.d_2(IviLocalization.$serializer.INSTANCE, 0), new X5.d_2(IviPosterItem.$serializer.INSTANCE, 0), null, null};

    public final String id;

    public final String title;

    public final String synopsis;

    public final String description;

    /**
     * Stored under the serial key short_description, not the field name.
     */
    public final String shortDescription;

    /**
     * Decoded with decodeSerializableElement, not the nullable variant used for thumbnail, through
     * serializers[5].
     */
    public final List<IviLocalization> localizations;

    /**
     * Stored under the serial key thumbs, and left null when the key is absent, unlike
     * localizations.
     */
    public final List<IviPosterItem> thumbnail;

    /**
     * Boxed Integer and Long, so an absent episode or duration stays null instead of becoming 0.
     */
    public final Integer episode;

    public final Long duration;

    // Used by the generated serializer; bits of seen mark which fields were present.
    public IviEpisode(int seen, String id, String title, String synopsis, String description, String shortDescription, List<IviLocalization> localizations, List<IviPosterItem> thumbnail, Integer episode, Long duration) {
        // Element index n maps to bit 1<<n, so id is bit 1 and duration is bit 256. Example: input
        // with only the id and episode keys gives mask 1|128 = 129. The constructor then keeps id
        // and episode, gives title its default and localizations the empty list, and leaves the
        // other five fields null.
        if ((seen & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            this.synopsis = null;
        } else {
            this.synopsis = synopsis;
        }
        if ((seen & 8) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 16) == 0) {
            this.shortDescription = null;
        } else {
            this.shortDescription = shortDescription;
        }
        if ((seen & 32) == 0) {
            // An absent localizations list gets EmptyList.INSTANCE instead of null, and hashCode and
            // writeToParcel use this field with no null check.
            this.localizations = EmptyList.INSTANCE;
        } else {
            this.localizations = localizations;
        }
        if ((seen & 64) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = thumbnail;
        }
        if ((seen & 128) == 0) {
            this.episode = null;
        } else {
            this.episode = episode;
        }
        if ((seen & 256) == 0) {
            this.duration = null;
        } else {
            this.duration = duration;
        }
    }

    /**
     * Applies no defaults: each argument, nulls included, is stored as given. The list parameters
     * are ArrayList, while the fields are typed as List.
     */
    public IviEpisode(String id, String title, String synopsis, String description, String shortDescription, ArrayList<IviLocalization> localizations, ArrayList<IviPosterItem> thumbnail, Integer episode, Long duration) {
        B2_2.u(id, "id");
        B2_2.u(title, "title");
        this.id = id;
        this.title = title;
        this.synopsis = synopsis;
        this.description = description;
        this.shortDescription = shortDescription;
        this.localizations = localizations;
        this.thumbnail = thumbnail;
        this.episode = episode;
        this.duration = duration;
    }

    @Override // api.models.Titled
    public final String getSubtitle() {
        // Both the subtitle and the playback uid come from id, so an episode decoded without an id
        // reports the default id for both.
        return this.id;
    }

    @Override // api.models.Titled
    public final String getPlaybackUid() {
        return this.id;
    }

    @Override // api.models.Titled
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IviEpisode)) {
            return false;
        }
        IviEpisode iviEpisode = (IviEpisode) obj;
        // Pairs each of the nine fields with the other episode's field through B2_2.f, in
        // declaration order, and returns true only when every pair passes.
        if (B2_2.f(this.id, iviEpisode.id) && B2_2.f(this.title, iviEpisode.title) && B2_2.f(this.synopsis, iviEpisode.synopsis) && B2_2.f(this.description, iviEpisode.description) && B2_2.f(this.shortDescription, iviEpisode.shortDescription) && B2_2.f(this.localizations, iviEpisode.localizations) && B2_2.f(this.thumbnail, iviEpisode.thumbnail) && B2_2.f(this.episode, iviEpisode.episode) && B2_2.f(this.duration, iviEpisode.duration)) {
            return true;
        }
        return false;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Runs the usual 31-multiplier chain: each step adds a field's hash, 0 for null, to the
        // running result and multiplies by 31. title and id go in through
        // StringFormatter.hashStringWith, and localizations through InteropUtils.hashListWith,
        // each given the running value and 31.
        int result = StringFormatter.hashStringWith(this.title, this.id.hashCode() * 31, 31);
        String synopsis = this.synopsis;
        result = (result + (synopsis == null ? 0 : synopsis.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String shortDescription = this.shortDescription;
        result = InteropUtils.hashListWith(this.localizations, (result + (shortDescription == null ? 0 : shortDescription.hashCode())) * 31, 31);
        List<IviPosterItem> thumbnail = this.thumbnail;
        result = (result + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        Integer episode = this.episode;
        result = (result + (episode == null ? 0 : episode.hashCode())) * 31;
        Long duration = this.duration;
        // The last field is added with no trailing multiply, which ends the chain.
        return result + (duration != null ? duration.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "IviEpisode(id=" + this.id + ", title=" + this.title + ", synopsis=" + this.synopsis + ", description=" + this.description + ", shortDescription=" + this.shortDescription + ", localizations=" + this.localizations + ", thumbnail=" + this.thumbnail + ", episode=" + this.episode + ", duration=" + this.duration + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        B2_2.u(parcel, "out");
        // Parcel layout, which the reading side has to follow in the same order: id, title,
        // synopsis, description and shortDescription as strings, then localizations, thumbnail,
        // episode and duration.
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.synopsis);
        parcel.writeString(this.description);
        parcel.writeString(this.shortDescription);
        // InteropUtils.writeListSize takes the list and the parcel and returns the iterator whose
        // items are then written one by one, each with the same flags.
        Iterator iterator = InteropUtils.writeListSize(this.localizations, parcel);
        while (iterator.hasNext()) {
            ((IviLocalization) iterator.next()).writeToParcel(parcel, flags);
        }
        List<IviPosterItem> list = this.thumbnail;
        // thumbnail may be null, so an int comes first: 0 alone for null, or 1 followed by the
        // size and then each item.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            Iterator<IviPosterItem> it = list.iterator();
            while (it.hasNext()) {
                it.next().writeToParcel(parcel, flags);
            }
        }
        Integer episode = this.episode;
        // Same 0 marker for a null episode; otherwise the marker 1 and the value go to
        // InteropUtils.writeIntPair.
        if (episode == null) {
            parcel.writeInt(0);
        } else {
            InteropUtils.writeIntPair(parcel, 1, episode);
        }
        Long duration = this.duration;
        // duration follows the same pattern, with StringFormatter.writeLongPair taking the marker
        // 1 and the value.
        if (duration == null) {
            parcel.writeInt(0);
        } else {
            StringFormatter.writeLongPair(parcel, 1, duration);
        }
    }

    /**
     * Singleton: INSTANCE and descriptor are built once in the static block. The descriptor's
     * element indices 0 to 8 are the indices passed to every decode and encode call below.
     */
    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The serial name is the class's full name, with nine elements. addElement's second
            // argument marks each element optional, so any key may be missing and the seen
            // constructor supplies the value.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviEpisode", $serializer, 9);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("synopsis", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("short_description", true);
            pluginGeneratedSerialDescriptor.addElement("localizations", true);
            pluginGeneratedSerialDescriptor.addElement("thumbs", true);
            pluginGeneratedSerialDescriptor.addElement("episode", true);
            pluginGeneratedSerialDescriptor.addElement("duration", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = IviEpisode.$childSerializers;
            q0_2 stringSerializer = q0_2.a;
            // Order must follow the element indices. Positions 2, 3, 4, 6, 7 and 8, the ones
            // decoded with decodeNullableSerializableElement, are wrapped with H_2.t; id, title
            // and localizations are not.
            return new KSerializer[]{stringSerializer, stringSerializer, H_2.t(stringSerializer), H_2.t(stringSerializer), H_2.t(stringSerializer), serializers[5], H_2.t(serializers[6]), H_2.t(K_2.a), H_2.t(Q_2.a)};
        }

        @Override
        public final IviEpisode deserialize(Decoder decoder) {
            B2_2.u(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer[] serializers = IviEpisode.$childSerializers;
            String id = null;
            String title = null;
            String synopsis = null;
            String description = null;
            String shortDescription = null;
            List localizations = null;
            List thumbnail = null;
            Integer episode = null;
            Long duration = null;
            int mask;
            // Sequential mode reads all nine elements in index order with null as the previous
            // value, so every bit counts as seen: 1+2+4+...+256 = 511.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                title = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                q0_2 stringSerializer = q0_2.a;
                synopsis = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, null);
                description = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, stringSerializer, null);
                shortDescription = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, stringSerializer, null);
                localizations = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 5, serializers[5], null);
                thumbnail = (List) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, serializers[6], null);
                episode = (Integer) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, K_2.a, null);
                duration = (Long) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, Q_2.a, null);
                mask = 511;
            } else {
                mask = 0;
                boolean reading = true;
                while (reading) {
                    // Otherwise elements arrive in any order, and decodeElementIndex gives -1 once
                    // the structure ends. Each element passes its current variable as the previous
                    // value, so a repeated key is decoded with the earlier result at hand.
                    int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            title = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            synopsis = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, q0_2.a, synopsis);
                            mask |= 4;
                            break;
                        case 3:
                            description = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, q0_2.a, description);
                            mask |= 8;
                            break;
                        case 4:
                            shortDescription = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, q0_2.a, shortDescription);
                            mask |= 16;
                            break;
                        case 5:
                            localizations = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 5, serializers[5], localizations);
                            mask |= 32;
                            break;
                        case 6:
                            thumbnail = (List) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, serializers[6], thumbnail);
                            mask |= 64;
                            break;
                        case 7:
                            episode = (Integer) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, K_2.a, episode);
                            mask |= 128;
                            break;
                        case 8:
                            duration = (Long) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, Q_2.a, duration);
                            mask |= 256;
                            break;
                        // Any index other than -1 and 0 to 8 stops decoding by throwing U5.k_2
                        // with that index.
                        default:
                            throw new U5.k_2(index);
                    }
                }
            }
            // The mask, not null checks, decides what the constructor keeps. An explicit null for
            // synopsis sets bit 4 and stays null, while an absent title gets its default even
            // though its variable is also null.
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            return new IviEpisode(mask, id, title, synopsis, description, shortDescription, localizations, thumbnail, episode, duration);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an argument that is not an IviEpisode fails
            // the cast.
            serialize(encoder, (IviEpisode) obj);
        }

        public final void serialize(Encoder encoder, IviEpisode value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            IviEpisodeCompanion companion = IviEpisode.Companion;
            // Each element is left out when it holds the default the seen constructor restores (""
            // for id and title, null for the nullable fields, EmptyList.INSTANCE for localizations), unless
            // the encoder asks for defaults. Decoding the output then gives back the same values.
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || !B2_2.f(value.id, "")) {
                compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.id);
            }
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !B2_2.f(value.title, "")) {
                compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.title);
            }
            // Nullable fields are tested against null, so a null value counts as the default and
            // is left out unless the encoder asks for defaults.
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || value.synopsis != null) {
                compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, q0_2.a, value.synopsis);
            }
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || value.description != null) {
                compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, q0_2.a, value.description);
            }
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || value.shortDescription != null) {
                compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, q0_2.a, value.shortDescription);
            }
            KSerializer[] serializers = IviEpisode.$childSerializers;
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || !B2_2.f(value.localizations, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 5, serializers[5], value.localizations);
            }
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || value.thumbnail != null) {
                compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, serializers[6], value.thumbnail);
            }
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || value.episode != null) {
                compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, K_2.a, value.episode);
            }
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8) || value.duration != null) {
                compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, Q_2.a, value.duration);
            }
            compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }
    }
}
