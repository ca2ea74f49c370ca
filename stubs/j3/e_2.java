package j3;

import androidx.media3.common.util.Assertions;

/** Stand-in: media3 Assertions (j is checkState, f is checkArgument). */
public final class e_2 {
    private e_2() {
    }

    public static void j(boolean expression) {
        Assertions.checkState(expression);
    }

    public static void f(boolean expression) {
        Assertions.checkArgument(expression);
    }
}
