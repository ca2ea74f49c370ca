/*
 * Collects the start details screen's flows; the type fixed at construction chooses how each
 * emitted value is handled. Type 0 takes title info and, when it has an id, builds the tab list,
 * publishes it to episodeItems, loads favorites and, for a title without seasons, loads its
 * episodes. Type 3 loads a chosen season's episodes, and the other types only re-render. Each
 * branch returns Unit without suspending.
 */
package app.start.ui;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;


import kotlinx.coroutines.flow.FlowCollector;

import parcel.ProgressData;

import kotlin.Unit;

import tabs.TabState;

import app.vod.model.LoadingState;
import app.vod.model.Success;
import app.vod.model.TabInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tv.evrodor.kartinatv.vod.start.dto.StartSeason;
import tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo;
import tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel;

public final class StartDetailsCollector implements FlowCollector<Object> {
    public final int type;
    public final StartDetailsPresenter viewModel;

    public StartDetailsCollector(CoroutineScope launchScope, StartDetailsPresenter startDetailsController, int type) {
        this.type = type;
        this.viewModel = startDetailsController;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int collectorType = this.type;
        StartDetailsPresenter startDetailsController = this.viewModel;
        switch (collectorType) {
            case 0: {
                ValteTorInfo valteTorInfo = (ValteTorInfo) obj;
                // Info without an id is skipped entirely: no tabs, no loads and no render.
                if (valteTorInfo.hasId()) {
                    // vodPlayerViewModel here and startDetailsViewModel below are the same
                    // presenter view model.
                    StartDetailsViewModel vodPlayerViewModel = startDetailsController.viewModel;
                    ArrayList arrayList = new ArrayList();
                    List list = valteTorInfo.seasons;
                    if (!list.isEmpty()) {
                        // Each tab's index is the list size at the moment it is added, so indices
                        // stay contiguous from 0: with no seasons but some content, episodes is 0
                        // and content is 1.
                        arrayList.add(new TabInfo(arrayList.size(), 2132017697, new Success()));
                    }
                    StartDetailsViewModel startDetailsViewModel = startDetailsController.viewModel;
                    // The episodes tab is always added: with Success once episodes are present,
                    // and with LoadingState before that.
                    TabState tabState = !((Collection) startDetailsViewModel.episodes.getValue()).isEmpty() ? new Success() : new LoadingState();
                    arrayList.add(new TabInfo(arrayList.size(), 2132017677, tabState));
                    Collection collection = (Collection) valteTorInfo.content;
                    if (collection != null && !collection.isEmpty()) {
                        arrayList.add(new TabInfo(arrayList.size(), 2132017740, new Success()));
                    }
                    vodPlayerViewModel.episodeItems.setValue(arrayList);
                    startDetailsViewModel.loadFavorites();
                    if (list.isEmpty()) {
                        ValteTorInfo valteTorInfo2 = (ValteTorInfo) startDetailsViewModel.vodInfo.getValue();
                        // This load uses the view model's current vodInfo value, not the emitted
                        // info, and passes a null season because the title has no seasons.
                        startDetailsViewModel.loadEpisodes("startru", valteTorInfo2.id, valteTorInfo2.playbackOptions, null);
                    }
                    startDetailsController.render();
                }
                return unit;
            }
            case 1: {
                ArrayList list2 = (ArrayList) obj;
                startDetailsController.render();
                return unit;
            }
            case 2: {
                List list3 = (List) obj;
                startDetailsController.render();
                return unit;
            }
            case 3: {
                StartSeason startSeason = (StartSeason) obj;
                // A season with an empty uid is ignored, with no load and no render.
                if (startSeason.uid.length() > 0) {
                    StartDetailsViewModel startDetailsViewModel2 = startDetailsController.viewModel;
                    ValteTorInfo valteTorInfo3 = (ValteTorInfo) startDetailsViewModel2.vodInfo.getValue();
                    startDetailsViewModel2.loadEpisodes("startru", valteTorInfo3.id, valteTorInfo3.playbackOptions, startSeason);
                    startDetailsController.render();
                }
                return unit;
            }
            case 4: {
                Map map = (Map) obj;
                startDetailsController.render();
                return unit;
            }
            case 5: {
                ProgressData progressData = (ProgressData) obj;
                startDetailsController.render();
                return unit;
            }
            default: {
                LinkedHashMap linkedHashMap = (LinkedHashMap) obj;
                startDetailsController.render();
                return unit;
            }
        }
    }
}
