package app.downloads.ui;

import N3.B2_2;

/**
 * Keeps manager.downloads in step with download events and forwards each changed entry to the
 * callback, which may be null.
 */
public final class DownloadChangeListener implements G0.k_2 {
    public final MediaDownloadStore manager;
    public final O5.v_2 callback;

    public DownloadChangeListener(MediaDownloadStore mediaDownloadStore, O5.v_2 callback) {
        this.manager = mediaDownloadStore;
        this.callback = callback;
    }

    @Override
    public final void d(G0.m_2 downloadManager, G0.d_2 download) {
        B2_2.u(download, "download");
        String id = download.a.A;
        B2_2.t(id, "id");
        // The entry is built before the map removal, so the callback still receives the removed
        // download's data.
        DownloadEntry entry = MediaDownloadStore.toItem(download);
        this.manager.downloads.remove(id);
        O5.v_2 callback = this.callback;
        if (callback != null) {
            R3.k_2.d0(callback, entry);
        }
    }

    @Override
    public final void f(G0.m_2 downloadManager, G0.d_2 download) {
        B2_2.u(download, "download");
        String id = download.a.A;
        B2_2.t(id, "id");
        DownloadEntry entry = MediaDownloadStore.toItem(download);
        // put replaces any earlier entry with the same id, so repeated events leave one entry per
        // download.
        this.manager.downloads.put(id, entry);
        O5.v_2 callback = this.callback;
        if (callback != null) {
            R3.k_2.d0(callback, entry);
        }
    }
}
