/*
 * Contract for writing one object to a kotlinx Encoder, with a descriptor of the structure it
 * writes.
 */
package app.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface ObjectEncoder {
    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, Object obj);
}
