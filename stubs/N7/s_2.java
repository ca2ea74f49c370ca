package N7;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Stand-in for a shrunk name: androidx.constraintlayout.motion.widget.MotionLayout as the insetter
 * listener merged into app/search/SearchDispatcher reads it: Q is its scene (mScene, package-private),
 * written over MotionLayout's public getConstraintSet.
 */
public final class s_2 {
    public final MotionLayout layout;
    public final w.C_2 Q;

    public s_2(MotionLayout layout) {
        this.layout = layout;
        this.Q = new w.C_2(layout);
    }
}
