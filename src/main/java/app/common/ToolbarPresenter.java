/*
 * Adds a header bar and swipe refresh to BaseListPresenter. bind connects the optional effect
 * channels to the list and refresh layout, records the window's visible top in windowTop, styles
 * the refresh indicator, shows or hides the header and back button by fragment class, and attaches
 * layout and scroll listeners. computeAlpha and windowTop are read by StatusBarUpdateAction when
 * scrolling recolours the bar, so they depend on bind having run. onProgress forwards to
 * barDelegate, while refresh, onFinish and render go to the list delegate.
 */
package app.common;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tv.evrodor.databinding.FragmentListContentBinding;
import app.channel.db.CommonUtils;
import app.click.ClickAnimationListener;
import app.effects.EffectChannels;
import app.effects.EffectListener;
import app.effects.EffectsFragment;
import app.effects.IntEffectListener;
import app.epoxy.ModelBuilderLambda;
import app.epoxy.ModelBuilderLambda2;
import androidx.fragment.app.Fragment;
import app.lambda.SwitchLambda;
import app.layout.GlobalLayoutListener;
import app.observer.CallbackWrapper;
import app.search.SearchDispatcher;
import app.ui.base.BaseEpoxyFragment;

import java.util.ArrayList;
import java.util.List;

import runtime.KotlinSupport;

import tv.evrodor.kartinatv.base.view.DimensionRecyclerView;
import tv.evrodor.kartinatv.home.fragment.HomeFragment;
import tv.evrodor.kartinatv.menu.fragment.MyListFragment;
import tv.evrodor.kartinatv.tv.fragment.TVFragment;
import tv.evrodor.kartinatv.tv.fragment.TVManageFragment;
import tv.evrodor.kartinatv.vod.board.fragment.VodBoardFragment;


public class ToolbarPresenter extends BaseListPresenter implements IntEffectListener {

    /**
     * Screens in this list get no back button and a hidden header, because none of them appears in
     * manageFragments.
     */
    public static final List barFragments = KotlinSupport.asList(new Class[]{HomeFragment.class, TVFragment.class, VodBoardFragment.class});
    /**
     * Screens treated as opaque even when they are EffectsFragments: computeAlpha returns 255 and
     * the status bar gets statusBarColor.
     */
    public static final List listBarFragments = KotlinSupport.asList(new Class[]{MyListFragment.class, TVManageFragment.class});
    /**
     * Matters in bind only for screens in barFragments, whose header it would keep visible.
     */
    public static final List manageFragments = KotlinSupport.singletonList(TVManageFragment.class);
    /** listBarFragments, under the name the status bar fade reads. */
    public static final List ownTabFragments = listBarFragments;
    public static final int statusBarColor = Color.parseColor("#0c0c0c");
    /**
     * Top of the visible display frame, set in bind. It is 0 before bind or when there is no
     * activity, window or decor view.
     */
    public int windowTop;
    public final IntEffectListener barDelegate;

    public ToolbarPresenter(BaseEpoxyFragment baseEpoxyFragment, EffectListener listDelegate, IntEffectListener barDelegate, ModelFactory listItemSpecFactory, int i) {
        super(baseEpoxyFragment, listDelegate, listItemSpecFactory, i);
        KotlinSupport.checkNotNullParameter(baseEpoxyFragment, "fragment");
        KotlinSupport.checkNotNullParameter(listDelegate, "listDelegate");
        KotlinSupport.checkNotNullParameter(barDelegate, "barDelegate");
        this.barDelegate = barDelegate;
    }

    /**
     * Pads the top of the list by the header height so the first item starts below the bar.
     * Passing false removes the padding. getHeight is 0 until the header has been laid out.
     */
    public static void applyTopPadding(FragmentListContentBinding tabbedRefreshBinding, boolean z) {
        int height = z ? tabbedRefreshBinding.headerContainer.getHeight() : 0;
        DimensionRecyclerView list = tabbedRefreshBinding.list;
        KotlinSupport.checkNotNullExpressionValue(list, "list");
        list.setPadding(list.getPaddingLeft(), height, list.getPaddingRight(), list.getPaddingBottom());
    }

    @Override
    public final void onProgress(int i) {
        this.barDelegate.onProgress(i);
    }

    /**
     * Returns 255 for opaque screens. Other screens fade in at a quarter of the vertical scroll
     * offset: offset 400 gives 100, and 1020 or more gives 255. Alpha stays 255 once a linear
     * list's first visible item is past position 0. A layout manager that is not linear always
     * uses the offset formula.
     */
    public final int computeAlpha(FragmentListContentBinding tabbedRefreshBinding) {
        BaseEpoxyFragment baseEpoxyFragment = this.fragment;
        boolean opaque = !(baseEpoxyFragment instanceof EffectsFragment) || listBarFragments.contains(baseEpoxyFragment.getClass());
        int i = 255;
        if (opaque) {
            return 255;
        }
        DimensionRecyclerView list = tabbedRefreshBinding.list;
        RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        // Fade in with the scroll offset until the first item has scrolled away.
        if (!(linearLayoutManager != null && linearLayoutManager.findFirstVisibleItemPosition() > 0)) {
            // Negative offsets are raised to 0 before the division, so the result always lies in
            // 0..255.
            i = Math.min(255, Math.max(0, list.computeVerticalScrollOffset()) / 4);
        }
        return i;
    }

    public final void bind(FragmentListContentBinding tabbedRefreshBinding, EffectChannels effectChannels) {
        Window window;
        DimensionRecyclerView list = tabbedRefreshBinding.list;
        KotlinSupport.checkNotNullExpressionValue(list, "list");
        BaseEpoxyFragment fragmentSettings = this.fragment;
        SwipeRefreshLayout refresh = tabbedRefreshBinding.refreshLayout;
        // Channels are optional. With null, only the refresh layout, header, back button and
        // listeners are set up.
        if (effectChannels != null) {
            effectChannels.refreshChannel.observe(fragmentSettings.getLifecycleOwner(), new CallbackWrapper(1, new ModelBuilderLambda2(this, 7, refresh)));
            effectChannels.shimmerChannel.observe(fragmentSettings.getLifecycleOwner(), new CallbackWrapper(1, new ModelBuilderLambda(this, list, null, 4)));
            // screenEmptyChannel and errorChannel share ListBuilderAction and are told apart by
            // its final int argument.
            effectChannels.screenEmptyChannel.observe(fragmentSettings.getLifecycleOwner(), new CallbackWrapper(1, new ListBuilderAction(this, list, 1)));
            effectChannels.snackBarChannel.observe(fragmentSettings.getLifecycleOwner(), new CallbackWrapper(1, new SwitchLambda(19, this)));
            effectChannels.errorChannel.observe(fragmentSettings.getLifecycleOwner(), new CallbackWrapper(1, new ListBuilderAction(this, list, 2)));
        }
        // The Rect stays all zero if the activity, window or decor view is missing, which leaves
        // windowTop at 0.
        Rect rect = new Rect();
        Activity activity = fragmentSettings.getActivity();
        if (activity != null && (window = activity.getWindow()) != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.getWindowVisibleDisplayFrame(rect);
            }
        }
        this.windowTop = rect.top;
        KotlinSupport.checkNotNull(refresh);
        CommonUtils.configureSwipeRefresh(refresh);
        refresh.setOnRefreshListener(new SearchDispatcher(refresh, 23, this));
        refresh.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(refresh.getContext(), 2131099801));
        refresh.setColorSchemeResources(2131100481, 2131099731, 2131100481);
        boolean showBack = !barFragments.contains(fragmentSettings.getClass());
        boolean manageScreen = manageFragments.contains(fragmentSettings.getClass());
        View view = tabbedRefreshBinding.headerContainer;
        KotlinSupport.checkNotNullExpressionValue(view, "bar");
        // A barFragments screen gets hidden = !manageScreen, while every other screen keeps its
        // header. HomeFragment, for example, is hidden, and MyListFragment is shown with a back
        // button.
        boolean hidden = !showBack ? !manageScreen : false;
        int topInset = CommonUtils.getTopInset();
        // Only the top padding is replaced, with CommonUtils.getTopInset(); the other sides keep
        // their padding.
        view.setPadding(view.getPaddingLeft(), topInset, view.getPaddingRight(), view.getPaddingBottom());
        // 8 is View.GONE and 0 is View.VISIBLE.
        view.setVisibility(hidden ? 8 : 0);
        View back = tabbedRefreshBinding.backButton;
        KotlinSupport.checkNotNullExpressionValue(back, "back");
        back.setVisibility(showBack ? 0 : 8);
        back.setOnClickListener(new ClickAnimationListener(8, this));
        view.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(tabbedRefreshBinding, 1, this));
        ListBinding listBinding = new ListBinding(list, this, tabbedRefreshBinding);
        list.addOnScrollListener(listBinding);
    }
}
