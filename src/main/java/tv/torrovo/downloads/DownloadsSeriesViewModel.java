/*
 * Downloads view model for one series, identified by the "media_id" argument in the saved state,
 * which it returns as the container filter for its base class.
 */
package tv.torrovo.downloads;

import kotlin.jvm.internal.Intrinsics;

import app.download.sync.PlaybackDownloadManager;

import app.downloads.ui.DownloadKeyFactory;
import app.downloads.ui.DownloadsBaseViewModel;
import app.downloads.ui.WatchProgressDao;

import androidx.lifecycle.SavedStateHandle;

import app.dispatchers.AppDispatchers;

public final class DownloadsSeriesViewModel extends DownloadsBaseViewModel {
    /**
     * Read once at construction and fixed for the view model's life.
     */
    public final String mediaId;

    public DownloadsSeriesViewModel(PlaybackDownloadManager playbackDownloadManager, WatchProgressDao downloadsDataSource, DownloadKeyFactory urlEvaluator, AppDispatchers dispatchers, SavedStateHandle savedStateHandle) {
        super(playbackDownloadManager, downloadsDataSource, urlEvaluator, dispatchers);
        Intrinsics.checkNotNullParameter(urlEvaluator, "urlEvaluator");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        String id = (String) savedStateHandle.get("media_id");
        // An absent id becomes the empty string, so the filter is never null.
        this.mediaId = id == null ? "" : id;
    }

    /** The series screen builds only the title of its media id. */
    @Override
    public String getContainerFilter() {
        return this.mediaId;
    }
}
