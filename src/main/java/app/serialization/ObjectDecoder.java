/*
 * Contract for reading one object from a kotlinx Decoder, with a descriptor of its shape.
 */
package app.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface ObjectDecoder {
    Object deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();
}
