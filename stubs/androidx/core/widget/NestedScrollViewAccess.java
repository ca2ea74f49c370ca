package androidx.core.widget;

/**
 * Stand-in for NestedScrollView's package-private members that the app's copy of its accessibility
 * delegate (app/widget/scrollview/ScrollViewAccessibilityDelegate) calls: getScrollRange() (shrunk
 * l()) and the nested-scrolling smooth scroll by an offset (shrunk v(dx, dy, true)). Each hands on
 * to the library's own member.
 */
public final class NestedScrollViewAccess {
    private NestedScrollViewAccess() {
    }

    public static int getScrollRange(NestedScrollView view) {
        return view.getScrollRange();
    }

    public static void smoothScrollBy(NestedScrollView view, int dx, int dy, boolean withNestedScrolling) {
        view.smoothScrollTo(view.getScrollX() + dx, view.getScrollY() + dy, withNestedScrolling);
    }
}
