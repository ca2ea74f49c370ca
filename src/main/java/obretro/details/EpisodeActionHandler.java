/*
 * Reacts to a click on an episode card in an Epoxy list by asking the details fragment to play the
 * stored episode, with false as the second argument. The click's model and holder are cast to
 * ObretroSeriesTouchModel and ContentHolder, so the handler must only be attached to such models.
 * mode is kept, but every path makes the same call.
 */
package obretro.details;

import android.view.View;

import app.episode.ObretroSeriesTouchModel;
import app.ui.card.ContentHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import tv.evrodor.kartinatv.vod.obretro.dto.ObretroEpisode;

public final class EpisodeActionHandler implements OnModelClickListener {

    public final ObretroEpisode episode;
    /**
     * Declared as ObretroDetailsFragment2 but used through the ObretroDetailsController type in
     * onClick.
     */
    public final ObretroDetailsFragment2 controller;
    public final int mode;

    public EpisodeActionHandler(
            final ObretroEpisode episode,
            final ObretroDetailsFragment2 obretroDetailsController, final int mode) {
        this.mode = mode;

        this.episode = episode;
        this.controller = obretroDetailsController;
    }

    @Override
    public final void onClick(EpoxyModel epoxyModel, Object o, View view, int i) {
        final ObretroDetailsController details = controller;
        final ObretroEpisode episode = this.episode;
        int mode = this.mode;

        switch (mode) {
            case 0: {
                final ObretroSeriesTouchModel touchModel= (ObretroSeriesTouchModel) epoxyModel;
                final ContentHolder holder= (ContentHolder) o;
                switch (mode) {
                    case 0: {
                        details.playSeasonEpisode(episode, false);
                        return;
                    }
                    default: {
                        details.playSeasonEpisode(episode, false);
                        return;
                    }
                }
            }
            default: {
                final ObretroSeriesTouchModel touchModel= (ObretroSeriesTouchModel) epoxyModel;
                final ContentHolder holder= (ContentHolder) o;
                switch (mode) {
                    case 0: {
                        details.playSeasonEpisode(episode, false);
                        return;
                    }
                    default: {
                        details.playSeasonEpisode(episode, false);
                        return;
                    }
                }
            }
        }
    }
    
}
