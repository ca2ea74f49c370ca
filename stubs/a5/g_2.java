package a5;

import android.content.Intent;

/**
 * Stand-in (shape only) for a shrunk name: a Play services activity (not served to this build) that the
 * task listener merged into app/search/SearchDispatcher hands an intent to (a) after reading its static F.
 */
public class g_2 {
    public static int F;

    public void a(Intent intent) {
    }
}
