/*
 * Builds a NestedScrollView that can scroll but sits at offset 0, then checks the node info that
 * ScrollViewAccessibilityDelegate fills in and how the delegate answers a backward scroll.
 */
package app.widget.scrollview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.core.widget.NestedScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** At the top of its range a scroll view offers only forward scrolling and refuses to scroll up. */
@RunWith(RobolectricTestRunner.class)
public class ScrollViewAccessibilityDelegateTest {

    /**
     * A 100 by 100 view holding a child 300 tall leaves a range of 200 pixels to scroll down and
     * none up, since no scroll has happened.
     */
    private static NestedScrollView scrollViewAtTop() {
        NestedScrollView view = new NestedScrollView(RuntimeEnvironment.getApplication());
        View child = new View(view.getContext());
        child.setMinimumHeight(300);
        view.addView(child, new ViewGroup.LayoutParams(100, 300));
        // Measure and layout are run by hand because the view is never attached to a window;
        // without them both heights stay 0 and there is no scroll range.
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        return view;
    }

    @Test
    public void topOfRangeOffersForwardOnly() {
        NestedScrollView view = scrollViewAtTop();
        AccessibilityNodeInfoCompat info = AccessibilityNodeInfoCompat.obtain();
        // A fresh node info is filled only by the delegate, so every action found in it was added
        // here.
        new ScrollViewAccessibilityDelegate().onInitializeAccessibilityNodeInfo(view, info);

        assertTrue(info.isScrollable());
        assertTrue(info.getActionList().contains(AccessibilityActionCompat.ACTION_SCROLL_FORWARD));
        assertFalse(info.getActionList().contains(AccessibilityActionCompat.ACTION_SCROLL_BACKWARD));
    }

    @Test
    public void scrollUpAtTopIsNotHandled() {
        // 8192 is the platform value of ACTION_SCROLL_BACKWARD; false means the delegate did not
        // handle it, since there is nothing above to scroll to.
        assertFalse(new ScrollViewAccessibilityDelegate().performAccessibilityAction(scrollViewAtTop(), 8192, null));
    }
}
