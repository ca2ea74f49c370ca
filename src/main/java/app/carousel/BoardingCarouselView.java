/*
 * Epoxy carousel for BoardingCarouselModel that reuses the pool in CarouselPools.twoItemPool
 * rather than creating its own.
 */
package app.carousel;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Carousel;

public final class BoardingCarouselView extends Carousel {

   @Override
   public RecyclerView.RecycledViewPool createViewPool() {
      return CarouselPools.twoItemPool;
   }

   public BoardingCarouselView(Context context) {
      super(context);
   }

}
