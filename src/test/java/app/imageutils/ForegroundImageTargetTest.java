/*
 * Hands a solid ColorDrawable to ForegroundImageTarget(view, 8, 40).onResourceReady, then measures
 * the view at exactly 100 by 100. The drawable must have become the view's foreground, with the
 * bounds checked afterwards.
 */
package app.imageutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tv.evrodor.kartinatv.base.view.ForegroundImageView;

/** A loaded image goes into the view's foreground, a square of extraWidth starting at baseWidth. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundImageTargetTest {
    @Test
    public void loadedImageBecomesTheForegroundAtFixedBounds() {
        ForegroundImageView view = new ForegroundImageView(RuntimeEnvironment.getApplication(), null);
        ColorDrawable image = new ColorDrawable(0xFF00FF00);

        new ForegroundImageTarget(view, 8, 40).onResourceReady(image, null);
        // Measuring comes after the image is set, so the bounds checked are the ones in place once
        // the view has a size.
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));

        assertSame(image, view.foreground);
        // With 8 and 40, the square runs from 8 to 8 + 40 = 48 on both axes, inside the 100-pixel
        // view.
        assertEquals(new Rect(8, 8, 48, 48), image.getBounds());
    }
}
