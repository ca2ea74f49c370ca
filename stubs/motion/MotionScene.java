package motion;

import android.content.Context;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.MotionScene.Transition;

import java.util.ArrayList;

/**
 * Stand-in: the MotionScene that MotionLayout's copied constructor reads (the real layout has parsed
 * its own from the same resource in super): the start state, the constraint sets and the defined
 * transitions are read from the layout's public API.
 */
public final class MotionScene {
    public final MotionLayout layout;
    public final int resourceId;
    public final ArrayList<TransitionInfo> transitions = new ArrayList<>();
    public TransitionInfo currentTransition;

    public MotionScene(Context context, MotionLayout layout, int resourceId) {
        this.layout = layout;
        this.resourceId = resourceId;
        ArrayList<Transition> defined = layout.getDefinedTransitions();
        if (defined != null) {
            for (Transition transition : defined) {
                TransitionInfo info = new TransitionInfo(transition.getStartConstraintSetId(), transition.getEndConstraintSetId());
                transitions.add(info);
                if (currentTransition == null && transition.getStartConstraintSetId() == layout.getStartState()
                        && transition.getEndConstraintSetId() == layout.getEndState()) {
                    currentTransition = info;
                }
            }
        }
    }

    public int getStartId() {
        return layout.getStartState();
    }

    /** The layout's constraint set of that id, or null when the scene has none. */
    public constraints.UiController getConstraintSet(int id) {
        androidx.constraintlayout.widget.ConstraintSet set = layout.getConstraintSet(id);
        return set == null ? null : new constraints.UiController(set);
    }
}
