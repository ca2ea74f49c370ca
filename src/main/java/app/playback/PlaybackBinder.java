/*
 * Presents a list screen on top of ToolbarPresenter: it passes play-action and tab-state events to
 * injected delegates and renders a tab's loading or error placeholder into an Epoxy controller.
 * observeState needs the fragment's view to exist. It binds the base presenter, puts a grid layout
 * with the presenter's span count on the list, and starts collectors for the expanded and tab
 * flows through ObserveExpandedBlock and ObserveTabBlock, passing them STARTED as the lifecycle
 * state. It also observes the view model's channelState LiveData through a SwitchLambda.
 */
package app.playback;

import kotlin.jvm.internal.Intrinsics;

import N3.B2_2;

import tv.evrodor.databinding.FragmentListContentBinding;

import app.channels.ui.ItemClickHandler;

import app.common.BarStateListener;
import app.common.PlayDelegate;
import app.common.ShimmerSliderModel;
import app.common.ToolbarPresenter;

import app.downloads.ui.SizeCounter;

import app.effects.EffectChannels;
import app.effects.EffectListener;
import app.effects.IntEffectListener;

import kotlin.jvm.functions.Function2;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.Fragment;
import app.lambda.SwitchLambda;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.ui.base.BaseEpoxyFragment;

import app.ui.card.ErrorTabModel;
import app.ui.card.LoadingTabModel;

import androidx.lifecycle.LiveData;

import app.vod.model.ErrorState;
import app.vod.model.LoadingState;
import app.vod.model.Success;
import app.vod.model.TabInfo;

import app.observer.CallbackWrapper;

import tabs.TabState;

import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.EpoxyController;

import tv.torrovo.player.PlaybackViewModel;

public final class PlaybackBinder extends ToolbarPresenter implements BarStateListener, PlayDelegate {
    public final BarStateListener tabDelegate;
    public final PlayDelegate playDelegate;
    public final PlaybackViewModel viewModel;
    /**
     * The constructor checks every other delegate for null but not this one (nor shimmerDelegate),
     * so it may hold null.
     */
    public final Function2 sheetDelegate;

    public PlaybackBinder(BaseEpoxyFragment fragment, PlaybackViewModel viewModel, EffectListener listDelegate, IntEffectListener toolbarDelegate, BarStateListener tabDelegate, PlayDelegate playDelegate, ShimmerSliderModel shimmerDelegate, int spanCount, Function2 sheetDelegate) {
        // The base constructor receives the fragment and delegates before the null checks below
        // run.
        super(fragment, listDelegate, toolbarDelegate, shimmerDelegate, spanCount);

        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(listDelegate, "listDelegate");
        Intrinsics.checkNotNullParameter(toolbarDelegate, "toolbarDelegate");
        Intrinsics.checkNotNullParameter(tabDelegate, "tabDelegate");
        Intrinsics.checkNotNullParameter(playDelegate, "playDelegate");
        this.viewModel = viewModel;
        this.sheetDelegate = sheetDelegate;
        this.tabDelegate = tabDelegate;
        this.playDelegate = playDelegate;
    }

    /**
     * Forwarded unchanged to playDelegate.
     */
    @Override
    public final void onActionClick() {
        this.playDelegate.onActionClick();
    }

    @Override
    public final void onStateChanged(TabInfo tabInfo) {
        this.tabDelegate.onStateChanged(tabInfo);
    }

    /**
     * A click on a tab's placeholder (ItemClickHandler kind 4) hands its TabInfo to the tab
     * delegate, as a state change does.
     */
    public final void selectTab(TabInfo tabInfo) {
        onStateChanged(tabInfo);
    }

    /**
     * Returns false only when the tab's state is Success, and adds nothing then; for a loading or
     * error state it adds exactly one placeholder model and returns true.
     */
    public final boolean addTabItem(EpoxyController controller, TabInfo tab) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(tab, "tab");
        TabState tabState = tab.state;
        if (!(tabState instanceof Success)) {

            boolean isLoading = tabState instanceof LoadingState;
            int spanCount = this.spanCount;
            if (isLoading) {
                // The tab's state is replaced with a fresh LoadingState object before its model
                // goes into the controller.
                tab.state = new LoadingState();
                EpoxyModel tabModel = new LoadingTabModel();
                // The id is constant, so any second loading placeholder in the same controller
                // build would carry the same id.
                tabModel.id("tab_loading_view");
                tabModel.spanSizeOverride(new SizeCounter(spanCount, 7));

                controller.add(tabModel);
                return true;
            }

            // Any state that is neither Success, Loading nor Error ends here with an exception, as
            // an exhaustive when would.
            if (!(tabState instanceof ErrorState)) {
                throw new NoWhenBranchMatchedException();
            }

            tab.state = new ErrorState();
            ErrorTabModel tabModel = new ErrorTabModel();
            tabModel.id("tab_error_view");
            // The handler holds the tab and this binder, so a click on the error view reaches
            // selectTab with this tab.
            ItemClickHandler clickHandler = new ItemClickHandler(tab, 4, this);
            tabModel.onClick = new WrappedEpoxyModelClickListener(clickHandler);
            tabModel.spanSizeOverride(new SizeCounter(spanCount, 8));
            controller.add(tabModel);

            return true;

        }
        return false;
    }

    public final void observeState(FragmentListContentBinding binding, EffectChannels effect, MutableStateFlow expanded, StateFlow tab) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        Intrinsics.checkNotNullParameter(expanded, "expanded");
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The base presenter binds the view and effect channels first; the grid layout set below
        // then replaces whatever layout manager the list had.
        bind(binding, effect);

        Fragment settings = this.fragment;
        // The result is discarded, but the call throws IllegalStateException when the fragment has
        // no view, so observeState fails at once if called outside the view's lifetime.
        settings.getViewLifecycleOwner();
        int spanCount = this.spanCount;
        GridLayoutManager layoutManager = new GridLayoutManager(settings.requireContext(), spanCount);
        binding.list.setLayoutManager(layoutManager);

        LifecycleOwner activityHolder = settings.getViewLifecycleOwner();
        Lifecycle.State state = Lifecycle.State.STARTED;
        // Each flow gets its own coroutine in the view lifecycle's scope, so both are cancelled
        // when the fragment's view is destroyed.
        B2_2.B0(LifecycleOwnerKt.getLifecycleScope(activityHolder), null, null, new ObserveExpandedBlock(activityHolder, state, expanded, null, this), 3);
        LifecycleOwner activityHolder2 = settings.getViewLifecycleOwner();
        B2_2.B0(LifecycleOwnerKt.getLifecycleScope(activityHolder2), null, null, new ObserveTabBlock(activityHolder2, state, tab, null, this), 3);

        LiveData data = this.viewModel.channelState;
        LifecycleOwner activity = settings.getViewLifecycleOwner();
        SwitchLambda listener = new SwitchLambda(27, this);
        // Observing with the view lifecycle owner removes the observer on its own when the view is
        // destroyed.
        data.observe(activity, new CallbackWrapper(8, listener));
    }
}
