/*
 * Forwards a click on an Epoxy episode row to the details presenter, which opens the options menu
 * for that episode and its download entry, anchored on the clicked view. The episode, download
 * entry and presenter are fixed when the handler is built, so one instance serves one row.
 */
package app.details;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import app.downloads.ui.DownloadEntry;
import tv.evrodor.kartinatv.vod.ivi.dto.IviEpisode;

public final class EpisodeOptionsClickHandler implements OnModelClickListener {

    public final int mode;
    public final IviEpisode episode;
    public final DownloadEntry options;
    public final DetailsFragment controller;

    public EpisodeOptionsClickHandler(IviEpisode iviEpisode1, DownloadEntry downloadEntry, DetailsFragment iviDetailsPresenter, int i) {

        this.mode = i;
        this.episode = iviEpisode1;
        this.options = downloadEntry;
        this.controller = iviDetailsPresenter;
    }

    @Override
    public final void onClick(EpoxyModel epoxyModel, Object obj, View view, int i) {
        // The stored DetailsFragment is cast to IviDetailsPresenter, so building the handler with
        // any other fragment type makes every click throw ClassCastException.
        IviDetailsPresenter iviDetailsPresenter2 = (IviDetailsPresenter) controller;
        IviEpisode iviEpisode1 = episode;
        DownloadEntry downloadEntry = options;
        int i2 = this.mode;
        // Both branches make the same call, so the mode value does not change what a click does.
        switch (i2) {
            case 0:
                // The menu needs an anchor view, so a null view stops here with a
                // NullPointerException before any menu is built.
                Intrinsics.checkNotNull(view);
                iviDetailsPresenter2.showEpisodeMenu(iviEpisode1, downloadEntry, view);
                break;
            default:
                Intrinsics.checkNotNull(view);
                iviDetailsPresenter2.showEpisodeMenu(iviEpisode1, downloadEntry, view);
                break;
        }
    }
}
