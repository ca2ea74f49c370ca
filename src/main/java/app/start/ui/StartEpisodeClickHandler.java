/*
 * Click listener for an episode row that plays the episode captured at construction: every type,
 * and both branches of each inner switch, call playEpisode on the presenter with that episode and
 * false. The row model and holder are only cast, so a row other than a StartSeriesTouchModel with
 * a ContentHolder throws ClassCastException.
 */
package app.start.ui;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.U_2;

import tv.evrodor.kartinatv.vod.start.dto.StartEpisode;

public final class StartEpisodeClickHandler implements U_2 {
    public final int type;
    /**
     * Bound once per row when the listener is built; neither the clicked position nor the view
     * selects the episode.
     */
    public final StartEpisode episode;
    public final StartDetailsPresenter handler;

    public StartEpisodeClickHandler(StartEpisode startEpisode, StartDetailsPresenter startDetailsPresenter, int type) {
        this.type = type;
        this.episode = startEpisode;
        this.handler = startDetailsPresenter;
    }

    @Override
    public final void h(EpoxyModel epoxyModel, Object obj, View view, int position) {
        StartDetailsPresenter startDetailsController = this.handler;
        StartEpisode startEpisode = this.episode;
        int clickType = this.type;
        switch (clickType) {
            case 0: {
                app.vod.start2.StartSeriesTouchModel startSeriesTouchModel = (app.vod.start2.StartSeriesTouchModel) epoxyModel;
                app.ui.card.ContentHolder contentHolder = (app.ui.card.ContentHolder) obj;
                switch (clickType) {
                    case 0:
                        startDetailsController.playEpisode(startEpisode, false);
                        return;
                    default:
                        startDetailsController.playEpisode(startEpisode, false);
                        return;
                }
            }
            default: {
                app.vod.start2.StartSeriesTouchModel startSeriesTouchModel2 = (app.vod.start2.StartSeriesTouchModel) epoxyModel;
                app.ui.card.ContentHolder contentHolder2 = (app.ui.card.ContentHolder) obj;
                switch (clickType) {
                    case 0:
                        startDetailsController.playEpisode(startEpisode, false);
                        return;
                    default:
                        startDetailsController.playEpisode(startEpisode, false);
                        return;
                }
            }
        }
    }
}
