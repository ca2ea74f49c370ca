/*
 * Keeps a MediaDownloadStore's downloads map in step with DownloadManager events. A change
 * converts the Download with MediaDownloadStore.toItem and stores it under its request id, and a
 * removal drops that id. Both then pass the converted entry with the channel to R3.k_2.d0 when a
 * channel was given.
 */
package app.downloads.ui;

import N3.B2_2;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;

import kotlinx.coroutines.channels.SendChannel;

public final class DownloadChangeListener implements DownloadManager.Listener {
    public final MediaDownloadStore manager;
    public final SendChannel callback;

    public DownloadChangeListener(MediaDownloadStore mediaDownloadStore, SendChannel callback) {
        this.manager = mediaDownloadStore;
        this.callback = callback;
    }

    @Override
    public final void onDownloadRemoved(DownloadManager downloadManager, Download download) {
        B2_2.u(download, "download");
        String id = download.request.id;
        B2_2.t(id, "id");
        // The entry is built before the map removal, so the callback still receives the download's
        // last known state.
        DownloadEntry entry = MediaDownloadStore.toItem(download);
        this.manager.downloads.remove(id);
        SendChannel callback = this.callback;
        if (callback != null) {
            R3.k_2.d0(callback, entry);
        }
    }

    @Override
    public final void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
        B2_2.u(download, "download");
        String id = download.request.id;
        B2_2.t(id, "id");
        DownloadEntry entry = MediaDownloadStore.toItem(download);
        // put replaces any earlier entry for the same id, so the map holds one entry per request
        // id, the latest seen.
        this.manager.downloads.put(id, entry);
        SendChannel callback = this.callback;
        if (callback != null) {
            R3.k_2.d0(callback, entry);
        }
    }
}
