package app.carousel;

import com.airbnb.epoxy.i_2;

/**
 * Static instances shared by every carousel that returns one of them from C0, for the life of the
 * process.
 */
public abstract class CarouselPools {
   public static final i_2 twoItemPool = new i_2(2);
   public static final i_2 oneItemPool = new i_2(1);
}
