package app.text;

import kotlin.text.StringsKt;

/** Stand-in for a made-up library name (StartProfilePickerModel): kotlin.text.StringsKt.trim. */
public final class StringUtils {
    private StringUtils() {
    }

    /** StringsKt.trim(CharSequence). */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
