/*
 * Toggles the text between its line-limited height and its full height by animating the measured
 * height over a fixed duration. To expand, toggleExpansion measures the collapsed height, lifts
 * the line limit, measures again and animates between the two heights. To collapse, it animates
 * back to the stored collapsed height. The animating flag blocks further toggles while a run is in
 * progress. onMeasure uses the same flags to hold a zero-line view at zero height while it is at
 * rest.
 */
package tv.evrodor.kartinatv.base.view;

import api.client.InteropUtils;

import N3.B2_2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import app.view.animation.ExpandHeightListener;
import app.view.animation.ExpandAnimatorListener;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * AppCompatTextView with expand functionality, based on height.
 */
public final class ExpandableText extends AppCompatTextView {

    public static final int DEFAULT_STATE = 0;

    public final ArrayList pendingCallbacks = new ArrayList<>();
    public boolean expanded = false;
    /** Whether the text is collapsed or collapsing: set when a toggle starts (expanded follows at its end). */
    public boolean collapsed = true;
    /**
     * Fixed at 300 ms for both directions.
     */
    public final long animationDuration;
    public final AccelerateDecelerateInterpolator expandInterpolator = new AccelerateDecelerateInterpolator();
    public final AccelerateDecelerateInterpolator collapseInterpolator = new AccelerateDecelerateInterpolator();
    public boolean animating = false;
    /**
     * Holds the height measured under the collapsed line limit just before expanding; a collapse
     * animates back down to it.
     */
    public int expandedHeight;
    /**
     * A negative value, which getMaxLines gives when no line count is set, disables toggling in
     * both directions.
     */
    public final int collapsedMaxLines;

    public ExpandableText(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        B2_2.r(context);

        collapsedMaxLines = getMaxLines();
        animationDuration = 300;
    }

    public final void toggleExpansion() {
        final ArrayList pendingCallbacks = this.pendingCallbacks;
        final long duration = animationDuration;
        final int collapsedMaxLines = this.collapsedMaxLines;

        if (expanded) {
            // Refused while an animation runs or when no collapsed line limit exists.
            if (!expanded || (animating || (collapsedMaxLines < 0))) {
                return;
            }

            // Any registered entry ends in a NullPointerException here.
            Iterator iterator = pendingCallbacks.iterator();
            if (iterator.hasNext()) {
                InteropUtils.throwIfNotNull(iterator.next());
                throw null;
            }

            // Runs from the current, expanded height down to the stored collapsed height.
            final ValueAnimator valueAnimator = ValueAnimator.ofInt(getMeasuredHeight(), expandedHeight);
            animating = true;
            // The state being entered, as the click handlers read it right after the toggle.
            collapsed = true;
            valueAnimator.addUpdateListener(new ExpandHeightListener(this, 0));
            valueAnimator.addListener(new ExpandAnimatorListener(this, 0));
            valueAnimator.setInterpolator(collapseInterpolator);
            valueAnimator.setDuration(duration).start();
        } else {
            if (expanded || (animating || (collapsedMaxLines < 0))) {
                return;
            }

            // Any registered entry ends in a NullPointerException here.
            Iterator iterator = pendingCallbacks.iterator();
            if (iterator.hasNext()) {
                InteropUtils.throwIfNotNull(iterator.next());
                throw null;
            }

            // An exact width with an unspecified height yields the natural height under the
            // current line limit.
            measure(
                    View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            expandedHeight = getMeasuredHeight();
            animating = true;
            collapsed = false;
            // Lifting the limit before the second measure makes that measure return the full text
            // height. Example: collapsed 60 px and full 200 px animate from 60 to 200.
            setMaxLines(Integer.MAX_VALUE);

            measure(
                    View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            final ValueAnimator valueAnimator = ValueAnimator.ofInt(
                    expandedHeight, getMeasuredHeight()
            );

            valueAnimator.addUpdateListener(new ExpandHeightListener(this, 1));
            valueAnimator.addListener(new ExpandAnimatorListener(this, 1));
            valueAnimator.setInterpolator(expandInterpolator);
            valueAnimator.setDuration(duration).start();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a zero-line limit the view is forced to height 0 only while collapsed and idle. An
        // expansion can therefore grow it, and a collapse can shrink it, before it closes fully.
        super.onMeasure(
                widthMeasureSpec,
                (collapsedMaxLines == 0) && (!expanded && !animating) ?
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY) :
                        heightMeasureSpec
        );
    }

    /** toggleExpansion, under the name the details models call. */
    public final void toggle() {
        toggleExpansion();
    }
}
