package app.widget.scrollview;

import M.c_2;

import N.g_2;
import N.o_2;
import N.s_2;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewAccessibilityDelegate extends c_2 {
   public final void c(View view, AccessibilityEvent event) {
      super.c(view, event);
      NestedScrollView scrollView = (NestedScrollView)view;
      event.setClassName(ScrollView.class.getName());
      boolean scrollable = false;
      // Scrollable only when l() is positive.
      if (scrollView.l() > 0) {
         scrollable = true;
      }

      event.setScrollable(scrollable);
      event.setScrollX(scrollView.getScrollX());
      event.setScrollY(scrollView.getScrollY());
      s_2.c(event, scrollView.getScrollX());
      s_2.d(event, scrollView.l());
   }

   public final boolean g(View view, int action, Bundle arguments) {
      // Actions the superclass handles win.
      if (super.g(view, action, arguments)) {
         return true;
      }

      NestedScrollView scrollView = (NestedScrollView)view;
      if (!scrollView.isEnabled()) {
         return false;
      }

      int height = scrollView.getHeight();
      Rect visibleRect = new Rect();
      // An untransformed view that is partly off screen pages by its visible height.
      if (scrollView.getMatrix().isIdentity() && scrollView.getGlobalVisibleRect(visibleRect)) {
         height = visibleRect.height();
      }

      int viewport;
      int target;
      switch(action) {
      case android.R.id.accessibilityActionScrollDown:
      // 4096 and 8192 are ACTION_SCROLL_FORWARD and ACTION_SCROLL_BACKWARD, handled like scroll
      // down and up.
      case 4096:
         viewport = height - scrollView.getPaddingBottom() - scrollView.getPaddingTop();
         // Height 800 with 20px padding on each side gives viewport 760; scrollY 100 and l() 500
         // give target min(860, 500) = 500.
         target = Math.min(scrollView.getScrollY() + viewport, scrollView.l());
         // Already at the limit: reports the action as not handled.
         if (target == scrollView.getScrollY()) {
            return false;
         }
         scrollView.v(0 - scrollView.getScrollX(), target - scrollView.getScrollY(), true);
         return true;
      case android.R.id.accessibilityActionScrollUp:
      case 8192:
         viewport = height - scrollView.getPaddingBottom() - scrollView.getPaddingTop();
         target = Math.max(scrollView.getScrollY() - viewport, 0);
         if (target == scrollView.getScrollY()) {
            return false;
         }
         scrollView.v(0 - scrollView.getScrollX(), target - scrollView.getScrollY(), true);
         return true;
      default:
         return false;
      }
   }

   public final void d(View view, o_2 info) {
      a.onInitializeAccessibilityNodeInfo(view, info.a);
      NestedScrollView scrollView = (NestedScrollView)view;
      info.i(ScrollView.class.getName());
      // Scroll actions are offered only when enabled and l() is positive: backward ones once
      // scrollY is above 0, forward ones while below l().
      if (scrollView.isEnabled()) {
         int scrollRange = scrollView.l();
         if (scrollRange > 0) {
            info.l(true);
            if (scrollView.getScrollY() > 0) {
               info.b(g_2.g);
               info.b(g_2.k);
            }

            if (scrollView.getScrollY() < scrollRange) {
               info.b(g_2.f);
               info.b(g_2.l);
            }
         }
      }

   }
}
