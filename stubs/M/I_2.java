package M;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Stand-in for a shrunk name (app/widget/scrollview/EdgeScrollTouchListener): ViewCompat.postOnAnimationDelayed (n). */
public final class I_2 {
    private I_2() {
    }

    public static void n(View view, Runnable action, long delayMillis) {
        ViewCompat.postOnAnimationDelayed(view, action, delayMillis);
    }
}
