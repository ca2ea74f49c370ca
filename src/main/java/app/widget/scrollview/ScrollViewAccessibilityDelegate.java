/*
 * Gives a NestedScrollView the accessibility behaviour of a ScrollView. Events report the scroll
 * position and vertical range. Node info offers backward and up actions when scrolled, and forward
 * and down actions before the end. Scroll actions page by one visible height through
 * smoothScrollBy. The range always comes from NestedScrollViewAccess.getScrollRange, so every part
 * agrees on where the end is.
 */
package app.widget.scrollview;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.core.view.accessibility.AccessibilityRecordCompat;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.core.widget.NestedScrollViewAccess;

public final class ScrollViewAccessibilityDelegate extends AccessibilityDelegateCompat {
   /**
    * The class name is reported as ScrollView. The maximum horizontal scroll is reported as the
    * current scrollX, so no extra horizontal room is claimed.
    */
   public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
      super.onInitializeAccessibilityEvent(view, event);
      NestedScrollView scrollView = (NestedScrollView)view;
      event.setClassName(ScrollView.class.getName());
      boolean scrollable = false;
      // Scrollable only when the scroll range is positive.
      if (NestedScrollViewAccess.getScrollRange(scrollView) > 0) {
         scrollable = true;
      }

      event.setScrollable(scrollable);
      event.setScrollX(scrollView.getScrollX());
      event.setScrollY(scrollView.getScrollY());
      AccessibilityRecordCompat.setMaxScrollX(event, scrollView.getScrollX());
      AccessibilityRecordCompat.setMaxScrollY(event, NestedScrollViewAccess.getScrollRange(scrollView));
   }

   /**
    * The base delegate gets the first chance at the action. A disabled view refuses every scroll
    * action, matching the node info, which then offers none.
    */
   public final boolean performAccessibilityAction(View view, int action, Bundle arguments) {
      if (super.performAccessibilityAction(view, action, arguments)) {
         return true;
      }

      NestedScrollView scrollView = (NestedScrollView)view;
      if (!scrollView.isEnabled()) {
         return false;
      }

      // When the view is untransformed and partly visible, its visible height is used, so a page
      // never jumps past what the user could see.
      int height = scrollView.getHeight();
      Rect visibleRect = new Rect();
      if (scrollView.getMatrix().isIdentity() && scrollView.getGlobalVisibleRect(visibleRect)) {
         height = visibleRect.height();
      }

      int viewport;
      int target;
      switch(action) {
      // 4096 and 8192 are the platform's forward and backward scroll action values, handled here
      // alongside the down and up action ids.
      case android.R.id.accessibilityActionScrollDown:
      case 4096:
         viewport = height - scrollView.getPaddingBottom() - scrollView.getPaddingTop();
         // Height 800 with 20px padding on each side gives viewport 760; scrollY 100 and range 500
         // give target min(860, 500) = 500.
         target = Math.min(scrollView.getScrollY() + viewport, NestedScrollViewAccess.getScrollRange(scrollView));
         // Already at the end: returning false reports that nothing moved.
         if (target == scrollView.getScrollY()) {
            return false;
         }
         // The X delta also brings horizontal scroll back to 0 while paging vertically.
         NestedScrollViewAccess.smoothScrollBy(scrollView, 0 - scrollView.getScrollX(), target - scrollView.getScrollY(), true);
         return true;
      case android.R.id.accessibilityActionScrollUp:
      case 8192:
         viewport = height - scrollView.getPaddingBottom() - scrollView.getPaddingTop();
         // Example: scrollY 300 with viewport 760 gives max(-460, 0) = 0, the top.
         target = Math.max(scrollView.getScrollY() - viewport, 0);
         if (target == scrollView.getScrollY()) {
            return false;
         }
         NestedScrollViewAccess.smoothScrollBy(scrollView, 0 - scrollView.getScrollX(), target - scrollView.getScrollY(), true);
         return true;
      default:
         return false;
      }
   }

   public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
      super.onInitializeAccessibilityNodeInfo(view, info);
      NestedScrollView scrollView = (NestedScrollView)view;
      // Reported as ScrollView so accessibility services treat the view as a standard scroll
      // container.
      info.setClassName(ScrollView.class.getName());
      // Scroll actions are offered only when enabled and the scroll range is positive: backward
      // ones once scrollY is above 0, forward ones while below the range.
      if (scrollView.isEnabled()) {
         int scrollRange = NestedScrollViewAccess.getScrollRange(scrollView);
         if (scrollRange > 0) {
            info.setScrollable(true);
            if (scrollView.getScrollY() > 0) {
               info.addAction(AccessibilityActionCompat.ACTION_SCROLL_BACKWARD);
               info.addAction(AccessibilityActionCompat.ACTION_SCROLL_UP);
            }

            if (scrollView.getScrollY() < scrollRange) {
               info.addAction(AccessibilityActionCompat.ACTION_SCROLL_FORWARD);
               info.addAction(AccessibilityActionCompat.ACTION_SCROLL_DOWN);
            }
         }
      }

   }
}
