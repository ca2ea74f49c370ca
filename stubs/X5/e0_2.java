package X5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Shrunk class that merges static members of several classes (stubs/README.md). Only the members
 * the code calls: f is the dp-to-pixel conversion the poster models size themselves with
 * (app/episode/ObretroVodModel), handed on to the one the other models use.
 */
public final class e0_2 {
    private e0_2() {
    }

    /** dp to whole pixels at the system density (serial.unsigned.EmptySerializers.intDpToPx). */
    public static int f(int dp) {
        return serial.unsigned.EmptySerializers.intDpToPx(dp);
    }

    /** PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY: the generated serializers' type parameter serializers. */
    public static final KSerializer[] b = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
}
