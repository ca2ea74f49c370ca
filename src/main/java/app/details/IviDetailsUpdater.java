/*
 * Reacts to the details screen flows, picking the reaction from the mode given at construction.
 * Mode 0 receives the loaded title: it builds the tab list, loads favorites, starts the container
 * for a film and then redraws the screen. Mode 3 receives the selected season and starts its
 * container. Every other mode only redraws the details. Every path that does work ends with
 * refreshDetails, so the screen is rebuilt after the view-model state changes.
 */
package app.details;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.download.VodPlayerViewModel;
import app.vod.model.LoadingState;
import app.vod.model.Success;
import app.vod.model.TabInfo;
import tv.evrodor.kartinatv.vod.ivi.dto.IviAdditionalData;
import tv.evrodor.kartinatv.vod.ivi.dto.IviSeason;
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo;
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel;

public final class IviDetailsUpdater implements FlowCollector {

    public final int mode;
    public final IviDetailsPresenter owner;

    /**
     * The coroutine scope is not kept, so emit depends only on the mode and the presenter.
     */
    public IviDetailsUpdater(CoroutineScope coroutineScope, IviDetailsPresenter iviDetailsPresenter, int i) {

        this.mode = i;
        this.owner = iviDetailsPresenter;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit iviDetailsPresenter;
        int i = this.mode;
        IviDetailsPresenter iviDetailsPresenter2 = owner;

        switch (i) {
            case 0:
                IviVodInfo value = (IviVodInfo) obj;
                iviDetailsPresenter = Unit.INSTANCE;
                // An emission without an id is ignored, so the tab list and the playback state
                // stay as they were until real details arrive.
                if (value.hasId()) {
                    // vodPlayerViewModel and iviDetailsViewModel both read the same viewModel
                    // field of the presenter, seen through two different types.
                    VodPlayerViewModel vodPlayerViewModel = iviDetailsPresenter2.viewModel;
                    ArrayList episodeItems = new ArrayList();
                    boolean isSeries = value.isSeries();
                    IviDetailsViewModel iviDetailsViewModel = iviDetailsPresenter2.viewModel;
                    // Tab titles are string resource ids
                    if (isSeries) {
                        // Each tab index is the list size at the time it is added. For a series
                        // with trailers the tabs become episodes 0, queue 1 and trailers 2. For a
                        // film without trailers there is only the queue tab, at 0.
                        episodeItems.add(new TabInfo(episodeItems.size(), 2132017697, (!((Collection) ((IviSeason) iviDetailsViewModel.seasonState.getValue()).getEpisodes()).isEmpty() ? new Success() : new LoadingState())));
                    }
                    // The queue tab is always present. It shows Success once the queue holds items
                    // and LoadingState while it is empty.
                    episodeItems.add(new TabInfo(episodeItems.size(), 2132017677, (!((Collection) iviDetailsViewModel.queue.getValue()).isEmpty() ? new Success() : new LoadingState())));
                    List additionalData = value.additionalData;
                    ArrayList trailers;
                    if (additionalData != null) {
                        trailers = new ArrayList();
                        for (Object next : additionalData) {
                            // Only entries whose dataType is exactly "trailer" count, so a title
                            // whose additional data holds none of them gets no trailers tab.
                            if (Intrinsics.areEqual(((IviAdditionalData) next).dataType, "trailer")) {
                                trailers.add(next);
                            }
                        }
                    } else {
                        trailers = null;
                    }
                    if (trailers != null && !trailers.isEmpty()) {
                        episodeItems.add(new TabInfo(episodeItems.size(), 2132017740, new Success()));
                    }
                    // The whole list is replaced in one setValue, so observers see the finished
                    // tab set rather than partial lists.
                    vodPlayerViewModel.episodeItems.setValue(episodeItems);
                    iviDetailsViewModel.loadFavorites();
                    if (!value.isSeries()) {
                        // The id comes from the current vodInfo state and is passed twice. The
                        // null season makes this the film path, which is taken only when the title
                        // is not a series.
                        String str = ((IviVodInfo) iviDetailsViewModel.vodInfo.getValue()).id;
                        iviDetailsViewModel.playContainer("iviru", str, str, null);
                    }
                    iviDetailsPresenter2.refreshDetails();
                    break;
                }
                break;
            case 1:
                iviDetailsPresenter = Unit.INSTANCE;
                iviDetailsPresenter2.refreshDetails();
                break;
            case 2:
                iviDetailsPresenter = Unit.INSTANCE;
                iviDetailsPresenter2.refreshDetails();
                break;
            case 3:
                IviSeason season = (IviSeason) obj;
                iviDetailsPresenter = Unit.INSTANCE;
                // A season numbered 0 or lower counts as no selection, so nothing is started or
                // redrawn for it.
                if (season.number > 0) {
                    IviDetailsViewModel iviDetailsViewModel2 = iviDetailsPresenter2.viewModel;
                    String str2 = ((IviVodInfo) iviDetailsViewModel2.vodInfo.getValue()).id;
                    iviDetailsViewModel2.playContainer("iviru", str2, str2, season);
                    iviDetailsPresenter2.refreshDetails();
                    break;
                }
                break;
            case 4:
                iviDetailsPresenter = Unit.INSTANCE;
                iviDetailsPresenter2.refreshDetails();
                break;
            case 5:
                iviDetailsPresenter = Unit.INSTANCE;
                iviDetailsPresenter2.refreshDetails();
                break;
            default:
                iviDetailsPresenter = Unit.INSTANCE;
                iviDetailsPresenter2.refreshDetails();
                break;
        }
        return iviDetailsPresenter;
    }
}
