/*
 * Scrolls a ListView on its own while a touch rests near its top or bottom edge. onTouch turns the
 * touch position on each axis into a signed speed, using computeVelocity and computeEdgeRatio, and
 * stores the speeds in the shared FlingState. If the list can still move in the Y direction, it
 * starts the j_2 runnable; the first start waits for the tap timeout. On up or cancel,
 * advanceAnimation either clears edgeActive or records a ramp-down stop point. Nothing happens
 * unless enabled is true.
 */
package app.widget.scrollview;

import M.I_2;
import M.b0_2;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import app.backpress.j_2;

import java.util.WeakHashMap;

public final class EdgeScrollTouchListener implements View.OnTouchListener {
   public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
   public final float[] edgeRatio;
   public final float[] edgeMax;
   public final float[] accelFactor;
   public final float[] minSpeed;
   public final float[] maxSpeed;
   public final AccelerateInterpolator interpolator;
   public final View targetView;
   public final FlingState scroller;
   public final int mode;
   public final int runDelay;
   public boolean isAnimating;
   public boolean edgeActive;
   public boolean scheduled;
   public boolean enabled;
   public boolean touchActive;
   public j_2 scrollRunnable;
   public final ListView listView;

   /**
    * Speeds are scaled by screen density and rounded. At density 2, maxSpeed is (int)(3150.5)/1000
    * = 3.15 and minSpeed is (int)(630.5)/1000 = 0.63. Each edge zone is 20% of the view's size
    * with no cap. Both ramps last 500 ms, and runDelay is the system tap timeout.
    */
   public EdgeScrollTouchListener(ListView view) {
      FlingState state = new FlingState();
      state.startTime = Long.MIN_VALUE;
      state.stopTime = -1L;
      state.deltaTime = 0L;
      this.scroller = state;
      this.interpolator = new AccelerateInterpolator();
      this.edgeRatio = new float[]{0.0F, 0.0F};
      this.edgeMax = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
      this.accelFactor = new float[]{0.0F, 0.0F};
      this.minSpeed = new float[]{0.0F, 0.0F};
      this.maxSpeed = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
      this.targetView = view;
      float density = Resources.getSystem().getDisplayMetrics().density;
      float[] values = this.maxSpeed;
      values[0] = (float)((int)((float)1575 * density + 0.5F)) / (float)1000;
      values[1] = values[0];
      values = this.minSpeed;
      values[0] = (float)((int)((float)315 * density + 0.5F)) / (float)1000;
      values[1] = values[0];
      this.mode = 1;
      values = this.edgeMax;
      values[0] = Float.MAX_VALUE;
      values[1] = Float.MAX_VALUE;
      values = this.edgeRatio;
      values[0] = 0.2F;
      values[1] = 0.2F;
      values = this.accelFactor;
      values[0] = 0.001F;
      values[1] = 0.001F;
      this.runDelay = TAP_TIMEOUT;
      state.rampUpDuration = 500;
      state.rampDownDuration = 500;
      this.listView = view;
   }

   /**
    * Action 0 (down) resets scheduled and then falls through to the move handling. Action 2 (move)
    * recomputes speeds. Actions 1 and 3 (up and cancel) only call advanceAnimation. The method
    * always returns false, so the list still receives every event.
    */
   public final boolean onTouch(View view, MotionEvent event) {
      boolean handled;
      done: {
         handled = false;
         if (this.enabled) {
            switch(event.getActionMasked()) {
            case 1:
            case 3:
               this.advanceAnimation();
               break done;
            case 2:
               break;
            default:
               break done;
            case 0:
               this.touchActive = true;
               this.scheduled = false;
            }

            float x = event.getX();
            float width = (float)view.getWidth();
            View target = this.targetView;
            float velocityX = this.computeVelocity(x, width, (float)target.getWidth(), 0);
            float velocityY = this.computeVelocity(event.getY(), (float)view.getHeight(), (float)target.getHeight(), 1);
            FlingState state = this.scroller;
            state.targetVelocityX = velocityX;
            state.targetVelocityY = velocityY;
            // Starts only once per edge entry, and only when the list has room to move the way the
            // Y speed points.
            if (!this.edgeActive && this.canScrollInDirection()) {
               if (this.scrollRunnable == null) {
                  this.scrollRunnable = new j_2(3, this);
               }

               this.edgeActive = true;
               this.isAnimating = true;
               // The first start is posted on the target after runDelay. Once scheduled, or when
               // the delay is 0, the runnable runs at once instead.
               if (!this.scheduled) {
                  int delay = this.runDelay;
                  if (delay > 0) {
                     WeakHashMap animatorMap = b0_2.a;
                     I_2.n(target, this.scrollRunnable, delay);
                     this.scheduled = true;
                     break done;
                  }
               }

               this.scrollRunnable.run();
               this.scheduled = true;
               break done;
            }
         }

         handled = false;
      }

      return handled;
   }

   /**
    * When not animating, the time since startTime is clamped to [0, rampDownDuration]. For
    * example, 700 ms becomes 500 and -5 becomes 0. The value reached now is stored as the stop
    * point.
    */
   public final void advanceAnimation() {
      if (this.isAnimating) {
         this.edgeActive = false;
      } else {
         FlingState state = this.scroller;
         long now = AnimationUtils.currentAnimationTimeMillis();
         int elapsed = (int)(now - state.startTime);
         int rampDown = 0;
         if (elapsed > state.rampDownDuration) {
            rampDown = state.rampDownDuration;
         } else if (elapsed >= 0) {
            rampDown = elapsed;
         }

         state.effectiveRampDown = rampDown;
         state.stopValue = state.getValueAt(now);
         state.stopTime = now;
      }
   }

   /**
    * The direction is the sign of the Y speed. A speed of 0 gives NaN, which casts to 0 and
    * returns false. Downward needs more items below, or a last child that ends past the list's
    * height. Upward needs a first visible position above 0, or a first child whose top is above 0.
    * An empty list always returns false.
    */
   public final boolean canScrollInDirection() {
      FlingState state = this.scroller;
      float velocityY = state.targetVelocityY;
      float velocityX = state.targetVelocityX;
      int direction = (int)(velocityY / Math.abs(velocityY));
      Math.abs(velocityX);
      if (direction != 0) {
         ListView list = this.listView;
         int count = list.getCount();
         if (count != 0) {
            int childCount = list.getChildCount();
            int firstVisible = list.getFirstVisiblePosition();
            if (direction <= 0 ? direction < 0 && (firstVisible > 0 || list.getChildAt(0).getTop() < 0) : firstVisible + childCount < count || list.getChildAt(childCount - 1).getBottom() > list.getHeight()) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Example on a 1000px tall view: the edge zone is 200. At y=950 the leading ratio is 0 and the
    * trailing ratio is 1-50/200 = 0.75. The interpolator gives 0.5625, multiplied by 0.001*1000 =
    * 1. Clamped to [0.63, 3.15], that is 0.63, and positive means scrolling toward the bottom.
    */
   public final float computeVelocity(float position, float size, float targetSize, int axis) {
      float edgeSize = clamp(this.edgeRatio[axis] * size, 0.0F, this.edgeMax[axis]);
      float leading = this.computeEdgeRatio(position, edgeSize);
      float strength = this.computeEdgeRatio(size - position, edgeSize) - leading;
      float interpolated;
      if (strength < 0.0F) {
         interpolated = -this.interpolator.getInterpolation(-strength);
         interpolated = clamp(interpolated, -1.0F, 1.0F);
      } else if (strength > 0.0F) {
         interpolated = this.interpolator.getInterpolation(strength);
         interpolated = clamp(interpolated, -1.0F, 1.0F);
      } else {
         interpolated = 0.0F;
      }

      float velocity = 0.0F;
      if (interpolated != 0.0F) {
         float factor = this.accelFactor[axis] * targetSize;
         float min = this.minSpeed[axis];
         float max = this.maxSpeed[axis];
         if (interpolated > 0.0F) {
            velocity = clamp(interpolated * factor, min, max);
         } else {
            velocity = -clamp(-interpolated * factor, min, max);
         }
      }

      return velocity;
   }

   /**
    * In modes 0 and 1, the ratio inside the zone falls from 1 at the edge to 0 at the zone's inner
    * side. Past the edge (negative distance) it stays 1 only in mode 1 while edgeActive. Mode 2
    * counts only positions past the edge. A zero edge size always gives 0.
    */
   public final float computeEdgeRatio(float distance, float edgeSize) {
      float ratio = 0.0F;
      if (edgeSize != 0.0F) {
         int currentMode = this.mode;
         if (currentMode != 0 && currentMode != 1) {
            if (currentMode == 2 && distance < 0.0F) {
               ratio = distance / -edgeSize;
            }
         } else if (distance < edgeSize) {
            if (distance >= 0.0F) {
               ratio = 1.0F - distance / edgeSize;
            } else if (this.edgeActive && currentMode == 1) {
               ratio = 1.0F;
            }
         }
      }

      return ratio;
   }

   /**
    * Checks max before min, so if min exceeds max the result is max for larger values.
    */
   public static float clamp(float value, float min, float max) {
      if (value > max) {
         value = max;
      } else if (value < min) {
         value = min;
      }

      return value;
   }
}
