package tv.evrodor.kartinatv.player.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Motion layout for the player. It reads its scene and start state from XML attributes, can check
 * the scene for setup problems when path debugging is on, and rebuilds the current transition
 * after a configuration change.
 */
public final class PlayerMotionLayout extends MotionLayout {

    public PlayerMotionLayout(Context context, AttributeSet set) {
        // MotionLayout's own constructor: reads the scene and start state from the XML
        // attributes, and checks the scene for setup problems when path debugging is on.
        super(context, set);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        int begin = getStartState();
        int end = getEndState();
        float progress = getTargetPosition();
        setTransition(begin, end);
        setProgress(progress);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        onTouchEvent(ev);
        return false;
    }
}
