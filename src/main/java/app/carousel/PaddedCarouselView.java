/*
 * Epoxy carousel that reads a dimension resource once for its left padding, reports 8 as the
 * default item spacing in dp, and uses CarouselPools.oneItemPool for recycled views. The
 * constructor also makes the view non-focusable and non-clickable, turns off scroll bars and
 * clipping to padding, and has the adapter removed when the view leaves its window.
 */
package app.carousel;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Carousel;

/**
 * Carousel view whose left padding and item spacing are fixed at construction.
 */
public final class PaddedCarouselView extends Carousel {

   public final int paddingLeft;
   public final int peekCount;

   @Override
   public RecyclerView.RecycledViewPool createViewPool() {
      return CarouselPools.oneItemPool;
   }

   public PaddedCarouselView(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.paddingLeft = context.getResources().getDimensionPixelSize(2131165325);
      this.peekCount = 8;
      this.setRemoveAdapterWhenDetachedFromWindow(true);
      this.setFocusable(false);
      this.setClickable(false);
      this.setDescendantFocusability(131072);
      this.setClipToPadding(false);
      this.setVerticalScrollBarEnabled(false);
      this.setHorizontalScrollBarEnabled(false);
      this.setOverScrollMode(2);
   }

   @Override
   public int getPaddingLeft() {
      // Overrides the padding getter, so code reading getPaddingLeft sees the resource value
      // rather than the padding set on the view.
      return this.paddingLeft;
   }

   @Override
   public int getDefaultSpacingBetweenItemsDp() {
      return this.peekCount;
   }
}
