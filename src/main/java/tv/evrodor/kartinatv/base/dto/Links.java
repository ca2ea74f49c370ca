/*
 * Groups eight Link values, of which only fetchNew may be null, and carries them through Android
 * Parcels and kotlinx.serialization. The nested $serializer uses element indexes 0 to 7 in field
 * order, and bit 1<<i of a seen mask tracks whether index i was decoded. The (seen, ...)
 * constructor then fills any absent slot with an empty Link, or with null for fetchNew. Encoding
 * drops a slot that still holds its default, so omitted slots come back as equal defaults. copy()
 * makes a new Links that shares the same Link objects.
 */
package tv.evrodor.kartinatv.base.dto;

import X5.e0_2;
import X5.D_2;
import U5.k_2;
import U5.f_2;
import N3.B2_2;

import app.parcel.TypedParcelCreator;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import app.error.StringFormatter;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import Z1.H_2;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@f_2
public final class Links implements Parcelable {
    public static final LinksCompanion Companion = new LinksCompanion();
    public static final Parcelable.Creator<Links> CREATOR = new TypedParcelCreator(16);
    /**
     * fetchNew is the one field expected to be null: hashCode adds 0 for it, the parcel writes a
     * 0/1 flag before it, and the serializer uses the nullable element calls for it.
     */
    public final Link addFavorite;
    public final Link epg;
    public final Link fetch;
    public final Link fetchNew;
    /**
     * play is the only field left non-final. Because equals and hashCode read it, reassigning it
     * changes how an existing Links compares and hashes.
     */
    public Link play;
    public final Link removeFavorite;
    public final Link seek;
    public final Link self;

    /**
     * Passes the same eight references in constructor order, so the result shares every Link with
     * this one, including play.
     */
    public final Links copy() {
        return new Links(fetch, fetchNew, self, play, seek, epg, addFavorite, removeFavorite);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Links)) {
            return false;
        }
        Links links = (Links) other;
        // Compares all eight fields pairwise through B2_2.f, in field order, fetchNew included.
        if (!B2_2.f(this.fetch, links.fetch) || !B2_2.f(this.fetchNew, links.fetchNew) || !B2_2.f(this.self, links.self) || !B2_2.f(this.play, links.play) || !B2_2.f(this.seek, links.seek) || !B2_2.f(this.epg, links.epg) || !B2_2.f(this.addFavorite, links.addFavorite) || !B2_2.f(this.removeFavorite, links.removeFavorite)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds path hashes in a fixed order. It takes fetch's hash times 31, adds fetchNew's hash
        // (or 0 when it is null), and multiplies by 31. That value is then threaded through
        // accumulateHash for self, play, seek, epg and addFavorite in turn, and removeFavorite's
        // path hash is added last. Changing this order changes every hash.
        int hashCode = this.fetch.path.hashCode() * 31;
        Link link = this.fetchNew;
        return this.removeFavorite.path.hashCode() + StringFormatter.accumulateHash(this.addFavorite.path, StringFormatter.accumulateHash(this.epg.path, StringFormatter.accumulateHash(this.seek.path, StringFormatter.accumulateHash(this.play.path, StringFormatter.accumulateHash(this.self.path, (hashCode + (link == null ? 0 : link.path.hashCode())) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Each Link prints through its own toString, for example fetch=Link(path=...), and a null
        // fetchNew prints as null.
        return "Links(fetch=" + this.fetch + ", fetchNew=" + this.fetchNew + ", self=" + this.self + ", play=" + this.play + ", seek=" + this.seek + ", epg=" + this.epg + ", addFavorite=" + this.addFavorite + ", removeFavorite=" + this.removeFavorite + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        B2_2.u(out, "out");
        // The write order is fetch, then a presence flag plus fetchNew, then self, play, seek,
        // epg, addFavorite and removeFavorite. Whatever reads this parcel has to consume the same
        // sequence.
        this.fetch.writeToParcel(out, flags);
        Link link = this.fetchNew;
        // A null fetchNew is written as the int 0 alone; a present one is written as 1 followed by
        // its own parcel data.
        if (link == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            link.writeToParcel(out, flags);
        }
        this.self.writeToParcel(out, flags);
        this.play.writeToParcel(out, flags);
        this.seek.writeToParcel(out, flags);
        this.epg.writeToParcel(out, flags);
        this.addFavorite.writeToParcel(out, flags);
        this.removeFavorite.writeToParcel(out, flags);
    }

    public static final class $serializer implements D_2 {
        /**
         * INSTANCE is set in its declaration, which runs before the static block below, so the
         * descriptor is built around the live instance rather than null.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.base.dto.Links", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.addElement("fetch", true);
            // Serial names differ from field names for indexes 1, 6 and 7. Every element is marked
            // optional, and its position gives the index used in deserialize, serialize and the
            // seen bits.
            pluginGeneratedSerialDescriptor.addElement("fetch-new", true);
            pluginGeneratedSerialDescriptor.addElement("self", true);
            pluginGeneratedSerialDescriptor.addElement("play", true);
            pluginGeneratedSerialDescriptor.addElement("seek", true);
            pluginGeneratedSerialDescriptor.addElement("epg", true);
            pluginGeneratedSerialDescriptor.addElement("add_to_favorites", true);
            pluginGeneratedSerialDescriptor.addElement("remove_from_favorites", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Positions match the descriptor indexes. Only index 1, the fetchNew slot, wraps the
            // Link serializer in H_2.t, in line with the nullable decode and encode calls used for
            // it.
            KSerializer[] serializers = {Link.$serializer.INSTANCE, H_2.t(Link.$serializer.INSTANCE), Link.$serializer.INSTANCE, Link.$serializer.INSTANCE, Link.$serializer.INSTANCE, Link.$serializer.INSTANCE, Link.$serializer.INSTANCE, Link.$serializer.INSTANCE};
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Links) obj);
        }

        @Override
        public Links deserialize(Decoder decoder) {
            B2_2.u(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            Link fetch = null;
            Link fetchNew;
            Link self;
            Link play;
            Link seek;
            Link epg;
            Link addFavorite;
            Link removeFavorite;
            int seen;
            // In sequential mode all eight elements are read in index order, and seen is set to
            // 255, which sets all eight bits.
            if (beginStructure.decodeSequentially()) {
                Link.$serializer serializer = Link.$serializer.INSTANCE;
                fetch = (Link) beginStructure.decodeSerializableElement(descriptor, 0, serializer, null);
                fetchNew = (Link) beginStructure.decodeNullableSerializableElement(descriptor, 1, serializer, null);
                self = (Link) beginStructure.decodeSerializableElement(descriptor, 2, serializer, null);
                play = (Link) beginStructure.decodeSerializableElement(descriptor, 3, serializer, null);
                seek = (Link) beginStructure.decodeSerializableElement(descriptor, 4, serializer, null);
                epg = (Link) beginStructure.decodeSerializableElement(descriptor, 5, serializer, null);
                addFavorite = (Link) beginStructure.decodeSerializableElement(descriptor, 6, serializer, null);
                removeFavorite = (Link) beginStructure.decodeSerializableElement(descriptor, 7, serializer, null);
                seen = 255;
            } else {
                fetchNew = null;
                self = null;
                play = null;
                seek = null;
                epg = null;
                addFavorite = null;
                removeFavorite = null;
                boolean reading = true;
                seen = 0;
                // Otherwise indexes arrive in any order until -1. Index i sets bit 1<<i and passes
                // the value read so far as the previous value, so a repeated index overwrites the
                // earlier one. For example, input with only play and epg ends with seen = 8 | 32 =
                // 40.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    switch (decodeElementIndex) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            fetch = (Link) beginStructure.decodeSerializableElement(descriptor, 0, Link.$serializer.INSTANCE, fetch);
                            seen |= 1;
                            break;
                        case 1:
                            fetchNew = (Link) beginStructure.decodeNullableSerializableElement(descriptor, 1, Link.$serializer.INSTANCE, fetchNew);
                            seen |= 2;
                            break;
                        case 2:
                            self = (Link) beginStructure.decodeSerializableElement(descriptor, 2, Link.$serializer.INSTANCE, self);
                            seen |= 4;
                            break;
                        case 3:
                            play = (Link) beginStructure.decodeSerializableElement(descriptor, 3, Link.$serializer.INSTANCE, play);
                            seen |= 8;
                            break;
                        case 4:
                            seek = (Link) beginStructure.decodeSerializableElement(descriptor, 4, Link.$serializer.INSTANCE, seek);
                            seen |= 16;
                            break;
                        case 5:
                            epg = (Link) beginStructure.decodeSerializableElement(descriptor, 5, Link.$serializer.INSTANCE, epg);
                            seen |= 32;
                            break;
                        case 6:
                            addFavorite = (Link) beginStructure.decodeSerializableElement(descriptor, 6, Link.$serializer.INSTANCE, addFavorite);
                            seen |= 64;
                            break;
                        case 7:
                            removeFavorite = (Link) beginStructure.decodeSerializableElement(descriptor, 7, Link.$serializer.INSTANCE, removeFavorite);
                            seen |= 128;
                            break;
                        // Any index outside 0 to 7 stops decoding by throwing k_2 with that index.
                        default:
                            throw new k_2(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(descriptor);
            // endStructure must come after the last element and before the value is built. The
            // seen mask then decides which arguments the constructor keeps.
            return new Links(seen, fetch, fetchNew, self, play, seek, epg, addFavorite, removeFavorite);
        }

        public void serialize(Encoder encoder, Links links) {
            B2_2.u(encoder, "encoder");
            B2_2.u(links, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // Each slot is written when shouldEncodeElementDefault is true or when B2_2.f against
            // a fresh empty Link returns false. A Links whose fetch has an empty path therefore
            // omits fetch unless defaults are requested.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || !B2_2.f(links.fetch, new Link())) {
                beginStructure.encodeSerializableElement(descriptor, 0, Link.$serializer.INSTANCE, links.fetch);
            }
            // fetchNew's default is null rather than an empty Link, so its test is a null check.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || links.fetchNew != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 1, Link.$serializer.INSTANCE, links.fetchNew);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || !B2_2.f(links.self, new Link())) {
                beginStructure.encodeSerializableElement(descriptor, 2, Link.$serializer.INSTANCE, links.self);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || !B2_2.f(links.play, new Link())) {
                beginStructure.encodeSerializableElement(descriptor, 3, Link.$serializer.INSTANCE, links.play);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || !B2_2.f(links.seek, new Link())) {
                beginStructure.encodeSerializableElement(descriptor, 4, Link.$serializer.INSTANCE, links.seek);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || !B2_2.f(links.epg, new Link())) {
                beginStructure.encodeSerializableElement(descriptor, 5, Link.$serializer.INSTANCE, links.epg);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || !B2_2.f(links.addFavorite, new Link())) {
                beginStructure.encodeSerializableElement(descriptor, 6, Link.$serializer.INSTANCE, links.addFavorite);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || !B2_2.f(links.removeFavorite, new Link())) {
                beginStructure.encodeSerializableElement(descriptor, 7, Link.$serializer.INSTANCE, links.removeFavorite);
            }
            beginStructure.endStructure(descriptor);
        }
    }

    /**
     * Decoding constructor: a clear bit puts a fresh empty Link in that slot (or null for
     * fetchNew) and drops the argument. With seen = 40, only play (bit 8) and epg (bit 32) keep
     * their decoded values; fetch, self, seek, addFavorite and removeFavorite each get a separate
     * new Link().
     */
    public Links(int seen, Link fetch, Link fetchNew, Link self, Link play, Link seek, Link epg, Link addFavorite, Link removeFavorite) {
        if ((seen & 1) == 0) {
            this.fetch = new Link();
        } else {
            this.fetch = fetch;
        }
        if ((seen & 2) == 0) {
            this.fetchNew = null;
        } else {
            this.fetchNew = fetchNew;
        }
        if ((seen & 4) == 0) {
            this.self = new Link();
        } else {
            this.self = self;
        }
        if ((seen & 8) == 0) {
            this.play = new Link();
        } else {
            this.play = play;
        }
        if ((seen & 16) == 0) {
            this.seek = new Link();
        } else {
            this.seek = seek;
        }
        if ((seen & 32) == 0) {
            this.epg = new Link();
        } else {
            this.epg = epg;
        }
        if ((seen & 64) == 0) {
            this.addFavorite = new Link();
        } else {
            this.addFavorite = addFavorite;
        }
        if ((seen & 128) == 0) {
            this.removeFavorite = new Link();
        } else {
            this.removeFavorite = removeFavorite;
        }
    }

    // Each set bit of mask replaces the matching argument with an empty Link.
    public Links(Link self, Link play, Link epg, int mask) {
        // The bits map as 1 fetch, 4 self, 8 play, 16 seek, 32 epg, 64 addFavorite and 128
        // removeFavorite. Bit 2 is never tested because fetchNew is always null here, and self,
        // play and epg are the only arguments kept when their bit is clear. For example, mask 1 |
        // 16 | 64 | 128 = 209 gives empty Links for fetch, seek, addFavorite and removeFavorite
        // and keeps the given self, play and epg.
        this((mask & 1) != 0 ? new Link() : null, null, (mask & 4) != 0 ? new Link() : self,
                (mask & 8) != 0 ? new Link() : play, (mask & 16) != 0 ? new Link() : null,
                (mask & 32) != 0 ? new Link() : epg, (mask & 64) != 0 ? new Link() : null,
                (mask & 128) != 0 ? new Link() : null);
    }

    /**
     * Every field except fetchNew goes through B2_2.u with its own name first. All eight
     * references are then stored as given, without copying.
     */
    public Links(Link fetch, Link fetchNew, Link self, Link play, Link seek, Link epg, Link addFavorite, Link removeFavorite) {
        B2_2.u(fetch, "fetch");
        B2_2.u(self, "self");
        B2_2.u(play, "play");
        B2_2.u(seek, "seek");
        B2_2.u(epg, "epg");
        B2_2.u(addFavorite, "addFavorite");
        B2_2.u(removeFavorite, "removeFavorite");
        this.fetch = fetch;
        this.fetchNew = fetchNew;
        this.self = self;
        this.play = play;
        this.seek = seek;
        this.epg = epg;
        this.addFavorite = addFavorite;
        this.removeFavorite = removeFavorite;
    }
}
