package tv.torrovo.downloads;

import N3.B2_2;

import androidx.media3.common.MediaItem;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.compat.pip.PlaybackJobs;

import app.download.sync.PlaybackDownloadManager;

import app.downloads.ui.DownloadKeyFactory;
import app.downloads.ui.DownloadsBaseViewModel;
import app.downloads.ui.WatchProgressDao;
import app.downloads.ui.RemoveDownloadJob;

import app.suspend.delegates.LiveEventFactory;
import app.suspend.delegates.MutableLiveEvent;


import app.dispatchers.AppDispatchers;
import app.events.ConsumableEvent;

public final class DownloadsViewModel extends DownloadsBaseViewModel {
    public final WatchProgressDao dataSource;
    public final MutableLiveEvent removeRequestState;
    public final MutableLiveEvent removeRequest;
    /** The event of the item to play, under the name the player presenter reads (the same object). */
    public final MutableStateFlow dataFlowState;
    public final MutableStateFlow dataFlow;

    /**
     * Does nothing unless the current remove request carries a listener. Otherwise the removal
     * runs as a job on the io dispatcher, within this view model's scope.
     */
    public final void removeDownload(long media) {
        MediaItem buttonClickListener = (MediaItem) ((ConsumableEvent) this.removeRequest.getValue()).value;
        if (buttonClickListener == null) {
            return;
        }
        B2_2.B0(PlaybackJobs.scopeOf(this), this.dispatchers.io, null, new RemoveDownloadJob(this, buttonClickListener, media, null), 2);
    }

    public DownloadsViewModel(PlaybackDownloadManager playbackDownloadManager, WatchProgressDao downloadsDataSource, DownloadKeyFactory urlEvaluator, AppDispatchers dispatchers) {
        super(playbackDownloadManager, downloadsDataSource, urlEvaluator, dispatchers);
        Intrinsics.checkNotNullParameter(urlEvaluator, "urlEvaluator");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.dataSource = downloadsDataSource;
        // Starts with an event that holds no content; both fields refer to this same object.
        MutableLiveEvent state = LiveEventFactory.create(new ConsumableEvent(null));
        this.removeRequestState = state;
        this.removeRequest = state;
        this.dataFlowState = state;
        this.dataFlow = state;
    }

    /** removeDownload under the name the player presenter calls: saves the played item's position. */
    public final void savePosition(long positionMs) {
        removeDownload(positionMs);
    }
}
