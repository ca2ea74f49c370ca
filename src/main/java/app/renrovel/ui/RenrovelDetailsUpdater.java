/*
 * Feeds emitted details data into the playback controller by mode. Mode 0 takes vod info; when its
 * id is non-empty it publishes the tab list, starts collecting favorites, starts playback at once
 * when there are no seasons, and re-renders. Mode 3 plays a season that has items. The other modes
 * cast the value to the type they expect and only re-render on each emission.
 */
package app.renrovel.ui;

import app.vod.model.Success;
import app.vod.model.TabInfo;

import app.home.HomeRepository;

import app.download.VodPlayerViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import parcel.ProgressData;

import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelSeason;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelVodInfo;
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelDetailsViewModel;

public final class RenrovelDetailsUpdater implements kotlinx.coroutines.flow.FlowCollector {
    public final RenrovelPlaybackController owner;
    public final int mode;

    public RenrovelDetailsUpdater(kotlinx.coroutines.CoroutineScope coroutineScope, RenrovelPlaybackController renrovelPlaybackController, int i) {
        this.mode = i;
        this.owner = renrovelPlaybackController;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.mode;
        RenrovelPlaybackController renrovelPlaybackController = this.owner;
        switch (i) {
            case 0:
                RenrovelVodInfo renrovelVodInfo = (RenrovelVodInfo) obj;
                // An empty id skips the whole update, including render.
                if (renrovelVodInfo.id.length() > 0) {
                    // The controller's viewModel field is read here as VodPlayerViewModel and
                    // below as the details view model type, so its value must be assignable to
                    // both.
                    VodPlayerViewModel detailsViewModel = renrovelPlaybackController.viewModel;
                    ArrayList arrayList = new ArrayList();
                    List list = renrovelVodInfo.seasons;
                    if (!((Collection) list).isEmpty()) {
                        // Each tab's index is the list size at insertion. With seasons and related
                        // both present the indexes are 0 and 1; with only related it is 0.
                        arrayList.add(new TabInfo(arrayList.size(), 2132017697, new Success()));
                    }
                    if (!((Collection) renrovelVodInfo.related).isEmpty()) {
                        arrayList.add(new TabInfo(arrayList.size(), 2132017677, new Success()));
                    }
                    // Published even when empty: no seasons and no related items give an empty tab
                    // list.
                    detailsViewModel.episodeItems.setValue(arrayList);
                    RenrovelDetailsViewModel renrovelDetailsViewModel2 = renrovelPlaybackController.viewModel;
                    HomeRepository repository = renrovelDetailsViewModel2.repository;
                    String str = renrovelDetailsViewModel2.type;
                    // Collects the favorites flow that the repository returns for the view model's
                    // type.
                    renrovelDetailsViewModel2.collectFlow(repository.favorites(str));
                    // Checks the emitted seasons, but takes the id and play path from the view
                    // model's current vodInfo; with no seasons, playback starts with a null
                    // season.
                    if (list.isEmpty()) {
                        RenrovelVodInfo renrovelVodInfo2 = (RenrovelVodInfo) renrovelDetailsViewModel2.vodInfo.getValue();
                        renrovelDetailsViewModel2.playContainer(str, renrovelVodInfo2.id, renrovelVodInfo2.links.play.path, null);
                    }
                    renrovelPlaybackController.render();
                }
                return unit;
            case 1:
                ArrayList arrayList2 = (ArrayList) obj;
                // Modes 1, 2, 4, 5 and the default only cast the value and re-render; a value of
                // another type throws ClassCastException first.
                renrovelPlaybackController.render();
                return unit;
            case 2:
                List list2 = (List) obj;
                renrovelPlaybackController.render();
                return unit;
            case 3:
                RenrovelSeason renrovelSeason = (RenrovelSeason) obj;
                // A season with no items is ignored, and nothing re-renders.
                if (!((Collection) renrovelSeason.items).isEmpty()) {
                    RenrovelDetailsViewModel renrovelDetailsViewModel3 = renrovelPlaybackController.viewModel;
                    RenrovelVodInfo renrovelVodInfo3 = (RenrovelVodInfo) renrovelDetailsViewModel3.vodInfo.getValue();
                    String id = renrovelVodInfo3.id;
                    String linkId = renrovelVodInfo3.links.play.path;
                    // Uses the same id and play path lookup as mode 0, but passes the emitted
                    // season.
                    renrovelDetailsViewModel3.playContainer(renrovelDetailsViewModel3.type, id, linkId, renrovelSeason);
                    renrovelPlaybackController.render();
                }
                return unit;
            case 4:
                Map map = (Map) obj;
                renrovelPlaybackController.render();
                return unit;
            case 5:
                ProgressData progressData = (ProgressData) obj;
                renrovelPlaybackController.render();
                return unit;
            default:
                LinkedHashMap linkedHashMap = (LinkedHashMap) obj;
                renrovelPlaybackController.render();
                return unit;
        }
    }
}
