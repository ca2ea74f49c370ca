package app.ui.insets;

import androidx.core.view.WindowInsetsCompat;
import android.view.View;
import com.google.android.material.internal.ViewUtils.RelativePadding;

public interface WindowInsetsListener
{
    /**
     * Receives the target view, its insets and its initial padding, and returns the insets to pass on.
     */
    WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets, RelativePadding initialPadding);
}
