/*
 * Runs CircleIndicatorDecoration against a canvas that only counts drawCircle calls. The list is a
 * horizontal RecyclerView whose adapter reports a chosen item count and binds nothing. One item
 * gives no circles, and three items give three.
 */
package app.carousel;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The carousel's dots: one per item, none for a single item. */
@RunWith(RobolectricTestRunner.class)
public class CircleIndicatorDecorationTest {
    /**
     * drawCircle is overridden to count calls without painting, so dots are measured as a call
     * count. The small bitmap only gives the Canvas something to back it.
     */
    private static final class CountingCanvas extends Canvas {
        int circles;

        CountingCanvas() {
            super(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            circles++;
        }
    }

    /**
     * Only getItemCount differs between lists. The item views are blank, they are never bound, and
     * the list is never measured or laid out.
     */
    private static RecyclerView listOf(int items) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, so an empty anonymous subclass is created.
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return items;
            }
        });
        return list;
    }

    private static int circlesFor(int items) {
        CountingCanvas canvas = new CountingCanvas();
        // onDrawOver is called directly, without a draw pass. A fresh State is used, and only the
        // adapter's count changes between tests.
        new CircleIndicatorDecoration().onDrawOver(canvas, listOf(items), new RecyclerView.State());
        return canvas.circles;
    }

    @Test
    public void singleItemHasNoDots() {
        // A single item gets no indicator at all, not a single dot.
        assertEquals(0, circlesFor(1));
    }

    @Test
    public void oneDotPerItem() {
        // Not laid out: no first visible position, so no highlighted dot on top.
        assertEquals(3, circlesFor(3));
    }
}
