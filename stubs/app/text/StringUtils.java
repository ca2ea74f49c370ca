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

    /** StringsKt.equals(first, second, ignoreCase) (app/epg/EpgRelatedLoader: programme titles compared). */
    public static boolean matches(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
