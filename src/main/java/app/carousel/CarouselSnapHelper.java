/*
 * Snap helper that defers to BaseSnapHelper, except with a LinearLayoutManager when either end
 * check below matches, in which case no snap view is returned.
 */
package app.carousel;

import app.recycler.BaseSnapHelper;
import app.recycler.RecyclerLayoutManager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class CarouselSnapHelper extends BaseSnapHelper {

   // No snapping while the first or the last item is completely visible.
   @Override
   public View findSnapView(RecyclerLayoutManager layoutManager) {
      boolean isLinear = layoutManager instanceof LinearLayoutManager;
      View noSnapView = null;
      LinearLayoutManager manager;
      if (isLinear) {
         manager = (LinearLayoutManager)layoutManager;
      } else {
         manager = null;
      }

      // Layout managers other than LinearLayoutManager always get the base behaviour.
      if (manager == null) {
         return super.findSnapView(layoutManager);
      }
      View firstView = manager.P0(0, manager.w(), true, false);
      // If the first view found has adapter position 0, manager is set to null, and that later
      // selects the null result.
      if (firstView == null || RecyclerLayoutManager.getPosition(firstView) != 0) {
         View lastView = manager.P0(manager.w() - 1, -1, true, false);
         int lastPosition;
         if (lastView != null) {
            lastPosition = RecyclerLayoutManager.getPosition(lastView);
         } else {
            // -1 means no view was found; it matches A() - 1 only when A() returns 0.
            lastPosition = -1;
         }

         if (lastPosition == manager.A() - 1) {
            manager = null;
         }
      } else {
         manager = null;
      }

      // A non-null manager here means neither end check matched.
      return manager != null ? super.findSnapView(layoutManager) : noSnapView;
   }

   public CarouselSnapHelper(int gravity) {
      super(gravity);
   }

}
