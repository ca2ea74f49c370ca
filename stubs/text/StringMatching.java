package text;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt.startsWith under the name the help menu calls. */
public final class StringMatching {
    private StringMatching() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
