package U5;

import kotlinx.serialization.SerializationException;

/**
 * Stand-in for a shrunk library name: kotlinx.serialization.UnknownFieldException(index) (final in the
 * library), thrown by the DTOs' generated deserializers for an unknown element index, with the
 * library's message.
 */
public final class k_2 extends SerializationException {
    public k_2(int index) {
        super("An unknown field for index " + index);
    }
}
