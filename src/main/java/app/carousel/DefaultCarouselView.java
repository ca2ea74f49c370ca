/*
 * Epoxy Carousel whose createViewPool returns the shared CarouselPools.twoItemPool, so all
 * instances recycle item views through that one pool.
 */
package app.carousel;

import android.content.Context;

import com.airbnb.epoxy.Carousel;

import androidx.recyclerview.widget.RecyclerView;

public final class DefaultCarouselView extends Carousel {
   @Override
   public RecyclerView.RecycledViewPool createViewPool() {
      return CarouselPools.twoItemPool;
   }

   public DefaultCarouselView(Context context) {
      super(context);
   }
}
