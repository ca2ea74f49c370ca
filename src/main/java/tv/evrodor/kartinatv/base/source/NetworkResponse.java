/*
 * Wraps one payload of type T in a single required field named "data" and supplies its kotlinx
 * serialization support. The generic $serializer is built per type argument and passes the payload
 * to that argument's serializer. Decoding collects the field into a local and records it in the
 * seen0 bitmask, and the two-argument constructor rejects a value whose bit 0 is clear. The static
 * descriptor describes the same shape for that failure path. Equality, hashing and text depend
 * only on the payload.
 */
package tv.evrodor.kartinatv.base.source;

import N3.B2_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import Z1.H_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class NetworkResponse<T> {
    public final Object data;
    public static final NetworkResponseCompanion Companion = new NetworkResponseCompanion();
    /**
     * Built with no generated serializer attached; the constructor passes it to H_2.G when the
     * data bit is missing.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor localDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.base.source.NetworkResponse", null, 1);
        localDescriptor.addElement("data", false);
        descriptor = localDescriptor;
    }

    /**
     * One instance serves one element type: typeSerial0 encodes and decodes the payload, and it is
     * reported as both the child and the type-parameter serializer.
     */
    public static final class $serializer<T> implements GeneratedSerializer {
        private final PluginGeneratedSerialDescriptor descriptor;
        private final KSerializer typeSerial0;

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (NetworkResponse) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return new KSerializer[]{this.typeSerial0};
        }

        @Override
        public NetworkResponse<T> deserialize(Decoder decoder) {
            B2_2.u(decoder, "decoder");
            SerialDescriptor localDescriptor = getDescriptor();
            CompositeDecoder erases = decoder.beginStructure(localDescriptor);
            // Bit 0 stands for "data". It starts set because the sequential path always decodes
            // the element; the indexed path clears it and sets it again only when index 0 arrives.
            int seen0 = 1;
            Object data = null;
            if (!erases.decodeSequentially()) {
                seen0 = 0;
                boolean reading = true;
                while (reading) {
                    // -1 marks the end of the structure; any index other than 0 names a field this
                    // class does not have.
                    int index = erases.decodeElementIndex(localDescriptor);
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        } else {
                            // A repeated "data" entry is decoded again, with the earlier value
                            // passed along as the previous value.
                            data = erases.decodeSerializableElement(localDescriptor, 0, this.typeSerial0, data);
                            seen0 |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
            } else {
                data = erases.decodeSerializableElement(localDescriptor, 0, this.typeSerial0, null);
            }
            erases.endStructure(localDescriptor);
            // If the input ended without a "data" entry, seen0 is 0 and this constructor call
            // fails.
            return new NetworkResponse<>(seen0, data);
        }

        public void serialize(Encoder encoder, NetworkResponse<T> value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            SerialDescriptor localDescriptor = getDescriptor();
            CompositeEncoder erases = encoder.beginStructure(localDescriptor);
            erases.encodeSerializableElement(localDescriptor, 0, this.typeSerial0, value.data);
            erases.endStructure(localDescriptor);
        }

        private final KSerializer getTypeSerial0() {
            return typeSerial0;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{this.typeSerial0};
        }

        public $serializer(KSerializer typeSerial0) {
            B2_2.u(typeSerial0, "typeSerial0");
            this.typeSerial0 = typeSerial0;
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.base.source.NetworkResponse", this, 1);
            descriptor.addElement("data", false);
            this.descriptor = descriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkResponse)) {
            return false;
        }
        final NetworkResponse networkResponse = (NetworkResponse)obj;
        if (!B2_2.f(this.data, networkResponse.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object t = this.data;
        return t == null ? 0 : t.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkResponse(data=" + this.data + ')';
    }

    /**
     * Example: seen0 = 1 stores data. With seen0 = 0 the other branch runs, and if H_2.G returns,
     * throw null raises a NullPointerException, so no instance exists without the field.
     */
    public NetworkResponse(int seen0, Object data) {
        if (1 == (seen0 & 1)) {
            this.data = data;
        } else {
            H_2.G(NetworkResponse.descriptor, seen0, 1);
            throw null;
        }
    }

}
