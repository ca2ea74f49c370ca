/*
 * Calls EffectsViewModel's static helpers on an empty subclass and reads the LiveData channels of
 * its effects and scopedEffects holders. The first test counts screen-empty posts through a
 * forever observer across one showLoading call and two resetShimmer calls. The second starts a
 * non-refresh load, passes an error message to mapErrorToSnackBarFailure2, and reads the refresh,
 * shimmer and snack bar values.
 */
package app.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A list screen's effects: the shimmer's end posted once, and an error ending every loading state. */
@RunWith(RobolectricTestRunner.class)
public class EffectsViewModelTest {
    /**
     * Screen adds nothing; it only gives the test an instance to create.
     */
    private static final class Screen extends EffectsViewModel {
    }

    @Test
    public void shimmerIsResetOnlyOnceWhileItShows() {
        Screen model = new Screen();
        List<Object> empty = new ArrayList<>();
        // The observer records every value posted to screenEmptyChannel, so the list's size counts
        // the posts.
        Observer<Object> observer = empty::add;
        model.effects.screenEmptyChannel.observeForever(observer);

        EffectsViewModel.showLoading(true, model.effects);
        EffectsViewModel.resetShimmer(model);
        // This second reset must post nothing more.
        EffectsViewModel.resetShimmer(model);

        // One ScreenEmptyEffect(false) from showLoading, one ScreenEmptyEffect(true) from the first reset.
        assertEquals(2, empty.size());
        assertTrue(((ScreenEmptyEffect) empty.get(1)).show);
        assertFalse(((ShimmerEffect) model.effects.shimmerChannel.getValue()).show);
    }

    @Test
    public void errorEndsLoadingAndCarriesItsMessage() {
        Screen model = new Screen();
        EffectsViewModel.showLoading(false, model.effects);

        EffectsViewModel.mapErrorToSnackBarFailure2(model, "no network");

        assertFalse(((SwipeToRefreshEffect) model.effects.refreshChannel.getValue()).refreshing);
        // The shimmer is read from scopedEffects, not effects, because the error has to hide that
        // one.
        assertFalse(((ShimmerEffect) model.scopedEffects.shimmerChannel.getValue()).show);
        assertEquals("no network", ((SnackBarEffect) model.effects.snackBarChannel.getValue()).text);
    }
}
