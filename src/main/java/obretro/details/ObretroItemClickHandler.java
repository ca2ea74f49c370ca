/*
 * Routes clicks from several Epoxy models on the Obretro details screen to the details fragment,
 * with the mode fixed at construction picking the action. Mode 4 opens a similar title, modes 0
 * and 1 play the content's trailer, modes 2 and 3 go through toggleDescription, and every other
 * mode opens the season picker. toggleDescription branches on the same mode, so only mode 2
 * expands or collapses the description, while mode 3 ends in playItem.
 */
package obretro.details;

import checks.NullChecks;

import android.view.View;

import app.episode.ObretroContentModel;
import app.episode.ObretroSimilarModel;
import app.navargs.ObretroSeasonDirections;
import app.ui.card.PickerSeasonModel;
import app.ui.models2.TitleTextViewHolder;
import app.ui.models3.PosterHolder;
import app.vod.VodNavigation;
import app.vod.episodes.EpisodeHolder;
import app.vod.episodes.VodDetailsModel;

import androidx.navigation.Navigation;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import kotlin.collections.CollectionsKt;

import tv.evrodor.kartinatv.base.view.ExpandableText;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroSeason;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodItem;
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel;

import ui.vodlist.ItemViewHolder;

public final class ObretroItemClickHandler implements OnModelClickListener {
    public final int mode;
    public final ObretroDetailsFragment2 owner;

    public ObretroItemClickHandler(final ObretroDetailsFragment2 owner, final int mode) {
        this.mode = mode;

        this.owner = owner;
    }

    /**
     * Expands or collapses the description when mode is 2 and the clicked view is an
     * ExpandableText; a view of any other type changes nothing. In every other mode the view is
     * ignored and the fragment plays the item.
     */
    public final void toggleDescription(final View view) {
        int mode = this.mode;
        final ObretroDetailsController controller = owner;

        switch (mode) {
            case 2: {
                ExpandableText expandableText;
                if (view instanceof ExpandableText) {
                    expandableText = (ExpandableText) view;
                } else {
                    expandableText = null;
                }
                if (expandableText != null) {
                    expandableText.toggleExpansion();
                    // The state is read after the toggle, so the stored value is the new expansion
                    // state.
                    final boolean isExpanded = !expandableText.collapsed;
                    controller.viewModel.descriptionState.setValue(isExpanded);
                }
                break;
            }
            default: {
                controller.playItem();
            }
        }
    }

    @Override
    public final void onClick(EpoxyModel epoxyModel, Object o, android.view.View view, int n) {
        int i = mode;
        final ObretroDetailsFragment2 controller = owner;
        switch (i) {
            case 4: {
                final ObretroSimilarModel obretroSimilarModel = (ObretroSimilarModel) epoxyModel;
                final PosterHolder obretroSimilarHolder = (PosterHolder) o;
                final ObretroVodItem video = obretroSimilarModel.video;
                NullChecks.requireValue(video, "video(...)");
                controller.getClass();
                // Only the video id comes from the model; the remaining arguments are fixed.
                VodNavigation.openPromoCard(controller.navigationHost(), video.id, null, true, 8);
                return;
            }
            case 3: {
                final VodDetailsModel cardList = (VodDetailsModel) epoxyModel;
                final EpisodeHolder holder = (EpisodeHolder) o;
                // With mode 3, this call reaches the playItem branch of toggleDescription.
                toggleDescription(view);
                return;
            }
            case 2: {
                final VodDetailsModel cardList2 = (VodDetailsModel) epoxyModel;
                final EpisodeHolder holder2 = (EpisodeHolder) o;
                toggleDescription(view);
                return;
            }
            case 1: {
                final ObretroContentModel obretroContentModelFull = (ObretroContentModel) epoxyModel;
                final ItemViewHolder holder3 = (ItemViewHolder) o;
                switch (i) {
                    case 0: {
                        controller.playTrailer(obretroContentModelFull.video.trailerId);
                        return;
                    }
                    default: {
                        controller.playTrailer(obretroContentModelFull.video.trailerId);
                        return;
                    }
                }
            }
            // Chosen for every mode other than 0 to 4. Java still matches case 0 below, even
            // though it follows default in the source.
            default: {
                final PickerSeasonModel pickerSeasonModel = (PickerSeasonModel) epoxyModel;
                final TitleTextViewHolder titleViewHolder = (TitleTextViewHolder) o;
                final ObretroDetailsViewModel vm = controller.viewModel;
                final tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo info = (tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo) vm.vodInfo.getValue();
                tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo value;
                // Content info without an id ends the click with no navigation.
                if (!info.hasId()) {
                    value = null;
                } else {
                    value = info;
                }
                if (value == null) {
                    return;
                } else {
                    final tv.evrodor.kartinatv.vod.obretro.dto.ObretroSeason season = (tv.evrodor.kartinatv.vod.obretro.dto.ObretroSeason) vm.season.getValue();
                    ObretroSeason season2;
                    // A current season with id 0 counts as none, so the content's first season is
                    // used instead. CollectionsKt.first throws NoSuchElementException if the
                    // season list is empty.
                    if (season.seasonId != 0) {
                        season2 = season;
                    } else {
                        season2 = null;
                    }
                    if (season2 == null) {
                    season2 = (tv.evrodor.kartinatv.vod.obretro.dto.ObretroSeason) CollectionsKt.first(value.seasons);
                    }
                    final View it = controller.fragment.rootView;
                    // Navigation needs the fragment's root view to find its controller; if the
                    // root view is null, the click does nothing.
                    if (it != null) {
                        final ObretroSeasonDirections action = new ObretroSeasonDirections(value, season2);
                        Navigation.findNavController(it).navigate(action);
                        return;
                    } else {
                        return;
                    }
                }
            }
            // Reached only for mode 0, and it plays the trailer exactly as mode 1 does.
            case 0: {
                final ObretroContentModel obretroContentModel = (ObretroContentModel) epoxyModel;
                final ItemViewHolder holder4 = (ItemViewHolder) o;
                switch (i) {
                    case 0: {
                        controller.playTrailer(obretroContentModel.video.trailerId);
                        return;
                    }
                    default: {
                        controller.playTrailer(obretroContentModel.video.trailerId);
                    }
                }
            }
        }
    }

}
