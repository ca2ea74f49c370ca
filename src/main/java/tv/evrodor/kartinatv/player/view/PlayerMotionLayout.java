/*
 * Builds a motion layout for the player from XML attributes: the constructor first sets every
 * transition field to its idle default. It then reads the styled attributes to load a MotionScene
 * and, optionally, a start state, a goal position and a path-debug mode. When that mode is on, it
 * logs consistency checks on the scene's start constraint set and on its transitions. If no start
 * state was given, the scene's start id and current transition supply the begin, current and end
 * states. After a configuration change the same transition and target progress are applied again,
 * and intercepted touch events are also fed to the layout's own touch handling.
 */
package tv.evrodor.kartinatv.player.view;


import app.player.ui.ResourceView;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.media.session.F_2;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

import diagnostics.ControlsBinding;

import java.util.ArrayList;
import java.util.HashMap;

import engine.StopEngine;

import core.ComponentHolder;

import logic.InfoHolder;

import motion.TransitionInfo;
import motion.MotionScene;
import motion.EventHandler;
import motion.StateSetter;
import motion.RemoteDataSources;

import constraints.Styleable;
import constraints.UiController;

public final class PlayerMotionLayout extends ResourceView {

    public PlayerMotionLayout(Context context, AttributeSet set) {
        super(context, set, 0);
        int i = 0;
        interpolator = null;
        lastVelocity = 0.0F;
        // -1 marks an unset state id; beginState, currentState and endState all start there, and
        // endState falls back to it at the end of the constructor.
        int noState = -1;
        beginState = -1;
        currentState = -1;
        endState = -1;
        lastWidthMeasureSpec = 0;
        lastHeightMeasureSpec = 0;
        interactionEnabled = true;
        frameMap = new HashMap<>();
        animationStartTime = 0L;
        transitionDuration = 1.0F;
        transitionPosition = 0.0F;
        transitionLastPosition = 0.0F;
        transitionGoalPosition = 0.0F;
        inTransition = false;
        debugPath = 0;
        keepAnimating = false;
        // The stop logic gets one disabled StopEngine, used as both its stop engine and its active
        // engine.
        InfoHolder logic = new InfoHolder();
        StopEngine engine = new StopEngine();
        engine.enabled = false;
        logic.stopEngine = engine;
        logic.activeEngine = engine;
        stopLogic = logic;
        decelerateLogic = new EventHandler(this);
        undergoingMotion = false;
        measureDuringTransition = false;
        frames = 0;
        lastDrawTime = -1L;
        lastFps = 0.0F;
        listenerState = 0;
        listenerPosition = 0.0F;
        isAnimating = false;
        keyCache = new F_2(5);
        inLayout = false;
        onComplete = null;
        new HashMap<>();
        tempRect = new Rect();
        transitionState = RemoteDataSources.UNDEFINED;
        // The state model is tied to this layout and starts with empty start and end component
        // holders and no constraint sets.
        StateSetter stateModel = new StateSetter();
        stateModel.owner = this;
        stateModel.layoutStart = new ComponentHolder();
        stateModel.layoutEnd = new ComponentHolder();
        stateModel.startSet = null;
        stateModel.endSet = null;
        model = stateModel;
        needsFireTransitionCompleted = false;
        new RectF();
        transitionCompleted = new ArrayList<>();
        ResourceView.inEditor = isInEditMode();
        // Without an attribute set no scene is loaded, so the debug checks and the default-state
        // step below both find a null scene.
        if (set != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(set, Styleable.motionLayout);
            int indexCount = attributes.getIndexCount();
            boolean applyScene = true;
            // Attributes are handled in the order the TypedArray reports them; indices 3 and 5
            // both write debugPath, and index 5 only takes effect while debugPath is still 0.
            for (int position = 0; position < indexCount; position++) {
                int index = attributes.getIndex(position);
                // This is reset on every pass: a true boolean at index 5 leaves it at 2, and a
                // false one turns it into 0.
                int pathMode = 2;
                if (index == 2) {
                    int resourceId = attributes.getResourceId(index, -1);
                    scene = new MotionScene(getContext(), this, resourceId);
                } else if (index == 1) {
                    currentState = attributes.getResourceId(index, -1);
                } else if (index == 4) {
                    // A goal position in the attributes marks the layout as already being in a
                    // transition.
                    transitionGoalPosition = attributes.getFloat(index, 0.0F);
                    inTransition = true;
                } else if (index == 0) {
                    applyScene = attributes.getBoolean(index, applyScene);
                } else if (index == 5) {
                    if (debugPath == 0) {
                        if (!attributes.getBoolean(index, false)) {
                            pathMode = 0;
                        }
                        debugPath = pathMode;
                    }
                } else if (index == 3) {
                    debugPath = attributes.getInt(index, 0);
                }
            }
            attributes.recycle();
            // The warning is logged whenever no scene was loaded, before the index 0 flag gets a
            // chance to clear it.
            if (scene == null) {
                Log.e("MotionLayout", "WARNING NO app:layoutDescription tag");
            }
            // A false flag at index 0 drops the scene even though it was built, so the later steps
            // behave as if none had been given.
            if (!applyScene) {
                scene = null;
            }
        }
        // With path debugging on, report problems in the motion scene
        if (debugPath != 0) {
            MotionScene motionScene = scene;
            if (motionScene == null) {
                Log.e("MotionLayout", "CHECK: motion scene not set! set \"app:layoutDescription=\"@xml/file\"");
            } else {
                int startId = motionScene.getStartId();
                MotionScene currentScene = scene;
                UiController startSet = currentScene.getConstraintSet(currentScene.getStartId());
                String startName = ControlsBinding.resourceName(getContext(), startId);
                int childCount = getChildCount();
                for (int position = 0; position < childCount; position++) {
                    View childAt = getChildAt(position);
                    int id = childAt.getId();
                    // A child with no id (-1) is reported, and its id -1 is still looked up in the
                    // start set by the next check.
                    if (id == -1) {
                        Log.w("MotionLayout",
                                new StringBuilder("CHECK: ").append(startName).append(" ALL VIEWS SHOULD HAVE ID's ")
                                .append(childAt.getClass().getName()).append(" does not!").toString());
                    }
                    if (startSet.findConstraint(id) == null) {
                        Log.w("MotionLayout",
                                new StringBuilder("CHECK: ").append(startName).append(" NO CONSTRAINTS for ").append(ControlsBinding.viewName(childAt)).toString());
                    }
                }
                // Every view id constrained in the start set is copied into a plain int array and
                // checked against the children: a missing matching view, or a layout height or
                // width of -1, is logged.
                Integer[] integers = (Integer[]) startSet.constraints.keySet().toArray(new Integer[0]);
                int length = integers.length;
                int[] ids = new int[length];
                for (int position = 0; position < length; position++) {
                    ids[position] = integers[position];
                }
                for (; i < length; i++) {
                    int viewId = ids[i];
                    String viewName = ControlsBinding.resourceName(getContext(), viewId);
                    if (findViewById(ids[i]) == null) {
                        Log.w("MotionLayout", "CHECK: " + startName + " NO View matches id " + viewName);
                    }
                    if (startSet.requireConstraint(viewId).layout.height == -1) {
                        Log.w("MotionLayout", "CHECK: " + startName + "(" + viewName + ") no LAYOUT_HEIGHT");
                    }
                    if (startSet.requireConstraint(viewId).layout.width == -1) {
                        Log.w("MotionLayout", "CHECK: " + startName + "(" + viewName + ") no LAYOUT_WIDTH");
                    }
                }
                // startToEnd and endToStart keep the start/end pairs of transitions already seen,
                // so each transition is compared against earlier ones before its own pair is
                // stored.
                SparseIntArray startToEnd = new SparseIntArray();
                SparseIntArray endToStart = new SparseIntArray();
                for (TransitionInfo transition : (ArrayList<TransitionInfo>) scene.transitions) {
                    if (transition == scene.currentTransition) {
                        Log.v("MotionLayout", "CHECK: CURRENT");
                    }
                    if (transition.startSetId == transition.endSetId) {
                        Log.e("MotionLayout", "CHECK: start and end constraint set should not be the same!");
                    }
                    int start = transition.startSetId;
                    int end = transition.endSetId;
                    String startSetName = ControlsBinding.resourceName(getContext(), start);
                    String endSetName = ControlsBinding.resourceName(getContext(), end);
                    if (startToEnd.get(start) == end) {
                        Log.e("MotionLayout", "CHECK: two transitions with the same start and end " + startSetName + "->" + endSetName);
                    }
                    if (endToStart.get(end) == start) {
                        Log.e("MotionLayout", "CHECK: you can't have reverse transitions" + startSetName + "->" + endSetName);
                    }
                    startToEnd.put(start, end);
                    endToStart.put(end, start);
                    if (scene.getConstraintSet(start) == null) {
                        Log.e("MotionLayout", " no such constraintSetStart " + startSetName);
                    }
                    if (scene.getConstraintSet(end) == null) {
                        Log.e("MotionLayout", " no such constraintSetEnd " + endSetName);
                    }
                }
            }
        }
        // This runs only when no state came from the attributes. With a scene, begin and current
        // become its start id and end comes from the current transition, or -1 if there is none;
        // without a scene all three stay -1.
        if (currentState == -1) {
            MotionScene motionScene = scene;
            if (motionScene != null) {
                currentState = motionScene.getStartId();
                beginState = scene.getStartId();
                TransitionInfo transition = scene.currentTransition;
                endState = transition != null ? transition.endSetId : noState;
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Start, end and target position are read first so that, after setTransition re-applies
        // the same pair, setProgress restores the position the layout was heading to.
        int begin = getStartState();
        int end = getEndState();
        float progress = getTargetPosition();
        setTransition(begin, end);
        setProgress(progress);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every intercepted event is also run through onTouchEvent, and false is returned so the
        // children still receive it.
        onTouchEvent(ev);
        return false;
    }
}
