/*
 * Applies window insets for one of two fragments, picked by kind. For an AuthorizationView it pads
 * the parent view with the top and bottom insets from CommonUtils. For a ScreenViewBinder it
 * builds the boarding content, pads its empty container, shows and wires the action button, and
 * attaches the list controller. Both branches hand back the received insets as they are.
 */
package app.authorization;

import N3.B2_2;

import app.boarding.BoardingItem;
import app.channel.db.CommonUtils;
import app.binding.FrameButtonBinding;
import app.common.BaseBindingFragment;

import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import boarding.BoardingCarouselLambda;
import boarding.ScreenViewBinder;

import java.util.List;

import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView;

import ui.animation.AnimationClickListener;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final int kind;
    /**
     * Must be an AuthorizationView for kind 0 and a ScreenViewBinder otherwise, or the cast throws
     * ClassCastException.
     */
    public final BaseBindingFragment owner;

    public InsetsListener(BaseBindingFragment baseBindingFragment, int i) {
        this.kind = i;
        this.owner = baseBindingFragment;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(final View view, final WindowInsets windowInsets) {
        switch (this.kind) {
            case 0:
                AuthorizationView authorizationView = (AuthorizationView) this.owner;
                B2_2.u(authorizationView, "this$0");
                B2_2.u(view, "v");
                B2_2.u(windowInsets, "insets");
                View view2 = authorizationView.getBinding().parent;
                B2_2.t(view2, "parent");
                // The padding values come from CommonUtils rather than from the windowInsets
                // argument; left and right padding keep their current values.
                int topInset = CommonUtils.getTopInset();
                int bottomInset = CommonUtils.getBottomInset();
                view2.setPadding(view2.getPaddingLeft(), topInset, view2.getPaddingRight(), bottomInset);
                return windowInsets;
            default:
                ScreenViewBinder screenViewBinder = (ScreenViewBinder) this.owner;
                B2_2.u(screenViewBinder, "this$0");
                B2_2.u(view, "<anonymous parameter 0>");
                B2_2.u(windowInsets, "windowInsets");
                // Five BoardingItem entries, each with a drawable, a title and a description
                // resource plus a list of highlight strings; the first entry has two strings and
                // the others one each. Since the listener can fire more than once, each pass
                // rebuilds this list, creates a new click listener and reattaches the controller.
                List list = B2_2.G0(new BoardingItem[]{new BoardingItem(R.drawable.boarding_item_1, R.string.boarding_item_title_1, R.string.boarding_item_descr_1, B2_2.G0(new String[]{"телеканалы", "START, Иви, PREMIER, Obretro, more.tv, Твоє Кіно, LAVA, Союзмультфильм"})), new BoardingItem(R.drawable.boarding_item_2, R.string.boarding_item_title_2, R.string.boarding_item_descr_2, B2_2.F0("Подборками")), new BoardingItem(R.drawable.boarding_item_3, R.string.boarding_item_title_3, R.string.boarding_item_descr_3, B2_2.F0("Избранное")), new BoardingItem(R.drawable.boarding_item_4, R.string.boarding_item_title_4, R.string.boarding_item_descr_4, B2_2.F0("В дороге, в самолёте, за городом")), new BoardingItem(R.drawable.boarding_item_5, R.string.boarding_item_title_5, R.string.boarding_item_descr_5, B2_2.F0("Голосового поиска"))});
                FrameLayout frameLayout = screenViewBinder.boardingBinding().emptyContainer;
                B2_2.t(frameLayout, "parent");
                // Top and bottom padding are applied to the same emptyContainer in two separate
                // steps.
                CommonUtils.applyTopPadding(frameLayout);
                FrameLayout frameLayout2 = screenViewBinder.boardingBinding().emptyContainer;
                B2_2.t(frameLayout2, "parent");
                CommonUtils.applyBottomInsetPadding(frameLayout2);
                View view3 = screenViewBinder.boardingBinding().actionButton;
                B2_2.t(view3, "enter");
                // 0 is View.VISIBLE, so the enter button is shown once insets arrive.
                view3.setVisibility(0);
                FrameButtonBinding frameButtonBinding = screenViewBinder.boardingBinding();
                // The button's clicks go to an AnimationClickListener bound to this
                // ScreenViewBinder.
                AnimationClickListener animationClickListener = new AnimationClickListener(9, screenViewBinder);
                frameButtonBinding.actionButton.setOnClickListener(animationClickListener);
                DimensionRecyclerView dimensionRecyclerView = screenViewBinder.boardingBinding().itemList;
                B2_2.t(dimensionRecyclerView, "list");
                // The item list receives the boarding entries through a BoardingCarouselLambda.
                CommonUtils.attachController(dimensionRecyclerView, new BoardingCarouselLambda(1, list));
                return windowInsets;
        }
    }
}
