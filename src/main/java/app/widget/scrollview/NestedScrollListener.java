/*
 * Callback with one method, called with the NestedScrollView that scrolled.
 */
package app.widget.scrollview;

import androidx.core.widget.NestedScrollView;

public interface NestedScrollListener {
   void onScroll(NestedScrollView scrollView);
}
