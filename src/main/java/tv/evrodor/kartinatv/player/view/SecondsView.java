/*
 * Shows a seek indicator: an inflated row of three icons beside a text counting seconds, which can
 * be turned 180 degrees to face the other way. Five animators are created with different action
 * codes and kept for the view's lifetime. resetIcons cancels them all and hides the icons, and
 * detaching from the window strips their listeners. Callers set the direction through setExpanded
 * and the count through setSeconds, which also stores the value for the next increment.
 */
package tv.evrodor.kartinatv.player.view;

import androidx.viewbinding.ViewBindings;

import app.binding.ContentStateBinding;

import app.player.ui.SecondsAnimator;
import app.player.ui.SecondsAnimAction;
import app.player.ui.AlphaUpdater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SecondsView extends ConstraintLayout {
    public int seconds;
    public final ContentStateBinding binding;
    /**
     * Length in milliseconds of one full icon cycle; YouTubeOverlay splits it evenly across the
     * five animators.
     */
    public long cycleDuration;
    /**
     * True while the row is unrotated; setExpanded keeps this in step with the rotation.
     */
    public boolean isForward;
    public final SecondsAnimator firstAnimator;
    public final SecondsAnimator secondAnimator;
    public final SecondsAnimator thirdAnimator;
    public final SecondsAnimator fourthAnimator;
    public final SecondsAnimator fifthAnimator;

    public SecondsView(Context context, AttributeSet set) {
        super(context, set, 0);
        View view = LayoutInflater.from(context).inflate(2131558644, this, false);
        addView(view);
        // i always holds the id being looked up, so the exception below names the first child view
        // that was missing.
        int i = 2131362193;
        ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362193);
        if (firstIcon != null) {
            i = 2131362194;
            ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362194);
            if (secondIcon != null) {
                i = 2131362195;
                ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362195);
                if (thirdIcon != null) {
                    i = 2131362696;
                    LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362696);
                    if (layout != null) {
                        i = 2131362699;
                        TextView secondsText = (TextView) ViewBindings.findChildViewById(view, 2131362699);
                        if (secondsText != null) {
                            // The binding and the animators are built only once all five children
                            // have been found; any gap falls through to the exception.
                            binding = new ContentStateBinding((LinearLayout) view, firstIcon, secondIcon, thirdIcon, layout, secondsText, 2);
                            cycleDuration = 750L;
                            isForward = true;
                            // Each animator gets two SecondsAnimAction objects and one
                            // AlphaUpdater, each given this view and an integer code; no two
                            // animators share a code.
                            firstAnimator = new SecondsAnimator(this, new SecondsAnimAction(this, 2), new AlphaUpdater(this, 1), new SecondsAnimAction(this, 3));
                            secondAnimator = new SecondsAnimator(this, new SecondsAnimAction(this, 6), new AlphaUpdater(this, 3), new SecondsAnimAction(this, 7));
                            thirdAnimator = new SecondsAnimator(this, new SecondsAnimAction(this, 8), new AlphaUpdater(this, 4), new SecondsAnimAction(this, 9));
                            fourthAnimator = new SecondsAnimator(this, new SecondsAnimAction(this, 4), new AlphaUpdater(this, 2), new SecondsAnimAction(this, 5));
                            fifthAnimator = new SecondsAnimator(this, new SecondsAnimAction(this, 0), new AlphaUpdater(this, 0), new SecondsAnimAction(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setExpanded(boolean forward) {
        ((LinearLayout) binding.scrollArea).setRotation(forward ? 0.0F : 180.0F);
        isForward = forward;
    }

    public final void setSeconds(int value) {
        // value serves as both the plural quantity and the format argument, so the text follows
        // the count; seconds keeps it for callers that add to it.
        binding.messageText.setText(getContext().getResources().getQuantityString(2131886084, value, Integer.valueOf(value)));
        seconds = value;
    }

    public final void resetIcons() {
        // The animators are cancelled before the three icons are made fully transparent, leaving
        // the row blank until an animator is started again.
        firstAnimator.cancel();
        secondAnimator.cancel();
        thirdAnimator.cancel();
        fourthAnimator.cancel();
        fifthAnimator.cancel();
        ContentStateBinding views = binding;
        ((ImageView) views.errorContainer).setAlpha(0.0F);
        ((ImageView) views.retryContainer).setAlpha(0.0F);
        ((ImageView) views.icon).setAlpha(0.0F);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Listeners and update listeners are removed from all five animators so none of them holds
        // callbacks once the view leaves the window.
        super.onDetachedFromWindow();
        SecondsAnimator first = firstAnimator;
        first.removeAllListeners();
        SecondsAnimator second = secondAnimator;
        second.removeAllListeners();
        SecondsAnimator third = thirdAnimator;
        third.removeAllListeners();
        SecondsAnimator fourth = this.fourthAnimator;
        fourth.removeAllListeners();
        SecondsAnimator fifth = this.fifthAnimator;
        fifth.removeAllListeners();
        first.removeAllUpdateListeners();
        second.removeAllUpdateListeners();
        third.removeAllUpdateListeners();
        fourth.removeAllUpdateListeners();
        fifth.removeAllUpdateListeners();
    }
}
