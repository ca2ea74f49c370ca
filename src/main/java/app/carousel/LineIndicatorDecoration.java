/*
 * Draws a centred row of dashes, one per adapter item, over a horizontal list, and lights the dash
 * of the first visible item in white. While scrolling, the lit part shrinks off the current dash
 * and grows into the next one, following the eased scroll progress. Dashes share the full screen
 * width on screens at least 600 dp wide and are a fixed dpToPx(12) elsewhere. The list must have
 * an adapter and a LinearLayoutManager, since the manager is cast without a type check.
 */
package app.carousel;


import N3.B2_2;

import serial.unsigned.EmptySerializers;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LineIndicatorDecoration extends RecyclerView.ItemDecoration {
   public final boolean isTablet;
   public final Paint paint;
   public final int verticalOffset;
   public final int spacing;
   public final AccelerateDecelerateInterpolator interpolator;
   public final float density;
   /**
    * Read from the system display at construction, not from the list, so the tablet dash width
    * depends on the whole screen.
    */
   public final float screenWidth;

   @Override
   public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
      B2_2.u(c, "c");
      B2_2.u(parent, "parent");
      B2_2.u(state, "state");
      RecyclerView.Adapter adapter = parent.getAdapter();
      B2_2.r(adapter);
      int itemCount = adapter.getItemCount();
      float dashWidth;
      if (this.isTablet) {
         // 48dp of margins plus 8dp between dashes, the rest of the screen width is shared by the dashes
         float reservedWidth = (float)((itemCount - 1) * 8 + 48) * this.density;
         // For 4 items at density 2 on a 1200 px screen, reserved is (3*8 + 48)*2 = 144 px, so
         // each dash is (1200 - 144) / 4 = 264 px.
         dashWidth = (this.screenWidth - reservedWidth) / (float)itemCount;
      } else {
         dashWidth = (float)EmptySerializers.dpToPx(12);
      }

      int gapCount = Math.max(0, itemCount - 1);
      float totalWidth = (float)itemCount * dashWidth + (float)(gapCount * this.spacing);
      // Centres the row within the list, counting itemCount dashes and one spacing between each
      // pair.
      float startX = ((float)parent.getWidth() - totalWidth) / (float)2;
      float y = (float)parent.getHeight() - (float)this.verticalOffset / (float)2;
      // Every dash is drawn first in this base colour; the lit part is drawn on top afterwards in
      // -1, which as an ARGB int is opaque white.
      this.paint.setColor((int)2298478591L);

      float x = startX;
      for(int i = 0; i < itemCount; ++i) {
         c.drawLine(x, y, x + dashWidth, y, this.paint);
         x += dashWidth + (float)this.spacing;
      }

      LinearLayoutManager lm = (LinearLayoutManager)parent.getLayoutManager();
      B2_2.r(lm);
      int first = lm.findFirstVisibleItemPosition();
      if (first != -1) {
         View firstView = lm.findViewByPosition(first);
         B2_2.r(firstView);
         int left = firstView.getLeft();
         int width = firstView.getWidth();
         // Eased share of the first visible item scrolled past the left edge; 0 means that item's
         // left edge is exactly at 0.
         float progress = this.interpolator.getInterpolation((float)(left * -1) / (float)width);
         this.paint.setColor(-1);
         // Example: with 24 px dashes and 16 px spacing, item 2's dash starts 2 * 40 = 80 px after
         // startX.
         float activeStartX = startX + (float)first * (dashWidth + (float)this.spacing);
         float activeEndX;
         // At rest the whole dash is lit; mid-scroll its remaining right part is lit, starting
         // dashWidth * progress in from its left end.
         if (progress == 0.0F) {
            activeEndX = activeStartX + dashWidth;
         } else {
            c.drawLine(activeStartX + dashWidth * progress, y, activeStartX + dashWidth, y, this.paint);
            // When the first visible item is the last one there is no next dash to fill, so
            // drawing stops here.
            if (first >= gapCount) {
               return;
            }

            activeStartX += dashWidth + (float)this.spacing;
            // The next dash is lit from its left end for the same share, so the two lit parts add
            // up to one dash width.
            activeEndX = activeStartX + dashWidth * progress;
         }

         c.drawLine(activeStartX, y, activeEndX, y, this.paint);
      }
   }

   public LineIndicatorDecoration() {
      // Screens 600 dp wide or more count as tablets; these values are read once, when the
      // decoration is created.
      this.isTablet = Resources.getSystem().getConfiguration().screenWidthDp >= 600;
      this.density = Resources.getSystem().getDisplayMetrics().density;
      this.screenWidth = (float)Resources.getSystem().getDisplayMetrics().widthPixels;
      int lineThickness = EmptySerializers.dpToPx(3);
      this.verticalOffset = EmptySerializers.dpToPx(20);
      this.spacing = EmptySerializers.dpToPx(8);
      this.interpolator = new AccelerateDecelerateInterpolator();
      Paint linePaint = new Paint();
      linePaint.setStrokeCap(Paint.Cap.ROUND);
      linePaint.setStrokeWidth((float)lineThickness);
      linePaint.setStyle(Paint.Style.STROKE);
      linePaint.setAntiAlias(true);
      this.paint = linePaint;
   }
}
