/*
 * Counts the Epoxy models that ShimmerModelsBuilder adds: the helper calls the builder from a
 * throwaway EpoxyController's buildModels, requests a build and reads the adapter's item count. A
 * builder made with 0 must add nothing, and one made with 1 must add exactly one model.
 */
package app.channels.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.airbnb.epoxy.EpoxyController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The channel list shows one loading shimmer while loading, and nothing in the empty state. */
@RunWith(RobolectricTestRunner.class)
public class ShimmerModelsBuilderTest {
    private static int modelsBuilt(ShimmerModelsBuilder builder) {
        EpoxyController controller = new EpoxyController() {
            @Override
            protected void buildModels() {
                builder.invoke(this);
            }
        };
        controller.requestModelBuild();
        // The requested build is queued on the main looper, so that looper is run before the count
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.getAdapter().getItemCount();
    }

    @Test
    public void shimmerOnlyWhileLoading() {
        assertEquals(0, modelsBuilt(new ShimmerModelsBuilder(0)));
        assertEquals(1, modelsBuilt(new ShimmerModelsBuilder(1)));
    }
}
