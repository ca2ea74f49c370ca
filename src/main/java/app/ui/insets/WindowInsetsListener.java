package app.ui.insets;

import app.state.DownloadState;
import android.view.View;
import app.info.InfoHolder;

public interface WindowInsetsListener
{
    /**
     * Receives the target view, its insets and its initial padding, and returns a DownloadState.
     */
    DownloadState applyInsets(View view, DownloadState insets, InfoHolder initialPadding);
}
