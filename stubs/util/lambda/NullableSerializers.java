package util.lambda;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Stand-in for a made-up name that merges static members of kotlinx-serialization
 * (BuiltinSerializersKt, PluginExceptionsKt); each member hands on to the real call. Only the
 * members that the code calls are here.
 */
public final class NullableSerializers {
    private NullableSerializers() {
    }

    /** BuiltinSerializersKt.getNullable (the nullable form of a serializer). */
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor). */
    public static void throwMissingFields(SerialDescriptor descriptor, int seen, int goldenMask) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** The same, under the other name that the code calls it by. */
    public static void throwMissingFieldException(SerialDescriptor descriptor, int seen, int goldenMask) {
        throwMissingFields(descriptor, seen, goldenMask);
    }

    /**
     * okio's SegmentedByteString.segment(pos) (internal, app/socket/io/SegmentedByteString): the index of the
     * segment that holds byte pos (ByteString.segmentOf, which the segmented string overrides).
     */
    public static int segmentIndex(app.socket.io.ByteString string, int pos) {
        return string.segmentOf(pos);
    }
}
