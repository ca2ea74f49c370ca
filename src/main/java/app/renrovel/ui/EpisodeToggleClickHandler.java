/*
 * Starts playback of one episode on the owning details fragment: h casts the model and holder,
 * then calls playEpisode with the episode and false. All branches of both switch levels make that
 * same call, so mode has no effect on the result.
 */
package app.renrovel.ui;

import android.view.View;

import app.vod.episodes.RenrovelSeriesTouchModel;
import app.ui.card.ContentHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.U_2;

import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelEpisode;

public final class EpisodeToggleClickHandler implements U_2 {
    public final RenrovelEpisode episode;
    public final int mode;
    public final RenrovelDetailsFragment2 owner;

    /**
     * owner is read in h as the playback controller type, so the fragment type passed here must be
     * assignable to it.
     */
    public EpisodeToggleClickHandler(RenrovelEpisode renrovelEpisode, RenrovelDetailsFragment2 renrovelEpisodesController, int i) {
        this.mode = i;
        this.episode = renrovelEpisode;
        this.owner = renrovelEpisodesController;
    }

    @Override
    public final void h(EpoxyModel c, Object obj, View view, int i) {
        RenrovelPlaybackController renrovelPlaybackController = this.owner;
        RenrovelEpisode renrovelEpisode = this.episode;
        switch (this.mode) {
            case 0:
                // c must be the series touch model and obj a ContentHolder; otherwise
                // ClassCastException is thrown and nothing plays. Null values pass the casts.
                RenrovelSeriesTouchModel seriesTouchModel = (RenrovelSeriesTouchModel) c;
                ContentHolder contentHolder = (ContentHolder) obj;
                switch (this.mode) {
                    case 0:
                        renrovelPlaybackController.playEpisode(renrovelEpisode, false);
                        return;
                    default:
                        renrovelPlaybackController.playEpisode(renrovelEpisode, false);
                        return;
                }
            default:
                RenrovelSeriesTouchModel seriesTouchModel2 = (RenrovelSeriesTouchModel) c;
                ContentHolder contentHolder2 = (ContentHolder) obj;
                switch (this.mode) {
                    case 0:
                        renrovelPlaybackController.playEpisode(renrovelEpisode, false);
                        return;
                    default:
                        renrovelPlaybackController.playEpisode(renrovelEpisode, false);
                        return;
                }
        }
    }
}
