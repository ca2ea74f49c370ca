/*
 * Click listener for rows of the start details screen; the type fixed at construction chooses the
 * action in h. Types 0 and 1 play the row model's trailer through the presenter, 2 and 3 go
 * through onViewClick, 4 opens a similar title's details, and any other type navigates to the
 * picker screen with the router's URL. onViewClick toggles the description only for type 2 and
 * calls onActionClick for every other type, so type 3 ends in onActionClick.
 */
package app.start.ui;

import checks.NullChecks;

import android.os.Bundle;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.U_2;

import java.util.HashMap;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.base.view.ExpandableText;
import tv.evrodor.kartinatv.vod.start.dto.StartContent;
import tv.evrodor.kartinatv.vod.start.dto.ValteTorItem;

import app.vod.VodNavigation;

public final class StartClickHandler implements U_2 {
    public final int type;
    public final StartDetailsPresenter viewModel;

    public StartClickHandler(StartDetailsPresenter startDetailsPresenter, int type) {
        this.type = type;
        this.viewModel = startDetailsPresenter;
    }

    public final void onViewClick(View view) {
        StartDetailsPresenter startDetailsController = this.viewModel;
        switch (this.type) {
            case 2:
                break;
            default:
                startDetailsController.onActionClick();
                return;
        }
        // A view that is not an ExpandableText is ignored, so nothing is toggled or stored.
        ExpandableText expandableText = view instanceof ExpandableText ? (ExpandableText) view : null;
        if (expandableText != null) {
            expandableText.toggleExpansion();
            // expanded is read after the toggle and negated, so descriptionState holds true while
            // the text is collapsed.
            boolean collapsed = !expandableText.expanded;
            startDetailsController.viewModel.descriptionState.setValue(collapsed);
        }
    }

    @Override
    public final void h(EpoxyModel model, Object obj, View view, int position) {
        StartDetailsPresenter startDetailsPresenter = this.viewModel;
        int clickType = this.type;
        switch (clickType) {
            case 0: {
                app.vod.start2.StartContentModel startContentModel = (app.vod.start2.StartContentModel) model;
                ui.vodlist.ItemViewHolder itemViewHolder = (ui.vodlist.ItemViewHolder) obj;
                // The inner switch tests clickType again, and both of its branches play the
                // trailer the same way, so types 0 and 1 behave alike.
                switch (clickType) {
                    case 0:
                        StartContent startContent = startContentModel.video;
                        NullChecks.checkValue(startContent, "video(...)");
                        startDetailsPresenter.playTrailer(startContent);
                        return;
                    default:
                        StartContent startContent2 = startContentModel.video;
                        NullChecks.checkValue(startContent2, "video(...)");
                        startDetailsPresenter.playTrailer(startContent2);
                        return;
                }
            }
            case 1: {
                app.vod.start2.StartContentModel startContentModel2 = (app.vod.start2.StartContentModel) model;
                ui.vodlist.ItemViewHolder itemViewHolder2 = (ui.vodlist.ItemViewHolder) obj;
                switch (clickType) {
                    case 0:
                        StartContent startContent3 = startContentModel2.video;
                        NullChecks.checkValue(startContent3, "video(...)");
                        startDetailsPresenter.playTrailer(startContent3);
                        return;
                    default:
                        StartContent startContent4 = startContentModel2.video;
                        NullChecks.checkValue(startContent4, "video(...)");
                        startDetailsPresenter.playTrailer(startContent4);
                        return;
                }
            }
            case 2: {
                onViewClick(view);
                return;
            }
            case 3: {
                onViewClick(view);
                return;
            }
            case 4: {
                app.vod.start2.StartSimilarModel startSimilarModel = (app.vod.start2.StartSimilarModel) model;
                app.ui.models3.PosterHolder posterHolder = (app.ui.models3.PosterHolder) obj;
                ValteTorItem valteTorItem = startSimilarModel.video;
                NullChecks.checkValue(valteTorItem, "video(...)");
                startDetailsPresenter.getClass();
                // The third argument is the resume flag, which openPlayer in
                // StartContentController takes from its caller; here it is false and no continue
                // argument is passed.
                VodNavigation.openUrlWithPromo(startDetailsPresenter.getNavController(), valteTorItem.detailsUrl, false, null, null, true, 24);
                return;
            }
            default: {
                app.ui.card.PickerSeasonModel pickerSeasonModel = (app.ui.card.PickerSeasonModel) model;
                app.ui.models2.TitleTextViewHolder titleTextViewHolder = (app.ui.models2.TitleTextViewHolder) obj;
                View rootView = startDetailsPresenter.fragment.rootView;
                // With no root view the click does nothing.
                if (rootView != null) {
                    NavController navController = Navigation.findNavController(rootView);
                    String url = startDetailsPresenter.router.getUrl();
                    HashMap hashMap = new HashMap();
                    // A null router URL throws IllegalArgumentException instead of navigating
                    // without it.
                    if (url == null) {
                        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
                    }
                    hashMap.put("url", url);
                    // The URL goes from the map into a Bundle under the key url, and that Bundle
                    // is passed with the picker navigation action.
                    Bundle bundle = new Bundle();
                    if (hashMap.containsKey("url")) {
                        bundle.putString("url", (String) hashMap.get("url"));
                    }
                    navController.navigate(R.id.action_startDetailsFragment_to_pickerFragment, bundle, null);
                }
                return;
            }
        }
    }
}
