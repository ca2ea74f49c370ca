package w;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * Stand-in for a shrunk name: MotionLayout's MotionScene, with getConstraintSet(id) under the shrunk name
 * b handing on to MotionLayout.getConstraintSet (null when the layout has no such state)
 * (app/search/SearchDispatcher).
 */
public final class C_2 {
    public final MotionLayout layout;

    public C_2(MotionLayout layout) {
        this.layout = layout;
    }

    public x.q_2 b(int id) {
        ConstraintSet set = layout.getConstraintSet(id);
        return set == null ? null : new x.q_2(set);
    }
}
