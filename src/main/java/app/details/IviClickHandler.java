/*
 * Handles clicks on the IVI details screen, picking the action from the mode given at
 * construction. Modes 0 and 1 apply the category data of a clicked content model. Modes 2 and 3 go
 * through performClick, which either toggles the expandable description or starts playback. Mode 4
 * opens a similar title, and any other mode opens the season screen for the current title. All
 * actions reach state through the owning DetailsFragment, which holds the view model, the nav
 * controller and the root view.
 */
package app.details;

import androidx.navigation.Navigation;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import kotlin.collections.CollectionsKt;

import app.navargs.IviSeasonDirections;
import app.ui.model.IviContentModel;
import app.ui.model.IviSimilarModel;
import app.vod.VodNavigation;
import tv.evrodor.kartinatv.base.view.ExpandableText;
import tv.evrodor.kartinatv.vod.ivi.dto.IviAdditionalData;
import tv.evrodor.kartinatv.vod.ivi.dto.IviSeason;
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo;
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem;
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel;

public final class IviClickHandler implements OnModelClickListener {

    public final int mode;
    public final DetailsFragment owner;

    public IviClickHandler(DetailsFragment iviDetailsPresenter2, int i) {

        this.mode = i;
        this.owner = iviDetailsPresenter2;
    }

    @Override
    public final void onClick(EpoxyModel epoxyModel, Object obj, View view, int i) {
        int i2 = this.mode;
        switch (i2) {
            case 0:
                // The click only works on an IviContentModel, so attaching this mode to any other
                // model type throws ClassCastException.
                final IviAdditionalData iviAdditionalData = ((IviContentModel) epoxyModel).video;

                owner.applyIviCategory(iviAdditionalData);
                break;
            case 1:
                final IviAdditionalData iviAdditionalData2 = ((IviContentModel) epoxyModel).video;

                owner.applyIviCategory(iviAdditionalData2);
                break;
            case 2:
                performClick(view);
                break;
            case 3:
                performClick(view);
                break;
            case 4:
                final IviVodItem iviVodItem = ((IviSimilarModel) epoxyModel).video;

                // Passes the item id and whether its kind equals 2. The remaining arguments are
                // fixed, including the 48 mask used by the generated default-argument wrapper.
                VodNavigation.openVideoInfo$default(owner.getNavController(), iviVodItem.itemId, iviVodItem.kind == 2, false, null, true, 48);
                break;
            default:
                final IviDetailsViewModel iviDetailsViewModel = owner.viewModel;
                final IviVodInfo infoOrNull = (IviVodInfo) iviDetailsViewModel.vodInfo.getValue();

                // A title without an id counts as not loaded yet, so the click does nothing until
                // the details arrive.
                IviVodInfo value2 = !infoOrNull.hasId() ? null : infoOrNull;
                if (value2 != null) {
                    IviSeason currentSeason = (IviSeason) iviDetailsViewModel.seasonState.getValue();
                    // A season numbered 0 or lower counts as no selection. For example, a
                    // seasonState holding number 0 falls through to the first season of the title.
                    if (currentSeason.number <= 0) {
                        currentSeason = null;
                    }
                    IviSeason iviSeasonO = currentSeason;
                    // Without a selected season open the first one
                    if (iviSeasonO == null) {
                        // When the title has no seasons, firstOrNull yields null and the
                        // directions carry a null season.
                        iviSeasonO = (IviSeason) CollectionsKt.firstOrNull(value2.seasons);
                    }
                    // Navigation is resolved from the root view, so a click made while that view
                    // is not attached is dropped without any effect.
                    View view2 = owner.controller.rootView;
                    if (view2 != null) {
                        Navigation.findNavController(view2).navigate(new IviSeasonDirections(value2, iviSeasonO));
                    }
                }
                break;
        }
    }

    /**
     * Covers only the view-level actions. onClick calls it for modes 2 and 3, so mode 2 toggles
     * the description and mode 3 reaches the playVod branch.
     */
    public final void performClick(View view) {
        int i = this.mode;
        IviDetailsPresenter iviDetailsPresenter2 = owner;

        switch (i) {
            case 2:
                // Any view that is not an ExpandableText becomes null here, and the toggle is then
                // skipped.
                ExpandableText expandableText = (ExpandableText) (((ExpandableText) (Object) (!(view instanceof ExpandableText) ? null : view)));
                if (expandableText != null) {
                    expandableText.toggleExpansion();
                    // The flag is read after toggleExpansion, and its negation is what the view
                    // model stores in expandedState.
                    boolean expanded = !expandableText.expanded;
                    iviDetailsPresenter2.viewModel.expandedState.k(expanded);
                    break;
                }
                break;
            default:
                iviDetailsPresenter2.playVod();
                break;
        }
    }
}
