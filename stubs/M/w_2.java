package M;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for a shrunk name: androidx.core.view.OnApplyWindowInsetsListener, onApplyWindowInsets under
 * the shrunk name y over the WindowInsetsCompat stand-in N0_2; onApplyWindowInsets hands on to y
 * (app/search/SearchDispatcher, d/f_2).
 */
public interface w_2 extends OnApplyWindowInsetsListener {
    N0_2 y(View view, N0_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return y(view, new N0_2(insets)).insets;
    }
}
