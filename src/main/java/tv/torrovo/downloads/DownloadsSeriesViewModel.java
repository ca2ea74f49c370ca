package tv.torrovo.downloads;

import runtime.RuntimeHelpers;

import app.download.sync.PlaybackDownloadManager;

import app.downloads.ui.DownloadKeyFactory;
import app.downloads.ui.DownloadsBaseViewModel;
import app.downloads.ui.DownloadsDataSource;

import app.viewmodel.SavedStateStore;

import app.dispatchers.AppDispatchers;

public final class DownloadsSeriesViewModel extends DownloadsBaseViewModel {
    public final String mediaId;

    public DownloadsSeriesViewModel(PlaybackDownloadManager playbackDownloadManager, DownloadsDataSource downloadsDataSource, DownloadKeyFactory urlEvaluator, AppDispatchers dispatchers, SavedStateStore savedStateHandle) {
        super(playbackDownloadManager, downloadsDataSource, urlEvaluator, dispatchers);
        RuntimeHelpers.checkParameter(urlEvaluator, "urlEvaluator");
        RuntimeHelpers.checkParameter(dispatchers, "dispatchers");
        RuntimeHelpers.checkParameter(savedStateHandle, "savedStateHandle");
        // A missing "media_id" entry leaves mediaId as an empty string, so it is never null. The
        // key must match the one the caller stores.
        String id = (String) savedStateHandle.get("media_id");
        this.mediaId = id == null ? "" : id;
    }
}
