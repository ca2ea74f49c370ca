// Stand-in: kotlin.text.StringsKt.toIntOrNull under a made-up name.
package text;

import kotlin.text.StringsKt;

public final class NumberParser {
    private NumberParser() {
    }

    public static Integer parseIntOrNull(String value) {
        return StringsKt.toIntOrNull(value);
    }
}
