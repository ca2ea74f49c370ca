package app.player.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in: MotionLayout under the name PlayerMotionLayout extends, with the fields of the
 * library's constructor body that the shrinker copied into PlayerMotionLayout's constructor. The
 * real MotionLayout constructor (super) reads the attributes and the scene itself; the copy then
 * fills these fields, which only it reads (the layout's live state is the real one: getStartState(),
 * getEndState(), getTargetPosition()).
 */
public class ResourceView extends MotionLayout {
    public static boolean inEditor;

    public Object interpolator;
    public float lastVelocity;
    public int beginState;
    public int currentState;
    public int endState;
    public int lastWidthMeasureSpec;
    public int lastHeightMeasureSpec;
    public boolean interactionEnabled;
    public HashMap frameMap;
    public long animationStartTime;
    public float transitionDuration;
    public float transitionPosition;
    public float transitionLastPosition;
    public float transitionGoalPosition;
    public boolean inTransition;
    public int debugPath;
    public boolean keepAnimating;
    public logic.InfoHolder stopLogic;
    public motion.EventHandler decelerateLogic;
    public boolean undergoingMotion;
    public boolean measureDuringTransition;
    public int frames;
    public long lastDrawTime;
    public float lastFps;
    public int listenerState;
    public float listenerPosition;
    public boolean isAnimating;
    public Object keyCache;
    public boolean inLayout;
    public Runnable onComplete;
    public Rect tempRect;
    public motion.RemoteDataSources transitionState;
    public motion.StateSetter model;
    public boolean needsFireTransitionCompleted;
    public ArrayList transitionCompleted;
    public motion.MotionScene scene;

    public ResourceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
