package R3;

/**
 * Stand-in for a shrunk library class: the shrinker merged static members of several Kotlin and
 * AndroidX classes under this one name. Each member hands on to the real call; only the members
 * that the code calls are here.
 */
public final class k_2 {
    private k_2() {
    }

    /** kotlin.ResultKt.throwOnFailure (first line of a coroutine body's invokeSuspend). */
    public static void X(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlin.io.TextStreamsKt.readText (app/vod/ivi/IviGenreMapper reads a raw resource). */
    public static String M(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    /** kotlin.io.CloseableKt.closeFinally (the end of a use { } block). */
    public static void k(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** androidx.media3.common.util.Util.isTv (downloads are refused on TV devices). */
    public static boolean I(android.content.Context context) {
        return androidx.media3.common.util.Util.isTv(context);
    }

    /** Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled (the Hilt fragment bases' G). */
    public static boolean G(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** kotlin.collections.SetsKt.setOf(elements) (the search view model's source keys). */
    public static java.util.Set P(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
