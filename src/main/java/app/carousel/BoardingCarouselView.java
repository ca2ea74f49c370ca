package app.carousel;

import android.content.Context;

import app.links.LinkFactory;

import com.airbnb.epoxy.j_2;

public final class BoardingCarouselView extends j_2 {

   /**
    * Every instance returns the same static twoItemPool.
    */
   @Override
   public LinkFactory C0() {
      return CarouselPools.twoItemPool;
   }

   public BoardingCarouselView(Context context) {
      super(context);
   }

}
