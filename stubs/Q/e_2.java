package Q;

import android.widget.EdgeEffect;

/**
 * Stand-in for a shrunk library name (app/delegate/ViewHelper): EdgeEffectCompat's API 31 steps,
 * b getDistance, c onPullDistance.
 */
public final class e_2 {
    private e_2() {
    }

    public static float b(EdgeEffect effect) {
        return effect.getDistance();
    }

    public static float c(EdgeEffect effect, float deltaDistance, float displacement) {
        return effect.onPullDistance(deltaDistance, displacement);
    }
}
