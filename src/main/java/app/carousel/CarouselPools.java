/*
 * Holds two process-wide view pools that carousel views return from createViewPool, so every
 * carousel of one kind recycles item views through a single shared pool.
 */
package app.carousel;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.UnboundedViewPool;

public abstract class CarouselPools {
   public static final RecyclerView.RecycledViewPool twoItemPool = new UnboundedViewPool();
   public static final RecyclerView.RecycledViewPool oneItemPool = new UnboundedViewPool();
}
