/*
 * Starts playback of a fixed episode when its Epoxy row is clicked, by casting the stored fragment
 * to IviDetailsPresenter and calling playEpisode. The mode field is read, but every value leads to
 * the same call.
 */
package app.details;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import tv.evrodor.kartinatv.vod.ivi.dto.IviEpisode;

public final class EpisodeSelectClickHandler implements OnModelClickListener {

    public final int mode;
    public final IviEpisode episode;
    public final DetailsFragment controller;

    public EpisodeSelectClickHandler(IviEpisode iviEpisode1, DetailsFragment iviDetailsPresenter, int i) {

        this.mode = i;
        this.episode = iviEpisode1;
        this.controller = iviDetailsPresenter;
    }

    @Override
    public final void onClick(EpoxyModel epoxyModel, Object obj, View view, int i) {
        // The cast throws ClassCastException if the stored fragment is not an IviDetailsPresenter.
        IviDetailsPresenter iviDetailsPresenter2 = (IviDetailsPresenter) controller;
        int i2 = this.mode;
        switch (i2) {
            case 0:
                // The clicked model, view and position are ignored, because the episode was
                // captured at construction.
                iviDetailsPresenter2.playEpisode(episode, false);
                break;
            default:
                iviDetailsPresenter2.playEpisode(episode, false);
                break;
        }
    }
}
