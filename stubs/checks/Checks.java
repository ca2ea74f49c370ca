package checks;

/** Stand-in: media3 Assertions.checkNotNull. */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        return androidx.media3.common.util.Assertions.checkNotNull(reference);
    }
}
