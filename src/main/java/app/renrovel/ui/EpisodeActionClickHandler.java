/*
 * Ties one episode and its download entry to the owning details fragment. h casts the model and
 * holder, then asks the owner, read as the playback controller, to show the episode menu for the
 * clicked view. Both outer branches and both inner branches make the same call, so mode never
 * changes the outcome.
 */
package app.renrovel.ui;

import N3.B2_2;

import android.view.View;

import app.downloads.ui.DownloadEntry;

import app.vod.episodes.RenrovelSeriesTouchModel;
import app.ui.card.ContentHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.U_2;

import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelEpisode;

public final class EpisodeActionClickHandler implements U_2 {
    public final RenrovelEpisode episode;
    public final int mode;
    public final DownloadEntry presenter;
    public final RenrovelDetailsFragment2 owner;

    /**
     * owner is stored as the details fragment but read in h as the playback controller type, so
     * the fragment type must be assignable to it.
     */
    public EpisodeActionClickHandler(RenrovelEpisode renrovelEpisode, DownloadEntry downloadEntry, RenrovelDetailsFragment2 renrovelEpisodesController, int i) {
        this.mode = i;
        this.episode = renrovelEpisode;
        this.presenter = downloadEntry;
        this.owner = renrovelEpisodesController;
    }

    @Override
    public final void h(EpoxyModel c, Object obj, View view, int i) {
        RenrovelPlaybackController renrovelPlaybackController = this.owner;
        RenrovelEpisode renrovelEpisode = this.episode;
        DownloadEntry downloadEntry = this.presenter;
        switch (this.mode) {
            case 0:
                // c must be a RenrovelSeriesTouchModel and obj a ContentHolder. Otherwise
                // ClassCastException is thrown before the menu shows.
                RenrovelSeriesTouchModel seriesTouchModel = (RenrovelSeriesTouchModel) c;
                ContentHolder contentHolder = (ContentHolder) obj;
                switch (this.mode) {
                    case 0:
                        // view goes through B2_2.r before being handed to showEpisodeMenu together
                        // with the episode and the entry.
                        B2_2.r(view);
                        renrovelPlaybackController.showEpisodeMenu(renrovelEpisode, downloadEntry, view);
                        return;
                    default:
                        B2_2.r(view);
                        renrovelPlaybackController.showEpisodeMenu(renrovelEpisode, downloadEntry, view);
                        return;
                }
            default:
                // Modes other than 0 need the same model and holder types and throw the same
                // ClassCastException when they differ.
                RenrovelSeriesTouchModel seriesTouchModel2 = (RenrovelSeriesTouchModel) c;
                ContentHolder contentHolder2 = (ContentHolder) obj;
                switch (this.mode) {
                    case 0:
                        B2_2.r(view);
                        renrovelPlaybackController.showEpisodeMenu(renrovelEpisode, downloadEntry, view);
                        return;
                    default:
                        B2_2.r(view);
                        renrovelPlaybackController.showEpisodeMenu(renrovelEpisode, downloadEntry, view);
                        return;
                }
        }
    }
}
