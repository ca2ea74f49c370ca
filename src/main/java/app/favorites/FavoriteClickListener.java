/*
 * Toggles a favorite for whatever an Epoxy model click refers to. The Epoxy onClick sends kinds 0
 * and 1 to toggleGroupFavorite, which edits a copy of a view model's groupStates map and writes it
 * back. Every other kind goes to onClick(View), which builds a flow from the matching repository
 * and submits it through that screen's details view model. In every path isFavorite is the state
 * before the click, so each request or map change asks for the opposite state.
 */
package app.favorites;

import N3.B2_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import P5.t_2;

import android.view.View;

import app.api.LoadVideoCoroutine;
import app.api.VodRepository;
import app.common.BaseBindingFragment;
import app.details.IviDetailsPresenter;
import app.error.ErrorMessageCollector;
import app.favorites2.CombinedFlow;
import app.home.BlockLinksLoader;
import app.home.HomeRepository;
import app.renrovel.ui.RenrovelPlaybackController;
import app.start.ProfileListLoader;
import app.start.StartRepository;
import app.start.ui.StartDetailsPresenter;
import app.model.epg.TVGroupChannels;
import app.vod.ivi.IviRepository;
import app.vod.ivi.LoadVideos;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import java.util.HashMap;
import java.util.Map;

import obretro.details.ObretroDetailsController;

import tv.evrodor.kartinatv.base.dto.Links;
import tv.evrodor.kartinatv.home.db.Background;
import tv.evrodor.kartinatv.home.db.BlockItem;
import tv.evrodor.kartinatv.tv.viewmodel.TVManageViewModel;
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel;
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo;
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelVodInfo;
import tv.evrodor.kartinatv.vod.renrovel.dto.Posters;
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelDetailsViewModel;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo;
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel;
import tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo;
import tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel;

/**
 * kind fixes both the item and the holder type. 0 is TVGroupChannels with TvGroupsFragment. 1 is
 * TVGroupChannels with TvChannelsBinder. 2 is IviVodInfo with IviDetailsPresenter. 3 is
 * RenrovelVodInfo with RenrovelPlaybackController. 4 is ObretroVodInfo with
 * ObretroDetailsController. Any other value is ValteTorInfo with StartDetailsPresenter. A
 * mismatched pair throws ClassCastException on click.
 */
public final class FavoriteClickListener implements OnModelClickListener {
    /**
     * Cast per kind to the screen whose view model receives the update.
     */
    public final BaseBindingFragment holder;
    public final Object item;
    public final int kind;
    /**
     * Final, so the listener keeps the favorite state it was built with; every branch acts on its
     * negation.
     */
    public final boolean isFavorite;

    public FavoriteClickListener(Object item, boolean isFavorite, BaseBindingFragment holder, int kind) {
        this.kind = kind;
        this.item = item;
        this.isFavorite = isFavorite;
        this.holder = holder;
    }

    /**
     * Only for kinds 2 and above. Kinds 0 and 1 would reach the default branch and fail the
     * ValteTorInfo cast, so they go through toggleGroupFavorite.
     */
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.item;
        boolean z = this.isFavorite;
        BaseBindingFragment baseVideoListView = this.holder;
        switch (i) {
            case 2:
                IviVodInfo item3 = (IviVodInfo) obj;
                IviDetailsPresenter iviDetailsPresenter = (IviDetailsPresenter) baseVideoListView;
                iviDetailsPresenter.getClass();
                B2_2.u(item3, "item");
                IviDetailsViewModel iviDetailsViewModel = iviDetailsPresenter.viewModel;
                iviDetailsViewModel.getClass();
                String vodId = item3.id;
                B2_2.u(vodId, "id");
                // isSeries is read from the view model's current vodInfoFlow value, not from the
                // clicked item.
                boolean isSeries = ((IviVodInfo) iviDetailsViewModel.vodInfoFlow.getValue()).isSeries();
                IviRepository iviRepository = iviDetailsViewModel.repository;
                iviRepository.getClass();
                // !z requests the opposite of the current state: add when the item is not a
                // favorite, remove when it is.
                CombinedFlow combinedFlowSubmit = new CombinedFlow(new LoadVideos(null, vodId, iviRepository, !z, isSeries));
                ErrorMessageCollector errorMessageCollector = new ErrorMessageCollector(1, "updateIviFavorite", null);
                iviDetailsViewModel.submit(new t_2(combinedFlowSubmit, errorMessageCollector));
                return;
            case 3:
                RenrovelVodInfo content = (RenrovelVodInfo) obj;
                RenrovelPlaybackController renrovelPlaybackController = (RenrovelPlaybackController) baseVideoListView;
                renrovelPlaybackController.getClass();
                B2_2.u(content, "item");
                BlockItem.Companion.getClass();
                Posters posters = content.posters;
                // Builds a BlockItem from the detail record, using the subtitles of title and
                // description and the posters' wide and portrait images as background. Below, only
                // its links are read.
                BlockItem item4 = new BlockItem(content.id, content.title.getSubtitle(), content.description.getSubtitle(), content.genres, content.duration, content.year, content.links, new Background(posters.getWideImage(), posters.getPortraitImage()), null, null, 16128);
                RenrovelDetailsViewModel vm2 = renrovelPlaybackController.viewModel;
                vm2.getClass();
                // The vod type comes from the details view model, not from the clicked content.
                String strType = vm2.type;
                B2_2.u(strType, "vodType");
                Links links = item4.links;
                B2_2.u(links, "links");
                HomeRepository homeRepository = vm2.repository;
                homeRepository.getClass();
                CombinedFlow combinedFlowSubmit2 = new CombinedFlow(new BlockLinksLoader(null, homeRepository, links, !z, strType));
                ErrorMessageCollector errorMessageCollector2 = new ErrorMessageCollector(1, "updateFavorites", null);
                vm2.submit(new t_2(combinedFlowSubmit2, errorMessageCollector2));
                return;
            case 4:
                ObretroVodInfo item5 = (ObretroVodInfo) obj;
                ObretroDetailsController obretroDetailsController = (ObretroDetailsController) baseVideoListView;
                obretroDetailsController.getClass();
                B2_2.u(item5, "item");
                ObretroDetailsViewModel obretroDetailsViewModel = obretroDetailsController.viewModel;
                obretroDetailsViewModel.getClass();
                String contentId = item5.id;
                B2_2.u(contentId, "contentId");
                VodRepository obretroRepository = obretroDetailsViewModel.repository;
                obretroRepository.getClass();
                // Same negation as the other branches; the content id is the clicked item's id.
                CombinedFlow combinedFlowSubmit3 = new CombinedFlow(new LoadVideoCoroutine(null, !z, obretroRepository, contentId));
                ErrorMessageCollector errorMessageCollector3 = new ErrorMessageCollector(1, "updateMggFavorites", null);
                obretroDetailsViewModel.submit(new t_2(combinedFlowSubmit3, errorMessageCollector3));
                return;
            default:
                ValteTorInfo item6 = (ValteTorInfo) obj;
                StartDetailsPresenter startDetailsPresenter = (StartDetailsPresenter) baseVideoListView;
                startDetailsPresenter.getClass();
                B2_2.u(item6, "item");
                StartDetailsViewModel startDetailsViewModel = startDetailsPresenter.viewModel;
                startDetailsViewModel.getClass();
                String vodId2 = item6.id;
                B2_2.u(vodId2, "contentId");
                StartRepository startRepository = startDetailsViewModel.repository;
                startRepository.getClass();
                // Same pattern for the remaining kind: the repository, the negated flag and the
                // item id go into the loader, and its flow is submitted.
                CombinedFlow combinedFlowSubmit4 = new CombinedFlow(new ProfileListLoader(null, startRepository, !z, vodId2));
                ErrorMessageCollector errorMessageCollector4 = new ErrorMessageCollector(1, "updateStartFavorite", null);
                startDetailsViewModel.submit(new t_2(combinedFlowSubmit4, errorMessageCollector4));
                return;
        }
    }

    /**
     * Kind 0 works on the TVManageViewModel taken from a TvListFragment's playbackViewModel field.
     * Any other kind uses the TVViewModel of a ListContentPresenter. Both copy the current
     * groupStates map, change one group id and set the copy back. A marked group maps to TRUE, and
     * unmarking removes the key. For example, with isFavorite false, group 7 turns {} into
     * {7=true}; with true, {7=true} becomes {}.
     */
    public final void toggleGroupFavorite() {
        int i = this.kind;
        boolean z = this.isFavorite;
        BaseBindingFragment baseVideoListView = this.holder;
        Object obj = this.item;
        switch (i) {
            case 0:
                TVGroupChannels item = (TVGroupChannels) obj;
                TVManageViewModel vm = (TVManageViewModel) ((TvListFragment) baseVideoListView).playbackViewModel;
                int i2 = item.id;
                vm.getClass();
                MutableStateFlow groupStates = vm.groupStates;
                // Copying leaves the previous map untouched, so the flow receives a new map object
                // with the change applied.
                HashMap map = new HashMap((Map) groupStates.getValue());
                if (!z) {
                    map.put(Integer.valueOf(i2), Boolean.TRUE);
                } else {
                    map.remove(Integer.valueOf(i2));
                }
                groupStates.setValue(map);
                return;
            default:
                TVGroupChannels item2 = (TVGroupChannels) obj;
                TVViewModel viewModel = (TVViewModel) ((ListContentPresenter) baseVideoListView).viewModel;
                int i3 = item2.id;
                // With z3 true the value stored is TRUE, matching the kind 0 branch.
                boolean z3 = !z;
                viewModel.getClass();
                MutableStateFlow groupStates2 = viewModel.groupStates;
                HashMap map2 = new HashMap((Map) groupStates2.getValue());
                if (z3) {
                    map2.put(Integer.valueOf(i3), Boolean.valueOf(z3));
                } else {
                    map2.remove(Integer.valueOf(i3));
                }
                groupStates2.setValue(map2);
                return;
        }
    }

    @Override // com.airbnb.epoxy.OnModelClickListener
    public final void onClick(EpoxyModel epoxyModel, Object obj, View view, int i) {
        switch (this.kind) {
            case 0:
            case 1:
                toggleGroupFavorite();
                return;
            default:
                onClick(view);
                return;
        }
    }
}
