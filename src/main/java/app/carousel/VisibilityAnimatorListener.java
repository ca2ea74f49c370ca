/*
 * Animator listener that sets a view to a given visibility when an animation ends and removes
 * every listener from that animator once it ends or is cancelled.
 */
package app.carousel;

import N3.B2_2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
   public final View targetView;
   public final int endVisibility;

   @Override
   public void onAnimationCancel(Animator animation) {
      B2_2.u(animation, "animation");
      super.onAnimationCancel(animation);
      // Cancelling only detaches the listeners and leaves the view's visibility as it was.
      animation.removeAllListeners();
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      B2_2.u(animation, "animation");
      super.onAnimationEnd(animation);
      // The visibility is set before the listeners are removed, so the end state is in place even
      // though this listener is dropped.
      this.targetView.setVisibility(this.endVisibility);
      animation.removeAllListeners();
   }

   public VisibilityAnimatorListener(View targetView, int endVisibility) {
      this.targetView = targetView;
      this.endVisibility = endVisibility;
   }
}
