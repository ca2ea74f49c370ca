/*
 * Handles clicks on the details screen's models by mode. Modes 0 and 1 pass the clicked view to
 * handleClick, and the default mode opens a navigation destination with the content URL.
 * handleClick reads the same mode, so mode 0 toggles an expandable description and publishes its
 * state, while mode 1 ends up calling onHeaderClicked.
 */
package app.renrovel.ui;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import N3.B2_2;

import android.os.Bundle;
import android.view.View;

import app.ui.card.PickerSeasonModel;
import app.ui.models2.TitleTextViewHolder;
import app.ui.models3.PosterHolder;
import app.vod.episodes.AbstractVodModel;
import app.vod.episodes.EpisodeHolder;
import app.vod.episodes.VodDetailsModel;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.U_2;

import java.util.HashMap;

import tv.evrodor.kartinatv.base.view.ExpandableText;

public final class ExpandableTextClickHandler implements U_2 {
    public final int mode;
    public final RenrovelDetailsFragment2 owner;

    public ExpandableTextClickHandler(RenrovelDetailsFragment2 renrovelEpisodesController, int i) {
        this.mode = i;
        this.owner = renrovelEpisodesController;
    }

    public final void handleClick(View view) {
        RenrovelPlaybackController renrovelPlaybackController = this.owner;
        switch (this.mode) {
            case 0:
                // A view that is not an ExpandableText leaves everything unchanged; this includes
                // null, because instanceof is false for null.
                ExpandableText expandableText = view instanceof ExpandableText ? (ExpandableText) view : null;
                if (expandableText != null) {
                    expandableText.toggleExpansion();
                    // Read after toggleExpansion, so the published value is the negation of
                    // collapsed as the toggle left it; collapsed false gives expanded true.
                    boolean expanded = !expandableText.collapsed;
                    renrovelPlaybackController.viewModel.descriptionState.setValue(expanded);
                    return;
                }
                return;
            default:
                renrovelPlaybackController.onHeaderClicked();
                return;
        }
    }

    @Override
    public final void h(EpoxyModel c, Object obj, View view, int i) {
        RenrovelPlaybackController renrovelPlaybackController = this.owner;
        switch (this.mode) {
            case 0:
                VodDetailsModel vodDetailsModel = (VodDetailsModel) c;
                EpisodeHolder episodeHolder = (EpisodeHolder) obj;
                handleClick(view);
                return;
            case 1:
                VodDetailsModel vodDetailsModel2 = (VodDetailsModel) c;
                EpisodeHolder episodeHolder2 = (EpisodeHolder) obj;
                // With mode 1, handleClick takes its default branch, so this calls onHeaderClicked
                // rather than toggling any text.
                handleClick(view);
                return;
            case 2:
                AbstractVodModel abstractVodModel = (AbstractVodModel) c;
                PosterHolder posterHolder = (PosterHolder) obj;
                B2_2.t(null, "video(...)");
                renrovelPlaybackController.getClass();
                throw null;
            default:
                PickerSeasonModel pickerSeasonModel = (PickerSeasonModel) c;
                TitleTextViewHolder titleTextViewHolder = (TitleTextViewHolder) obj;
                View fragmentView = renrovelPlaybackController.fragment.getView();
                // When the fragment has no view the click is dropped.
                if (fragmentView != null) {
                    // findNavController looks up the controller from the fragment's view and
                    // throws IllegalStateException if none is attached to it.
                    NavController navController = Navigation.findNavController(fragmentView);
                    // A null url throws IllegalArgumentException after the nav controller is found
                    // but before any navigation happens.
                    String url = renrovelPlaybackController.contentTypeSource.getUrl();
                    HashMap map = new HashMap();
                    if (url == null) {
                        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
                    }
                    map.put("url", url);
                    // The bundle carries the url under the key "url" as the only navigation
                    // argument, and no navigation options are passed.
                    Bundle bundle = new Bundle();
                    if (map.containsKey("url")) {
                        bundle.putString("url", (String) map.get("url"));
                    }
                    navController.navigate(2131362272, bundle, null);
                }
                return;
        }
    }
}
