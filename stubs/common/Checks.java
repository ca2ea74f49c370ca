package common;

/** The Kotlin null checks under the name player/state/PlaybackEventConsumer uses; each hands on to Intrinsics. */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
