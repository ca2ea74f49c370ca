/*
 * Holds an authentication token, a profile id and a list of subscriptions kept as raw JSON
 * objects. The nested $serializer reads the three elements by index, records them in a seen mask
 * and passes that mask to the seen constructor. That constructor defaults missing strings to ""
 * and missing subscriptions to an empty list. Encoding skips elements still at those defaults
 * unless defaults are requested. The subscription serializer is built once in $childSerializers
 * and reused by decoding, encoding and childSerializers.
 */
package tv.evrodor.kartinatv.vod.start.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import app.error.StringFormatter;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonObjectSerializer;

import kotlin.collections.EmptyList;

// `subscriptions` разбираются как список JSON-объектов (`JsonObjectSerializer`).
@Serializable
public final class StartLogin {
    public static final StartLoginSerializer Companion = new StartLoginSerializer();
    /**
     * Slots 0 and 1 are null because the string elements use StringSerializer directly; only slot
     * 2 holds a serializer, so callers always index it at 2.
     */
    public static final KSerializer[] $childSerializers;
    public final String authenticationToken;
    public final List subscriptions;
    public final String profileId;

    /**
     * The parameter order is token, profile id, list, which matches serial indices 0, 1, 2 rather
     * than field declaration order. The bits are 1 token, 2 profileId and 4 subscriptions.
     * Example: seen = 1 keeps the token and gives profileId "" and an empty list.
     */
    public StartLogin(int seen1, String authenticationToken, String profileId, List subscriptions) {
        if ((seen1 & 1) == 0) {
            this.authenticationToken = "";
        } else {
            this.authenticationToken = authenticationToken;
        }
        if ((seen1 & 2) == 0) {
            this.profileId = "";
        } else {
            this.profileId = profileId;
        }
        if ((seen1 & 4) == 0) {
            // The shared EmptyList instance is the default. The encoder compares against it, and
            // since EmptyList equals any empty list, every empty list counts as the default.
            this.subscriptions = EmptyList.INSTANCE;
        } else {
            this.subscriptions = subscriptions;
        }
    }

    /**
     * List equality is element-wise, so an empty decoded list equals the EmptyList default.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartLogin)) {
            return false;
        }
        StartLogin startLogin = (StartLogin) other;
        if (!Intrinsics.areEqual(this.authenticationToken, startLogin.authenticationToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileId, startLogin.profileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptions, startLogin.subscriptions)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Passes the token's hash times 31 and profileId to the helper, then adds the list's hash.
        return this.subscriptions.hashCode() + StringFormatter.mixHash(this.profileId, this.authenticationToken.hashCode() * 31, 31);
    }

    public String toString() {
        return "StartLogin(authenticationToken=" + this.authenticationToken + ", profileId=" + this.profileId + ", subscriptions=" + this.subscriptions + ")";
    }

    static {
        // Built once at class initialisation. ArrayListSerializer over JsonObjectSerializer
        // decodes a JSON array in which every element has to be an object.
        $childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(JsonObjectSerializer.INSTANCE)};
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Three optional elements at indices 0 authentication_token, 1 profile_id and 2
            // subscriptions; these indices are the seen bits 1, 2 and 4.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.start.dto.StartLogin", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("authentication_token", true);
            pluginGeneratedSerialDescriptor.addElement("profile_id", true);
            pluginGeneratedSerialDescriptor.addElement("subscriptions", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public StartLogin deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = StartLogin.$childSerializers;
            boolean sequential = compositeDecoder.decodeSequentially();
            int seen = 0;
            String authenticationToken = null;
            List list = null;
            String profileId = null;
            // Sequential mode reads all three elements in order, so seen becomes 7.
            if (sequential) {
                authenticationToken = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                profileId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, childSerializers[2], null);
                seen = 7;
            } else {
                boolean reading = true;
                while (reading) {
                    // -1 stops the loop, and any index above 2 throws UnknownFieldException. For a
                    // repeated subscriptions key, the earlier list is passed in as the old value.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        authenticationToken = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else {
                        if (index == 1) {
                            profileId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                        } else {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, childSerializers[2], list);
                            seen |= 4;
                        }
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new StartLogin(seen, authenticationToken, profileId, list);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] childSerializers = StartLogin.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match the descriptor, and slot 2 reuses the cached list serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, childSerializers[2]};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StartLogin) value);
        }

        public void serialize(Encoder encoder, StartLogin value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            StartLoginSerializer companion = StartLogin.Companion;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.authenticationToken, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, value.authenticationToken);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.profileId, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, value.profileId);
            }
            // The list is compared with EmptyList, so an empty subscriptions list, such as one
            // decoded from [], is omitted unless defaults are requested. Decoding that output
            // yields the empty default again.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.subscriptions, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 2, StartLogin.$childSerializers[2], value.subscriptions);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
