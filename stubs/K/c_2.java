package K;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * Stand-in for a shrunk name (merged static members): a is androidx.core.text.HtmlCompat.fromHtml
 * (the flags as given, 63 being FROM_HTML_MODE_COMPACT).
 */
public final class c_2 {
    private c_2() {
    }

    public static Spanned a(String source, int flags) {
        return HtmlCompat.fromHtml(source, flags);
    }
}
