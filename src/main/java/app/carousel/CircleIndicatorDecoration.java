/*
 * Draws a centred row of dots near the bottom of a horizontal list, one per adapter item, and
 * marks the current page with a dot drawn on top. getItemOffsets gives each item a negative bottom
 * offset equal to verticalInset, and onDrawOver places the dots half that inset above the list's
 * bottom edge. onDrawOver first paints every dot grey, then draws the marker from the first
 * visible item of a LinearLayoutManager. lastPosition carries the page where scrolling last came
 * to rest from one draw to the next.
 */
package app.carousel;


import N3.B2_2;

import serial.unsigned.EmptySerializers;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CircleIndicatorDecoration extends RecyclerView.ItemDecoration {
   public final int activeColor;
   public final int inactiveColor;
   /**
    * Built from the same colour string as inactiveColor, so while scrolling the marker looks like
    * the other dots.
    */
   public final int dimColor;
   public final int verticalInset;
   public final float dotRadius;
   public final int dotSpacing;
   public final AccelerateDecelerateInterpolator interpolator;
   public final Paint paint;
   /**
    * First visible position at the last draw where the list was at rest; read mid-scroll to hold
    * the marker in place.
    */
   public int lastPosition;

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      B2_2.u(outRect, "outRect");
      B2_2.u(view, "view");
      B2_2.u(parent, "parent");
      B2_2.u(state, "state");
      super.getItemOffsets(outRect, view, parent, state);
      outRect.bottom = -this.verticalInset;
   }

   @Override
   public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
      B2_2.u(c, "c");
      B2_2.u(parent, "parent");
      B2_2.u(state, "state");
      RecyclerView.Adapter adapter = parent.getAdapter();
      int itemCount = adapter != null ? adapter.getItemCount() : 0;
      // No dots at all for zero or one item; a missing adapter counts as zero.
      if (itemCount > 1) {
         float dotSize = this.dotRadius * 2 * (float)itemCount;
         int totalSpacing = Math.max(0, itemCount - 1) * this.dotSpacing;
         // Centres the row: with 3 items, dotRadius 4 and dotSpacing 8 the row is 3*8 + 2*8 = 40
         // px wide, so on a 400 px list it starts at (400 - 40) / 2 = 180.
         float startX = ((float)parent.getWidth() - (dotSize + (float)totalSpacing)) / (float)2;
         float y = (float)parent.getHeight() - (float)this.verticalInset / (float)2;
         this.paint.setColor(this.inactiveColor);
         float step = this.dotRadius * 2 + (float)this.dotSpacing;
         // x starts at the first dot's centre and moves by one diameter plus one spacing per dot.
         float x = startX + this.dotRadius;
         int i = 0;

         for(int computeOffsetY = itemCount; i < computeOffsetY; ++i) {
            c.drawCircle(x, y, this.dotRadius, this.paint);
            x += step;
         }

         RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
         LinearLayoutManager lm;
         // Any layout manager that is not a LinearLayoutManager leaves only the grey dots, with no
         // marker.
         if (layoutManager instanceof LinearLayoutManager) {
            lm = (LinearLayoutManager)layoutManager;
         } else {
            lm = null;
         }

         if (lm != null) {
            int firstPosition = lm.findFirstVisibleItemPosition();
            if (firstPosition != -1) {
               View firstView = lm.findViewByPosition(firstPosition);
               if (firstView != null) {
                  int left = firstView.getLeft();
                  int width = firstView.getWidth();
                  // Eased share of the first visible item scrolled past the left edge; it is 0
                  // when that item's left edge is exactly at 0, which is taken as being at rest.
                  float offset = this.interpolator.getInterpolation((float)(left * -1) / (float)width);
                  // while scrolling, the marker stays on the last settled position if it lies further right
                  float peakXpos = startX + step * (float)(offset != 0.0F && this.lastPosition > firstPosition ? this.lastPosition : firstPosition) + this.dotRadius;
                  // Only at rest does the marker get activeColor and lastPosition get updated;
                  // mid-scroll it is drawn in dimColor.
                  if (offset == 0.0F) {
                     this.paint.setColor(this.activeColor);
                     this.lastPosition = firstPosition;
                  } else {
                     this.paint.setColor(this.dimColor);
                  }

                  c.drawCircle(peakXpos, y, this.dotRadius, this.paint);
               }
            }
         }
      }
   }

   public CircleIndicatorDecoration() {
      this.activeColor = Color.parseColor("#ff6600");
      this.inactiveColor = Color.parseColor("#4f4f4f");
      this.dimColor = Color.parseColor("#4f4f4f");
      // Inset, radius and spacing are fixed at construction from dpToPx, so onDrawOver does no
      // unit conversion per frame.
      this.verticalInset = EmptySerializers.dpToPx(15);
      this.dotRadius = (float)EmptySerializers.dpToPx(4);
      this.dotSpacing = EmptySerializers.dpToPx(8);
      this.interpolator = new AccelerateDecelerateInterpolator();
      Paint dotPaint = new Paint();
      dotPaint.setStrokeCap(Paint.Cap.ROUND);
      dotPaint.setStyle(Paint.Style.FILL);
      dotPaint.setAntiAlias(true);
      this.paint = dotPaint;
   }
}
