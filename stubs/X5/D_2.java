package X5;

import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Stand-in for a shrunk library name: kotlinx.serialization.internal.GeneratedSerializer, the
 * interface the DTOs' generated $serializer classes implement (`implements D_2`).
 */
public interface D_2<T> extends GeneratedSerializer<T> {
}
