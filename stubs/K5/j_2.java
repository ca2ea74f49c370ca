package K5;

import kotlin.text.StringsKt;

/**
 * Stand-in for a shrunk library class: static members of kotlin.text.StringsKt merged under one
 * name. Only the members that the code calls are here, each handing on to the real call.
 */
public final class j_2 {
    private j_2() {
    }

    /** StringsKt.startsWith(s, prefix, ignoreCase). */
    public static boolean e1(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
