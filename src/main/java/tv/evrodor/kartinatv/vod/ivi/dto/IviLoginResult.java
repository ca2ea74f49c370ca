/*
 * Holds a login result of an integer id and a session string and converts it with
 * kotlinx.serialization. The no-argument constructor gives the defaults id 0 and session "". The
 * mask constructor fills in the same values for missing elements, and the serializer leaves them
 * out on output unless defaults are forced. IviLogin builds such a default both as a fallback and
 * as the value it compares against when deciding whether to write its result. The session is read
 * with the non-nullable string decode.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class IviLoginResult {
    public static final IviLoginResultSerializer Companion = new IviLoginResultSerializer();
    public final int id;
    public final String session;

    /**
     * These defaults have to match the mask constructor and the serializer's skip checks.
     * Otherwise a default result would no longer round-trip, and IviLogin would compare and write
     * it differently.
     */
    public IviLoginResult() {
        this.id = 0;
        this.session = "";
    }

    // bit i of the mask is set when element i was present in the input
    public IviLoginResult(int i, int idValue, String str) {
        // Example: mask 2 (only session seen) yields id 0 and the given session. Mask 0 yields the
        // same state as the no-argument constructor.
        if ((i & 1) == 0) {
            this.id = 0;
        } else {
            this.id = idValue;
        }
        if ((i & 2) == 0) {
            this.session = "";
        } else {
            this.session = str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IviLoginResult)) {
            return false;
        }
        IviLoginResult iviLoginResult = (IviLoginResult) obj;
        // Both the id and the session must match for two results to be equal.
        return this.id == iviLoginResult.id && Intrinsics.areEqual(this.session, iviLoginResult.session);
    }

    @Override
    public final int hashCode() {
        // Equivalent to 31 times the id hash plus the session hash; for example, id 1 with session
        // "" gives 31.
        return this.session.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "IviLoginResult(id=" + this.id + ", session=" + this.session + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviLoginResult",
                    INSTANCE, 2);
            // Index 0 is id and index 1 is session; mask bits 1 and 2 follow this order.
            descriptor1.addElement("id", true);
            descriptor1.addElement("session", true);
            descriptor = descriptor1;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (IviLoginResult) obj);
        }

        @Override
        public IviLoginResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            int id;
            String session;
            int seenMask;
            // A sequential decoder supplies both elements in order, so mask 3 marks both present.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeIntElement(descriptor, 0);
                session = compositeDecoder.decodeStringElement(descriptor, 1);
                seenMask = 3;
            } else {
                // Starts as null but is not kept that way: without bit 2, the mask constructor
                // replaces it with "".
                session = null;
                int reading = 1;
                id = 0;
                seenMask = 0;
                // Reads until decodeElementIndex returns -1. Indices other than 0 and 1 throw
                // UnknownFieldException, and a repeated element overwrites the earlier value.
                while (reading != 0) {
                    int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                    if (elementIndex != -1) {
                        if (elementIndex != 0) {
                            if (elementIndex != 1) {
                                throw new UnknownFieldException(elementIndex);
                            }
                            session = compositeDecoder.decodeStringElement(descriptor, 1);
                            seenMask |= 2;
                            continue;
                        }
                        id = compositeDecoder.decodeIntElement(descriptor, 0);
                        seenMask |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new IviLoginResult(seenMask, id, session);
        }

        public void serialize(Encoder encoder, IviLoginResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            boolean shouldEncodeId = compositeEncoder.shouldEncodeElementDefault(descriptor, 0);
            int id = value.id;
            // Example: id 5 with session "" writes only the id when defaults are not forced.
            // Decoding that gives back id 5 and session "".
            if (shouldEncodeId || id != 0) {
                compositeEncoder.encodeIntElement(descriptor, 0, id);
            }
            boolean shouldEncodeSession = compositeEncoder.shouldEncodeElementDefault(descriptor, 1);
            String session = value.session;
            // An empty session is skipped unless defaults are forced, matching the "" default in
            // both constructors.
            if (shouldEncodeSession || !Intrinsics.areEqual(session, "")) {
                compositeEncoder.encodeStringElement(descriptor, 1, session);
            }
            compositeEncoder.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // Both serializers are non-nullable, matching the plain int and string decode calls in
            // deserialize.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
