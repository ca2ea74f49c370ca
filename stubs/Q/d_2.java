package Q;

import android.widget.EdgeEffect;

/** Stand-in for a shrunk library name (app/delegate/ViewHelper): EdgeEffectCompat's pre-31 onPull. */
public final class d_2 {
    private d_2() {
    }

    public static void a(EdgeEffect effect, float deltaDistance, float displacement) {
        effect.onPull(deltaDistance, displacement);
    }
}
