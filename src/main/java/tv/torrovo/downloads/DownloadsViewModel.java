package tv.torrovo.downloads;

import runtime.RuntimeHelpers;

import app.compat.pip.PlaybackJobs;

import app.download.sync.PlaybackDownloadManager;

import app.downloads.ui.DownloadKeyFactory;
import app.downloads.ui.DownloadsBaseViewModel;
import app.downloads.ui.DownloadsDataSource;
import app.downloads.ui.RemoveDownloadJob;

import app.suspend.delegates.LiveEventFactory;
import app.suspend.delegates.MutableLiveEvent;

import ui.ButtonClickListener;

import app.dispatchers.AppDispatchers;
import shared.ConsumableEvent;

public final class DownloadsViewModel extends DownloadsBaseViewModel {
    public final DownloadsDataSource dataSource;
    public final MutableLiveEvent removeRequestState;
    public final MutableLiveEvent removeRequest;

    /**
     * Does nothing unless the current remove request carries a listener. Otherwise the removal
     * runs as a job on the io dispatcher, within this view model's scope.
     */
    public final void removeDownload(long media) {
        ButtonClickListener buttonClickListener = (ButtonClickListener) ((ConsumableEvent) this.removeRequest.getValue()).content;
        if (buttonClickListener == null) {
            return;
        }
        RuntimeHelpers.launch(PlaybackJobs.scopeOf(this), this.dispatchers.io, null, new RemoveDownloadJob(this, buttonClickListener, media, null), 2);
    }

    public DownloadsViewModel(PlaybackDownloadManager playbackDownloadManager, DownloadsDataSource downloadsDataSource, DownloadKeyFactory urlEvaluator, AppDispatchers dispatchers) {
        super(playbackDownloadManager, downloadsDataSource, urlEvaluator, dispatchers);
        RuntimeHelpers.checkParameter(urlEvaluator, "urlEvaluator");
        RuntimeHelpers.checkParameter(dispatchers, "dispatchers");
        this.dataSource = downloadsDataSource;
        // Starts with an event that holds no content; both fields refer to this same object.
        MutableLiveEvent state = LiveEventFactory.create(new ConsumableEvent(null));
        this.removeRequestState = state;
        this.removeRequest = state;
    }
}
