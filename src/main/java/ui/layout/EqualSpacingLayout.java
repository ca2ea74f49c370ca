/*
 * Lays children out in a single horizontal row sized to share the available width. onMeasure fills
 * childSizes with one width per child, measures each visible child at exactly that width and
 * reports their summed width. onLayout then places visible children edge to edge from the start
 * side, mirrored for right-to-left layouts. Widths are split either evenly across items or, in
 * large-first mode, with one wider child and the rest equal.
 */
package ui.layout;

import viewcompat.LoadingStateCollector;
import viewcompat.UnhandledKeyHelper;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import menu.ItemList;

import navigation.LayoutContainer;

public final class EqualSpacingLayout extends LayoutContainer {
    /**
     * Rebuilt on every measure pass with one entry per child and 0 for GONE children, so index i
     * matches child i.
     */
    public final ArrayList<Integer> childSizes;
    public final int maxSize;
    public final int maxItemWidth;
    public final int minItemWidth;
    /**
     * Must be true, together with the layoutMode test, for the large-first split to be used.
     */
    public boolean useLargeFirst;
    public final int spacing;


    /**
     * Wraps content in both directions and centres itself through gravity 17, Gravity.CENTER. The
     * four size limits are read once from dimension resources.
     */
    public EqualSpacingLayout(Context context) {
        super(context);
        ArrayList<Integer> arrayList;
        arrayList = new ArrayList<>();
        android.widget.FrameLayout.LayoutParams layoutParams = new android.widget.FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        setLayoutParams(layoutParams);
        Resources resources = getResources();
        maxSize = resources.getDimensionPixelSize(2131165335);
        spacing = resources.getDimensionPixelSize(2131165336);
        maxItemWidth = resources.getDimensionPixelSize(2131165329);
        minItemWidth = resources.getDimensionPixelSize(2131165330);
        childSizes = arrayList;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = getChildCount();
        int right2 = right - left;
        int bottom2 = bottom - top;
        int i = 0;
        int measuredWidth = 0;
        while (i < childCount) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                i++;
            } else {
                WeakHashMap weakHashMap = UnhandledKeyHelper.VIEW_MAP;
                // Layout direction 1 is right-to-left, in which case children fill leftward from
                // the right edge. With a width of 300 and children 100 and 120 wide, the first
                // spans 200 to 300 and the second 80 to 200.
                boolean hasTranslations = LoadingStateCollector.getLayoutDirection(this) == 1;
                if (hasTranslations) {
                    child.layout((right2 - measuredWidth) - child.getMeasuredWidth(), 0, right2 - measuredWidth, bottom2);
                    measuredWidth += child.getMeasuredWidth();
                    i++;
                } else {
                    child.layout(measuredWidth, 0, child.getMeasuredWidth() + measuredWidth, bottom2);
                    measuredWidth += child.getMeasuredWidth();
                    i++;
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child;
        int visibility;
        ItemList items = this.items;
        int i2 = 0;
        int size = MeasureSpec.getSize(widthMeasureSpec);
        List<?> visibleItems = items.getItems();
        int count = visibleItems.size();

        int childCount = getChildCount();
        ArrayList<Integer> arrayList = this.childSizes;
        arrayList.clear();
        int realSize2 = MeasureSpec.getSize(heightMeasureSpec);
        // Every child gets an exact height equal to this view's given height; 1073741824 is
        // MeasureSpec.EXACTLY.
        int measureSpec2 = MeasureSpec.makeMeasureSpec(realSize2, 1073741824);
        int i3 = this.layoutMode;
        boolean hasTranslations = false;
        // A layoutMode of -1 picks large-first automatically when there are more than three items;
        // otherwise only mode 0 picks it.
        if (i3 == -1 ? count > 3 : i3 == 0) {
            hasTranslations = true;
        }
        if (!hasTranslations || !useLargeFirst) {
            // Even split that divides by the item count, not the child count, treating 0 as 1,
            // capped at maxItemWidth. Leftover pixels go one each to the first visible children.
            // With a width of 1000 and 3 items under a 400 cap, widths become 334, 333 and 333.
            int mi = Math.min(size / (count != 0 ? count : 1), this.maxItemWidth);
            int j = size - (count * mi);
            for (int i = 0; i < childCount; i++) {
                if (getChildAt(i).getVisibility() != 8) {
                    if (j > 0) {
                        j--;
                        i2 = mi + 1;
                    } else {
                        i2 = mi;
                    }
                } else {
                    i2 = 0;
                }
                arrayList.add(Integer.valueOf(i2));
            }
        } else {
            // The large child is measured AT_MOST maxItemWidth, since Integer.MIN_VALUE is
            // MeasureSpec.AT_MOST. Its width is then raised to at least minItemWidth.
            View childAt = getChildAt(this.largeIndex);
            int iMax = this.minItemWidth;
            int maxItemWidth = this.maxItemWidth;
            if (childAt.getVisibility() != 8) {
                childAt.measure(MeasureSpec.makeMeasureSpec(maxItemWidth, Integer.MIN_VALUE), measureSpec2);
                iMax = Math.max(iMax, childAt.getMeasuredWidth());
            }
            count -= childAt.getVisibility() != 8 ? 1 : 0;
            // The large width is also capped so that every other item keeps spacing. For example,
            // with width 1000, 4 other items, spacing 50, a 250 measurement and a 400 cap, the
            // large child gets 250. The others get 187 when maxSize is above that, and the 2
            // leftover pixels go to the first two visible children.
            int iMin = Math.min(Math.min(iMax, maxItemWidth), size - (this.spacing * count));
            int iMin2 = Math.min((size - iMin) / (count != 0 ? count : 1), this.maxSize);
            int size2 = (size - iMin) - (count * iMin2);
            for (int i = 0; i < childCount; i++) {
                if (getChildAt(i).getVisibility() != 8) {
                    if (i == this.largeIndex) {
                        i2 = iMin;
                    } else {
                        i2 = iMin2;
                    }
                    if (size2 > 0) {
                        size2--;
                        i2++;
                    }
                } else {
                    i2 = 0;
                }
                arrayList.add(Integer.valueOf(i2));
            }
        }
        int i5 = 0;
        for (int i = 0; i < childCount; i++) {
            child = getChildAt(i);
            visibility = child.getVisibility();
            if (visibility != 8) {
                // This exact-width measure replaces the earlier AT_MOST measure of the large
                // child, and the measured width is also written into the child's layout params.
                child.measure(MeasureSpec.makeMeasureSpec(arrayList.get(i).intValue(), 1073741824), measureSpec2);
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                layoutParams.width = child.getMeasuredWidth();
                i5 += child.getMeasuredWidth();
            }
        }
        // Reports the sum of visible children's widths, which can be less than the offered width
        // when caps apply.
        setMeasuredDimension(i5, realSize2);
    }
}
