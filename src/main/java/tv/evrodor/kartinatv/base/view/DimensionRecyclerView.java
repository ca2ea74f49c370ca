/*
 * Sets up an Epoxy list as a bare, non-focusable container without scrollbars and decides which
 * drag gestures it takes from its children. Touch positions and accumulated distances persist in
 * fields across the down and move events of one gesture. When the list leaves the window, an
 * attached async controller is told to tear down its view.
 */
package tv.evrodor.kartinatv.base.view;

import N3.B2_2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.EpoxyController;

import tv.evrodor.kartinatv.base.binding.list.EpoxyAsyncController;

public class DimensionRecyclerView extends EpoxyRecyclerView {
    
    /**
     * Only an EpoxyAsyncController receives onDestroyView on detach; other controller types, or
     * null, are left alone.
     */
    public EpoxyController controller;

    public float horizontalScrollDistance;
    public float verticalScrollDistance;
    public float lastTouchX;
    public float lastTouchY;

    public DimensionRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        B2_2.u(context, "context");

        setFocusable(false);
        setClickable(false);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        
        EpoxyAsyncController epoxyController = null;
        
        if (controller instanceof EpoxyAsyncController) {
            epoxyController = (EpoxyAsyncController)controller;
        }
        
        if (epoxyController != null) {
            epoxyController.onDestroyView();
        }
    }

    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        B2_2.u(ev, "ev");

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Both totals restart at each down, so the comparison below covers one gesture
                // only.
                verticalScrollDistance = 0;
                horizontalScrollDistance = 0;
                // On down, we receive the position where the user touched.
                lastTouchX = ev.getX();
                lastTouchY = ev.getY();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                float mx = ev.getX();
                float my = ev.getY();
                // Absolute steps are added, so back-and-forth motion still counts. Example: steps
                // of (+10, +3) then (-4, +8) give 14 horizontal and 11 vertical, so the list does
                // not intercept.
                horizontalScrollDistance += Math.abs(mx - lastTouchX);
                verticalScrollDistance += Math.abs(my - lastTouchY);

                lastTouchX = mx;
                lastTouchY = my;

                // Mostly horizontal movement is left to the children.
                if (horizontalScrollDistance > verticalScrollDistance) {
                    return false;
                }

                break;
            }
        }

        // Vertical-dominant moves, ties, and every other action go to the standard RecyclerView
        // decision.
        return super.onInterceptTouchEvent(ev);
    }
}
