package app.carousel;

import app.runtime.Intrinsics;

import android.content.Context;

import app.links.LinkFactory;

import com.airbnb.epoxy.j_2;

/**
 * Carousel view whose left padding and B0 value are fixed at construction.
 */
public final class PaddedCarouselView extends j_2 {

   public final int paddingLeft;
   public final int peekCount;

   @Override
   public LinkFactory C0() {
      // Every instance returns the same static oneItemPool.
      return CarouselPools.oneItemPool;
   }

   public PaddedCarouselView(Context context) {
      Intrinsics.u(context, "context");
      super(context);
      this.paddingLeft = context.getResources().getDimensionPixelSize(2131165325);
      this.peekCount = 8;
      this.T = true;
      this.setFocusable(false);
      this.setClickable(false);
      this.setDescendantFocusability(131072);
      // Lets children draw into the padding area instead of being clipped at it.
      this.setClipToPadding(false);
      this.setVerticalScrollBarEnabled(false);
      this.setHorizontalScrollBarEnabled(false);
      this.setOverScrollMode(2);
   }

   /**
    * Always reports the resource value, so later setPadding calls do not change what
    * getPaddingLeft returns.
    */
   @Override
   public int getPaddingLeft() {
      return this.paddingLeft;
   }

   @Override
   public int B0() {
      return this.peekCount;
   }
}
