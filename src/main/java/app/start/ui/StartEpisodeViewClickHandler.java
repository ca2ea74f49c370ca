/*
 * Click listener for an episode row that opens the episode menu: every type and every inner branch
 * pass the episode and download entry captured at construction, together with the clicked view, to
 * showEpisodeMenu on the presenter. The model and holder are only cast, so a row of another kind
 * throws ClassCastException.
 */
package app.start.ui;

import checks.NullChecks;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.U_2;

import app.downloads.ui.DownloadEntry;

import tv.evrodor.kartinatv.vod.start.dto.StartEpisode;

public final class StartEpisodeViewClickHandler implements U_2 {
    public final int type;
    /**
     * The download entry is passed on as given; nothing here checks it, or the episode, for null.
     */
    public final DownloadEntry model;
    public final StartEpisode episode;
    public final StartDetailsPresenter handler;

    public StartEpisodeViewClickHandler(StartEpisode startEpisode, DownloadEntry downloadEntry, StartDetailsPresenter startDetailsPresenter, int type) {
        this.type = type;
        this.episode = startEpisode;
        this.model = downloadEntry;
        this.handler = startDetailsPresenter;
    }

    @Override
    public final void h(EpoxyModel epoxyModel, Object obj, View view, int position) {
        StartDetailsPresenter startDetailsController = this.handler;
        StartEpisode startEpisode = this.episode;
        DownloadEntry downloadEntry = this.model;
        int clickType = this.type;
        switch (clickType) {
            case 0: {
                app.vod.start2.StartSeriesTouchModel startSeriesTouchModel = (app.vod.start2.StartSeriesTouchModel) epoxyModel;
                app.ui.card.ContentHolder contentHolder = (app.ui.card.ContentHolder) obj;
                switch (clickType) {
                    case 0:
                        // Only the clicked view is null-checked, since it is the one value taken
                        // from the click rather than from construction.
                        NullChecks.checkNotNull(view);
                        startDetailsController.showEpisodeMenu(startEpisode, downloadEntry, view);
                        return;
                    default:
                        NullChecks.checkNotNull(view);
                        startDetailsController.showEpisodeMenu(startEpisode, downloadEntry, view);
                        return;
                }
            }
            default: {
                app.vod.start2.StartSeriesTouchModel startSeriesTouchModel2 = (app.vod.start2.StartSeriesTouchModel) epoxyModel;
                app.ui.card.ContentHolder contentHolder2 = (app.ui.card.ContentHolder) obj;
                switch (clickType) {
                    case 0:
                        NullChecks.checkNotNull(view);
                        startDetailsController.showEpisodeMenu(startEpisode, downloadEntry, view);
                        return;
                    default:
                        NullChecks.checkNotNull(view);
                        startDetailsController.showEpisodeMenu(startEpisode, downloadEntry, view);
                        return;
                }
            }
        }
    }
}
