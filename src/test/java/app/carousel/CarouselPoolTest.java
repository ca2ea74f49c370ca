/*
 * Builds two DefaultCarouselViews in a Robolectric activity and checks, by identity, that both use
 * CarouselPools.twoItemPool. It also checks that the one-item pool is a separate object.
 */
package app.carousel;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Carousels of one kind recycle their item views through one shared pool; other kinds keep theirs. */
@RunWith(RobolectricTestRunner.class)
public class CarouselPoolTest {
    @Test
    public void carouselsOfOneKindShareTheirPool() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DefaultCarouselView first = new DefaultCarouselView(activity);
        DefaultCarouselView second = new DefaultCarouselView(activity);

        // assertSame compares identity, so a fresh pool built for each view would fail here even
        // if it were empty and alike.
        assertSame(CarouselPools.twoItemPool, first.getRecycledViewPool());
        assertSame(first.getRecycledViewPool(), second.getRecycledViewPool());
        assertNotSame(CarouselPools.oneItemPool, CarouselPools.twoItemPool);
    }
}
