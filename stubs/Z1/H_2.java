package Z1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Stand-in for a shrunk name that merges static members of kotlinx-serialization
 * (BuiltinSerializersKt, PluginExceptionsKt); each member hands on to the real call. Only the
 * members that the code calls are here.
 */
public final class H_2 {
    private H_2() {
    }

    /** BuiltinSerializersKt.getNullable (the nullable form of a serializer). */
    public static KSerializer t(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor). */
    public static void G(SerialDescriptor descriptor, int seen, int goldenMask) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** BuiltinSerializersKt.ListSerializer (app/vod/ivi/IviGenreMapper: the bundled genre list). */
    public static KSerializer a(KSerializer elementSerializer) {
        return BuiltinSerializersKt.ListSerializer(elementSerializer);
    }
}
