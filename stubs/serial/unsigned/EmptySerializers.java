package serial.unsigned;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PrimitivesKt;

/**
 * Stand-in for a shrunk name that merges static members of kotlinx-serialization's internal
 * helpers (PluginHelperInterfacesKt, PrimitivesKt); each member hands on to the real one. Only the
 * members that the code calls are here.
 */
public final class EmptySerializers {
    private EmptySerializers() {
    }

    /** PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY. */
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    /** PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY. */
    public static final KSerializer[] EMPTY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    /** PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY. */
    public static final KSerializer[] EMPTY_ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    /** PrimitivesKt.PrimitiveDescriptorSafe. */
    public static SerialDescriptor primitiveDescriptor(String serialName, PrimitiveKind kind) {
        return PrimitivesKt.PrimitiveDescriptorSafe(serialName, kind);
    }

    /** PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY. */
    public static final KSerializer[] ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    /** PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY. */
    public static final KSerializer[] EMPTY_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    /** PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY. */
    public static final KSerializer[] INSTANCE = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    /** The app's dp-to-px helper (merged under this name): dp times the display density, rounded. */
    public static int dpToPx(float dp) {
        return Math.round(dp * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }

    /** The same helper for a whole number of dp (Kotlin callers pass an Int). */
    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    /** The same helper for a whole number of dp: dp times the display density, truncated. */
    public static int intDpToPx(int dp) {
        return (int) (dp * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }

    /** AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered (internal to Kotlin callers; app/util2/SupportUtils): always throws. */
    public static Void throwUnknownSubtype(String subClassName, kotlin.reflect.KClass<?> baseClass) {
        return kotlinx.serialization.internal.AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(subClassName, baseClass);
    }

    /**
     * The app's check of an image path (merged under this name, app/media/ImageUrls): a URL with
     * its own scheme is used as is, anything else is a path on the API host.
     */
    public static boolean isAbsoluteUrl(String url) {
        return kotlin.text.StringsKt.startsWith(url, "http", false);
    }

    /** Integer.valueOf: an outlined boxing step (app/vod/start2/StartProfilePickerModel). */
    public static Integer valueOf(int value) {
        return Integer.valueOf(value);
    }

    /**
     * A position in milliseconds as "M:SS", or "H:MM:SS" from one hour on (ValteTorPlaybackModel's
     * subtitle; the same format as app.util.formatDuration).
     */
    public static String formatTime(Long positionMs) {
        return app.util.DurationFormat.formatDuration(positionMs);
    }

    /** The same dp-to-pixel helper under the name ValteTorModel uses (dpToPx(int)). */
    public static int dpIntToPx(int dp) {
        return dpToPx(dp);
    }

    /** The same dp-to-pixel helper under the name the picker dialog uses (dpToPx(int)). */
    public static int toPixels(int dp) {
        return dpToPx(dp);
    }

    /** The app's dp-to-pixel helper under the name app/epoxy/SearchCarouselBuilder calls (dpToPx). */
    public static int toPx(int dp) {
        return dpToPx(dp);
    }

    /** A duration in milliseconds as the cards show it (app.util.formatDuration), as app/episode/EpisodeItemModel calls it. */
    public static String formatDuration(long durationMs) {
        return app.util.DurationFormat.formatDuration(durationMs);
    }
}
