/*
 * Epoxy Carousel used for search results that draws from the shared CarouselPools.oneItemPool and
 * reports a fixed left padding and an item spacing of 8. Its constructor drops the adapter on
 * detach, turns off focus, clicks, scrollbars and overscroll, lets children draw into the padding,
 * and has the carousel take focus before its children.
 */
package app.carousel;

import N3.B2_2;

import serial.unsigned.EmptySerializers;

import android.content.Context;

import com.airbnb.epoxy.Carousel;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchCarouselView extends Carousel {
   public final int itemSpacing;
   public final int searchPaddingLeft = EmptySerializers.dpToPx(12);

   @Override
   public int getDefaultSpacingBetweenItemsDp() {
      return this.itemSpacing;
   }

   @Override
   public RecyclerView.RecycledViewPool createViewPool() {
      return CarouselPools.oneItemPool;
   }

   /**
    * Reports searchPaddingLeft no matter what padding has been set on the view.
    */
   @Override
   public int getPaddingLeft() {
      return this.searchPaddingLeft;
   }

   public SearchCarouselView(Context context) {
      super(context);
      B2_2.u(context, "context");
      this.itemSpacing = 8;
      this.setRemoveAdapterWhenDetachedFromWindow(true);
      this.setFocusable(false);
      this.setClickable(false);
      this.setDescendantFocusability(131072);
      this.setClipToPadding(false);
      this.setVerticalScrollBarEnabled(false);
      this.setHorizontalScrollBarEnabled(false);
      this.setOverScrollMode(2);
   }
}
