package constraints;

import androidx.constraintlayout.widget.ConstraintSet;

import java.util.LinkedHashMap;

/**
 * Stand-in: ConstraintSet as MotionLayout's copied scene check reads it: constraints is its map of
 * view id to constraint (getKnownIds), findConstraint its getConstraint (null when unknown),
 * requireConstraint the same constraint (whose layout holds the width and height).
 */
public final class UiController {
    public final ConstraintSet set;
    public final LinkedHashMap<Integer, ConstraintSet.Constraint> constraints = new LinkedHashMap<>();

    public UiController(ConstraintSet set) {
        this.set = set;
        for (int id : set.getKnownIds()) {
            constraints.put(id, set.getConstraint(id));
        }
    }

    public ConstraintSet.Constraint findConstraint(int id) {
        return constraints.get(id);
    }

    public Constraint requireConstraint(int id) {
        return new Constraint(set.getConstraint(id));
    }

    /** A constraint's layout sizes (ConstraintSet.Layout mWidth / mHeight). */
    public static final class Constraint {
        public final Layout layout;

        Constraint(ConstraintSet.Constraint constraint) {
            this.layout = new Layout(constraint.layout.mWidth, constraint.layout.mHeight);
        }
    }

    public static final class Layout {
        public final int width;
        public final int height;

        Layout(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
