package checks;

/** Stand-in for the shrunk name of media3's Assertions: checkState hands on to it. */
public final class Assertions {
    private Assertions() {
    }

    public static void checkState(boolean expression) {
        androidx.media3.common.util.Assertions.checkState(expression);
    }
}
