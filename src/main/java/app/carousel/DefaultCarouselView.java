package app.carousel;

import android.content.Context;

import com.airbnb.epoxy.Carousel;

import k1.i_2;

/**
 * Carousel that returns the static twoItemPool from C0.
 */
public final class DefaultCarouselView extends Carousel {
   @Override
   public i_2 C0() {
      // This instance is static, so every DefaultCarouselView shares it.
      return CarouselPools.twoItemPool;
   }

   public DefaultCarouselView(Context context) {
      super(context);
   }
}
