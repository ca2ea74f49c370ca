/*
 * Collects values from a Kotlin flow for the Obretro details screen and asks the controller to
 * rebuild, after doing any view-model work that is needed. mode, fixed at construction, selects
 * what each emitted value is cast to. Modes 1, 2, 4, 5 and every unlisted mode only trigger a
 * rebuild. Mode 3 (a season) and mode 0 (content info) first update the view model. emit never
 * suspends; each path returns Unit.INSTANCE straight away.
 */
package obretro.details;

import kotlin.coroutines.Continuation;
import app.download.VodPlayerViewModel;
import kotlinx.coroutines.flow.FlowCollector;
import app.vod.model.Success;
import app.vod.model.TabInfo;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import parcel.ProgressData;

import kotlin.Unit;

import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroSeason;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo;
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel;

public final class ObretroDetailsCallback implements FlowCollector {
    public final ObretroDetailsController owner;
    public final int mode;
    public ObretroDetailsCallback(final CoroutineScope playerViewModel, final ObretroDetailsController obretroDetailsController, final int mode) {
        this.mode = mode;

        owner = obretroDetailsController;
    }

    @Override
    public final Object emit(Object data, Continuation continuation) {
        final Unit dispatcher = Unit.INSTANCE;
        int i = mode;
        final ObretroDetailsController controller = owner;

        switch (i) {
            case 5: {
                final ProgressData progress = (ProgressData) data;
                controller.rebuild();
                return dispatcher;
            }
            case 4: {
                final Map contextParams= (Map) data;
                controller.rebuild();
                return dispatcher;
            }
            case 3: {
                final ObretroSeason season = (ObretroSeason) data;
                // A season with id 0 is skipped entirely: nothing is played and no rebuild
                // happens.
                if (season.seasonId != 0) {
                    final ObretroDetailsViewModel vm = controller.viewModel;
                    // The content id comes from the view model's current vodInfo, not from the
                    // season, and is passed as both id arguments.
                    String contentId = ((tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo) vm.vodInfo.getValue()).id;
                    vm.playContainer("megogonet", contentId, contentId, season);
                    controller.rebuild();
                }
                return dispatcher;
            }
            case 2: {
                final List obretroRichRiverData = (List) data;
                controller.rebuild();
                return dispatcher;
            }
            case 1: {
                final ArrayList obretroRelatedVodsData= (ArrayList) data;
                controller.rebuild();
                return dispatcher;
            }
            case 0: {
                final tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo vodInfoData = (tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo) data;
                // Content info without an id is ignored, with no tabs set and no rebuild.
                if (vodInfoData.hasId()) {
                    final VodPlayerViewModel playerViewModel = controller.viewModel;

                    final ArrayList tabs = new ArrayList<>();

                    // Each tab's index is the list size at the moment it is added, so indexes run
                    // from 0 without gaps over the tabs present. For example, a non-series title
                    // with related items and a trailer gets the similar tab at 0 and the extra tab
                    // at 1.
                    if (vodInfoData.isSeries) {
                        tabs.add(new TabInfo(tabs.size(), R.string.player_audio_svod_details_tab_series, new Success()));
                    }
                    final Collection related = (Collection) vodInfoData.related;
                    if (related != null && !related.isEmpty()) {
                        tabs.add(new TabInfo(tabs.size(), R.string.player_audio_svod_details_tab_similar, new Success()));
                    }
                    if (vodInfoData.trailerId.length() > 0) {
                        tabs.add(new TabInfo(tabs.size(), R.string.player_audio_svod_details_tab_extra, new Success()));
                    }
                    playerViewModel.episodeItems.setValue(tabs);

                    final ObretroDetailsViewModel vm2 = controller.viewModel;
                    vm2.loadFavorites();
                    // With no seasons, playContainer is called with a null season, using the id
                    // held in the view model rather than the emitted info's id.
                    if (vodInfoData.seasons.isEmpty()) {
                        String contentId2 = ((tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo) vm2.vodInfo.getValue()).id;
                        vm2.playContainer("megogonet", contentId2, contentId2, null);
                    }
                    controller.rebuild();
                }
                return dispatcher;
            }
            default: {
                final LinkedHashMap resumeData = (LinkedHashMap) data;
                controller.rebuild();
                return dispatcher;
            }
        }
    }
}
