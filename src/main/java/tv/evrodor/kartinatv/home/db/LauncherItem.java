/*
 * Holds one launcher entry's data for kotlinx.serialization and gives it value-style equals,
 * hashCode and toString over its fields. The nested $serializer maps the eleven fields to
 * descriptor elements 0 to 10. It decodes either sequentially or by element index and records in a
 * bitmask which elements arrived. That bitmask goes to the seen1 constructor, which fills each
 * missing element with its default. serialize checks the same defaults to decide which elements it
 * may leave out. The constructor and serialize therefore have to agree on every default, or a
 * round trip would change values.
 */
package tv.evrodor.kartinatv.home.db;

import X5.q0_2;
import X5.g_2;
import X5.e0_2;
import X5.K_2;
import X5.D_2;
import U5.k_2;
import U5.f_2;
import N3.B2_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;

import Z1.H_2;

import api.client.InteropUtils;

import app.error.StringFormatter;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import tv.evrodor.kartinatv.base.dto.Links;

@f_2
public final class LauncherItem {

    /**
     * Element 0, set to the empty string when absent; hashCode calls id.hashCode() directly, so it
     * must not be null.
     */
    public final String id;

    /**
     * Element 1, set to the empty string when absent.
     */
    public final String title;

    /**
     * Element 2; nullable, and null when absent.
     */
    public final String description;

    public final String year;

    /**
     * Written under the serial name _links; when absent it gets a newly built Links, and serialize
     * leaves out a value equal to that default.
     */
    public final Links links;

    /**
     * Element 5; nullable, and toString prints it under the label background.
     */
    public final Background backgrounds;

    public final String source;

    public final String genre;

    /**
     * Element 8; defaults to true, so only false is written unless the format forces defaults.
     */
    public final boolean visible;

    /**
     * Element 9; defaults to 0.
     */
    public final int index;

    /**
     * Element 10, decoded through fieldSerializers[10]; it is left out of equals, hashCode and
     * toString, so items that differ only in genres compare equal.
     */
    public final List genres;

    // Only the genres element needs a dedicated (list) serializer
    public static final KSerializer[] fieldSerializers = {null, null, null, null, null, null, null, null, null, null,
            new X5.d_2(q0_2.a, 0)};

    /**
     * Callers use this to reach the shared $serializer instance through serializer().
     */
    public static final LauncherItemCompanion Companion = new LauncherItemCompanion();

    @Override
    public final int hashCode() {
        // Folds id, title, description, year, links and backgrounds in order with factor 31; a
        // nullable field counts as 0 when null, while id and links are dereferenced and must be
        // non-null.
        int e = (((((((StringFormatter.hashStringWith(this.title, this.id.hashCode() * 31, 31) + (this.description == null? 0 : this.description.hashCode())) * 31) + (this.year == null? 0 : this.year.hashCode())) * 31) + this.links.hashCode()) * 31) + (this.backgrounds == null? 0 : this.backgrounds.hashCode())) * 31;
        // Continues the chain with source, genre and visible, then adds index without a further
        // multiply; genres is not mixed in, which matches equals.
        int number = (InteropUtils.hashBooleanWith(this.visible, (StringFormatter.hashStringWith(this.source, e, 31) + (this.genre == null? 0 : this.genre.hashCode())) * 31, 31)) + Integer.hashCode(this.index);
    
        return number;
    }

    @Override
    public final boolean equals(Object other0) {
        boolean e = true;
        if(this == other0) {
            return e;
        }
        
        if(other0 instanceof LauncherItem) {
            LauncherItem other = (LauncherItem)other0;
            // Pairs the four string fields so each check below reads this object's value at an
            // even slot and the other's at the next odd slot.
            String [] strs = {this.id, other.id, this.title, other.title, this.description, other.description, this.year, other.year};
            
            // Fields are checked in declaration order, and the first mismatch returns false
            // without looking at the rest.
            if(!(B2_2.f(strs[0], strs[1]))) {
                return false;
            }
            
            if(!(B2_2.f(strs[2], strs[3]))) {
                return false;
            }
            
            if(!(B2_2.f(strs[4], strs[5]))) {
                return false;
            }
            
            if(!(B2_2.f(strs[6], strs[7]))) {
                return false;
            }
            
            if(!(B2_2.f(this.links, other.links))) {
                return false;
            }
            
            if(!(B2_2.f(this.backgrounds, other.backgrounds))) {
                return false;
            }
            
            if(!(B2_2.f(this.source, other.source))) {
                return false;
            }
            
            if(!(B2_2.f(this.genre, other.genre))) {
                return false;
            }
            
            if(this.visible != other.visible) {
                return false;
            }
            
            // index is the last field checked, so once all earlier fields match, its comparison
            // decides the result.
            if(this.index == other.index) {
                return true;
            }
            
            return false;
        }
        
        return false;
    }

    @Override
    public final String toString() {
        // Prints every field except genres.
        return "LauncherItem(id=" + this.id + ", title=" + this.title + ", description=" + this.description
                + ", year=" + this.year + ", links=" + this.links + ", background=" + this.backgrounds
                + ", source=" + this.source + ", genre=" + this.genre + ", visible=" + this.visible
                + ", index=" + this.index + ")";
    }

    /**
     * Constructor used by deserialize. Bit n of seen1 means element n was present, so the matching
     * argument is kept; a clear bit ignores the argument and sets the default. Example: seen1 =
     * 0x101 keeps id and visible. title and source become "", and description, year, backgrounds,
     * genre and genres become null. links becomes a new Links and index becomes 0.
     */
    public LauncherItem(int seen1, String id, String title, String description, String year, Links links, Background backgrounds, String source, String genre, boolean visible, int index, List genres) {
        super();
        if((seen1 & 1) == 0) {
            this.id = "";
        }
        else {
            this.id = id;
        }
        
        if((seen1 & 2) == 0) {
            this.title = "";
        }
        else {
            this.title = title;
        }
        
        if((seen1 & 4) == 0) {
            this.description = null;
        }
        else {
            this.description = description;
        }
        
        if((seen1 & 8) == 0) {
            this.year = null;
        }
        else {
            this.year = year;
        }
        
        if((seen1 & 16) == 0) {
            // Each instance gets its own default Links; serialize compares against an equal newly
            // built one rather than this object.
            this.links = new Links(null, null, null, 0xFF);
        }
        else {
            this.links = links;
        }
        
        if((seen1 & 32) == 0) {
            this.backgrounds = null;
        }
        else {
            this.backgrounds = backgrounds;
        }
        
        if((seen1 & 64) == 0) {
            this.source = "";
        }
        else {
            this.source = source;
        }
        
        if((seen1 & 0x80) == 0) {
            this.genre = null;
        }
        else {
            this.genre = genre;
        }
        
        if((seen1 & 0x100) == 0) {
            // The default here is true, not false, so an item with no visible element comes out
            // visible.
            this.visible = true;
        }
        else {
            this.visible = visible;
        }
        
        if((seen1 & 0x200) == 0) {
            this.index = 0;
        }
        else {
            this.index = index;
        }
        
        if((seen1 & 0x400) == 0) {
            this.genres = null;
        }
        else {
            this.genres = genres;
        }
    }

    /**
     * Singleton serializer. Its descriptor, childSerializers, deserialize and serialize all use
     * element indices 0 to 10, and these must stay aligned with the seen1 bits in the constructor.
     */
    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Built once when the class is initialized, with 11 elements in field order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.home.db.LauncherItem", INSTANCE, 11);
            // The second argument marks each element as optional, which is what lets input that
            // lacks any of them still decode.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("year", true);
            pluginGeneratedSerialDescriptor.addElement("_links", true);
            pluginGeneratedSerialDescriptor.addElement("backgrounds", true);
            pluginGeneratedSerialDescriptor.addElement("source", true);
            pluginGeneratedSerialDescriptor.addElement("genre", true);
            pluginGeneratedSerialDescriptor.addElement("visible", true);
            pluginGeneratedSerialDescriptor.addElement("index", true);
            pluginGeneratedSerialDescriptor.addElement("genres", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Index 10 reuses the serializer held in fieldSerializers, so encoding and decoding go
            // through the same instance.
            KSerializer[] serializerArr = LauncherItem.fieldSerializers;
            // One serializer per element in descriptor order; the entries wrapped by H_2.t are at
            // indices 2, 3, 5, 7 and 10, the fields that may hold null.
            return new KSerializer[]{q0_2.a, q0_2.a, H_2.t(q0_2.a), H_2.t(q0_2.a), Links.$serializer.INSTANCE, H_2.t(Background.$serializer.INSTANCE), q0_2.a, H_2.t(q0_2.a), g_2.a, K_2.a, H_2.t(serializerArr[10])};
        }

        @Override
        public LauncherItem deserialize(Decoder decoder) {
            B2_2.u(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder decoder2 = decoder.beginStructure(serialDesc);
            KSerializer[] serializerArr = LauncherItem.fieldSerializers;
            int seen1 = 0;
            String id;
            String title;
            String description;
            String year;
            Links links;
            Background backgrounds;
            String source;
            String genre;
            boolean visible;
            int index;
            List genres;
            // A format that decodes sequentially supplies all 11 elements in index order, so each
            // one is read once with no index lookup.
            if(decoder2.decodeSequentially()) {
                id = decoder2.decodeStringElement(serialDesc, 0);
                title = decoder2.decodeStringElement(serialDesc, 1);
                q0_2 stringSerializer = q0_2.a;
                description = (String) decoder2.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
                year = (String) decoder2.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, null);
                links = (Links) decoder2.decodeSerializableElement(serialDesc, 4, Links.$serializer.INSTANCE, null);
                backgrounds = (Background) decoder2.decodeNullableSerializableElement(serialDesc, 5, Background.$serializer.INSTANCE, null);
                source = decoder2.decodeStringElement(serialDesc, 6);
                genre = (String) decoder2.decodeNullableSerializableElement(serialDesc, 7, stringSerializer, null);
                visible = decoder2.decodeBooleanElement(serialDesc, 8);
                index = decoder2.decodeIntElement(serialDesc, 9);
                genres = (List) decoder2.decodeNullableSerializableElement(serialDesc, 10, serializerArr[10], null);
                // 0x7FF sets bits 0 through 10, so the constructor keeps every decoded value and
                // applies no defaults.
                seen1 = 0x7FF;
            }
            else {
                boolean reading = true;
                // These are placeholders only. An element never seen keeps its clear seen1 bit,
                // and the constructor then replaces the placeholder with the default; for example,
                // visible false becomes true.
                id = null;
                title = null;
                description = null;
                year = null;
                links = null;
                backgrounds = null;
                source = null;
                genre = null;
                visible = false;
                index = 0;
                genres = null;
                while(reading) {
                    // -1 means no elements remain; any other value is a descriptor index, in
                    // whatever order the input holds them.
                    int elementIndex = decoder2.decodeElementIndex(serialDesc);
                    switch(elementIndex) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            id = decoder2.decodeStringElement(serialDesc, 0);
                            seen1 |= 1;
                            break;
                        }
                        case 1: {
                            title = decoder2.decodeStringElement(serialDesc, 1);
                            seen1 |= 2;
                            break;
                        }
                        case 2: {
                            // The current value is passed as the previous value, so a repeated
                            // element can be merged with what was already decoded.
                            description = (String) decoder2.decodeNullableSerializableElement(serialDesc, 2, q0_2.a, description);
                            seen1 |= 4;
                            break;
                        }
                        case 3: {
                            year = (String) decoder2.decodeNullableSerializableElement(serialDesc, 3, q0_2.a, year);
                            seen1 |= 8;
                            break;
                        }
                        case 4: {
                            links = (Links) decoder2.decodeSerializableElement(serialDesc, 4, Links.$serializer.INSTANCE, links);
                            seen1 |= 16;
                            break;
                        }
                        case 5: {
                            backgrounds = (Background) decoder2.decodeNullableSerializableElement(serialDesc, 5, Background.$serializer.INSTANCE, backgrounds);
                            seen1 |= 0x20;
                            break;
                        }
                        case 6: {
                            source = decoder2.decodeStringElement(serialDesc, 6);
                            seen1 |= 0x40;
                            break;
                        }
                        case 7: {
                            genre = (String) decoder2.decodeNullableSerializableElement(serialDesc, 7, q0_2.a, genre);
                            seen1 |= 0x80;
                            break;
                        }
                        case 8: {
                            visible = decoder2.decodeBooleanElement(serialDesc, 8);
                            seen1 |= 0x100;
                            break;
                        }
                        case 9: {
                            index = decoder2.decodeIntElement(serialDesc, 9);
                            seen1 |= 0x200;
                            break;
                        }
                        case 10: {
                            genres = (List) decoder2.decodeNullableSerializableElement(serialDesc, 10, serializerArr[10], genres);
                            seen1 |= 0x400;
                            break;
                        }
                        // Any index outside 0..10 throws UnknownFieldException with that index instead of being
                        // skipped.
                        default: {
                            throw new k_2(elementIndex);
                        }
                    }
                }
            }

            // The structure must be closed after the last element and before the object is built.
            decoder2.endStructure(serialDesc);
            return new LauncherItem(seen1, id, title, description, year, links, backgrounds, source, genre, visible, index, genres);
        }

        @Override
        public void serialize(Encoder encoder, Object object0) {
            serialize(encoder, (LauncherItem) object0);
        }

        public void serialize(Encoder encoder, LauncherItem self) {
            B2_2.u(encoder, "encoder");
            B2_2.u(self, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
            LauncherItemCompanion companion = LauncherItem.Companion;
            // v1 holds visible's default, true, for the comparison further down.
            boolean v1 = true;
            KSerializer[] serializerArr = LauncherItem.fieldSerializers;
            // Each element is written only when the format asks for defaults or the value differs
            // from the constructor default. Defaults are normally left out, and on decode the
            // constructor restores them.
            if(output.shouldEncodeElementDefault(serialDesc, 0) || !B2_2.f(self.id, "")) {
                output.encodeStringElement(serialDesc, 0, self.id);
            }
            
            if(output.shouldEncodeElementDefault(serialDesc, 1) || !B2_2.f(self.title, "")) {
                output.encodeStringElement(serialDesc, 1, self.title);
            }
            
            if(output.shouldEncodeElementDefault(serialDesc, 2) || self.description != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, q0_2.a, self.description);
            }
            
            if(output.shouldEncodeElementDefault(serialDesc, 3) || self.year != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, q0_2.a, self.year);
            }
            
            // The comparison is against a freshly built default Links, so equality, not identity,
            // decides whether links is written.
            if(output.shouldEncodeElementDefault(serialDesc, 4) || !B2_2.f(self.links, new Links(null, null, null, 0xFF))) {
                output.encodeSerializableElement(serialDesc, 4, Links.$serializer.INSTANCE, self.links);
            }
            
            if(output.shouldEncodeElementDefault(serialDesc, 5) || self.backgrounds != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, Background.$serializer.INSTANCE, self.backgrounds);
            }
            
            if(output.shouldEncodeElementDefault(serialDesc, 6) || !B2_2.f(self.source, "")) {
                output.encodeStringElement(serialDesc, 6, self.source);
            }
            
            if(output.shouldEncodeElementDefault(serialDesc, 7) || self.genre != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, q0_2.a, self.genre);
            }
            
            // Example: visible false is written, while visible true is skipped unless the format
            // forces defaults.
            if(output.shouldEncodeElementDefault(serialDesc, 8) || self.visible != v1) {
                output.encodeBooleanElement(serialDesc, 8, self.visible);
            }
            
            if(output.shouldEncodeElementDefault(serialDesc, 9) || self.index != 0) {
                output.encodeIntElement(serialDesc, 9, self.index);
            }
            
            if(output.shouldEncodeElementDefault(serialDesc, 10) || self.genres != null) {
                output.encodeNullableSerializableElement(serialDesc, 10, serializerArr[10], self.genres);
            }
            // Elements are written in index order, and the structure is closed after the last one.
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

}
