package x;

import androidx.constraintlayout.widget.ConstraintSet;

/**
 * Stand-in for a shrunk name: androidx.constraintlayout.widget.ConstraintSet, with getConstraint(id)
 * under the shrunk name j; a constraint's e is its layout, whose d (topMargin) is written back to the
 * real ConstraintSet.Layout when set through topMargin(...) (app/search/SearchDispatcher writes the field
 * itself, which stays on this shape).
 */
public final class q_2 {
    public final ConstraintSet set;

    public q_2(ConstraintSet set) {
        this.set = set;
    }

    public Constraint j(int id) {
        return new Constraint(set.getConstraint(id));
    }

    /** ConstraintSet.Constraint: e is its layout. */
    public static final class Constraint {
        public final ConstraintSet.Constraint constraint;
        public final Layout e;

        public Constraint(ConstraintSet.Constraint constraint) {
            this.constraint = constraint;
            this.e = new Layout(constraint.layout);
        }
    }

    /** ConstraintSet.Layout: d is topMargin. */
    public static final class Layout {
        public final ConstraintSet.Layout layout;
        public int d;

        public Layout(ConstraintSet.Layout layout) {
            this.layout = layout;
            this.d = layout.topMargin;
        }

        public void topMargin(int margin) {
            d = margin;
            layout.topMargin = margin;
        }
    }
}
