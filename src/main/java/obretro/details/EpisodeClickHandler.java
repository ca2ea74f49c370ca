/*
 * Opens the per-episode menu when an episode card in an Epoxy list is clicked. It passes the
 * stored episode, its DownloadEntry and the clicked view to the details controller's
 * showEpisodeMenu. onClick casts the model to ObretroSeriesTouchModel and the holder to
 * ContentHolder, then requires a non-null view. Every mode value leads to the same call.
 */
package obretro.details;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.downloads.ui.DownloadEntry;
import app.episode.ObretroSeriesTouchModel;
import app.ui.card.ContentHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import tv.evrodor.kartinatv.vod.obretro.dto.ObretroEpisode;

public final class EpisodeClickHandler implements OnModelClickListener {
    /**
     * Passed unchanged to showEpisodeMenu alongside the episode.
     */
    public final DownloadEntry host;
    public final ObretroDetailsFragment2 controller;
    public final ObretroEpisode episode;
    public final int mode;

    public EpisodeClickHandler(final ObretroEpisode episode, final DownloadEntry host,
            final ObretroDetailsFragment2 obretroDetailsController, final int mode) {
        this.mode = mode;

        this.episode = episode;
        this.host = host;
        this.controller = obretroDetailsController;
    }

    @Override
    public final void onClick(EpoxyModel epoxyModel, Object obj, View view, int i) {
        final ObretroDetailsController details = controller;
        final ObretroEpisode episode = this.episode;
        final DownloadEntry model = host;
        int mode = this.mode;

        switch (mode) {
            case 0: {
                final ObretroSeriesTouchModel touchModel = (ObretroSeriesTouchModel) epoxyModel;
                final ContentHolder holder = (ContentHolder) obj;
                switch (mode) {
                    case 0: {
                        // The view is handed to showEpisodeMenu, so it is checked here first.
                        Intrinsics.checkNotNull(view);
                        details.showEpisodeMenu(episode, model, view);
                        return;
                    }
                    default: {
                        Intrinsics.checkNotNull(view);
                        details.showEpisodeMenu(episode, model, view);
                        return;
                    }
                }
            }
            default: {
                final ObretroSeriesTouchModel touchModel = (ObretroSeriesTouchModel) epoxyModel;
                final ContentHolder holder = (ContentHolder) obj;
                switch (mode) {
                    case 0: {
                        Intrinsics.checkNotNull(view);
                        details.showEpisodeMenu(episode, model, view);
                        return;
                    }
                    default: {
                        Intrinsics.checkNotNull(view);
                        details.showEpisodeMenu(episode, model, view);
                        return;
                    }
                }
            }
        }
    }

}
