package K5;

import kotlin.text.StringsKt;

/** Stand-in for a shrunk library name (app/vod/start2/ValteTorPlaybackModel): kotlin.text string helpers. */
public final class j_2 {
    private j_2() {
    }

    /** StringsKt.replace(text, oldValue, newValue, false). */
    public static String X0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** StringsKt.startsWith(s, prefix, ignoreCase). */
    public static boolean e1(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    /** StringsKt.equals(a, b, false) (app/menu/fragments/SettingsBinder: the selected option's value). */
    public static boolean G0(String a, String b) {
        return StringsKt.equals(a, b, false);
    }
}
