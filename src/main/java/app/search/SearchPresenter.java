/*
 * Base for the search screen's fragment. It holds the fragment and the search, playback and
 * account view models given at construction, and rebuilds the result list whenever render is
 * called. render casts this to SearchFragment2, so any instance that is not one throws
 * ClassCastException there. render reads the current query and the view model's history, results
 * and uid values and attaches a new SearchCarouselBuilder to the list. pendingUpdate is set by
 * markPendingIfNotEmpty and cleared by render.
 */
package app.search;

import N3.B2_2;

import androidx.fragment.app.FragmentActivity;

import app.common.BaseBindingFragment;
import app.effects.EffectListener;
import app.epoxy.SearchCarouselBuilder;
import app.ui.base.BaseEpoxyFragment;
import app.channel.db.CommonUtils;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

import tv.torrovo.player.PlaybackViewModel;
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel;
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView;
import tv.evrodor.kartinatv.search.viewmodel.SearchViewModel;

public abstract class SearchPresenter extends BaseBindingFragment implements EffectListener {
    public final AccountViewModel accountViewModel;
    public final BaseEpoxyFragment fragment;
    public final int mode;
    public boolean pendingUpdate;
    public final PlaybackViewModel playbackViewModel;
    public final SearchViewModel searchViewModel;

    public SearchPresenter(BaseEpoxyFragment fragment, SearchViewModel searchViewModel, PlaybackViewModel playbackViewModel, AccountViewModel accountViewModel) {
        super();
        B2_2.u(fragment, "fragment");
        B2_2.u(searchViewModel, "viewModel");
        B2_2.u(playbackViewModel, "playbackViewModel");
        B2_2.u(accountViewModel, "accountViewModel");
        this.fragment = fragment;
        this.searchViewModel = searchViewModel;
        this.playbackViewModel = playbackViewModel;
        this.accountViewModel = accountViewModel;
        // mode is fixed at 3 for every instance; no constructor argument changes it.
        this.mode = 3;
    }

    @Override
    public final void refresh(boolean force) {
        setLoading(force);
    }

    public final void setLoading(boolean loading) {
    }

    @Override
    public final void onFinish() {
        onLoaded();
    }

    public final void onLoaded() {
    }

    @Override
    public final void render() {
        SearchFragment2 searchFragment2 = (SearchFragment2) this;
        // Clearing the flag here means any update marked before this call is covered by this
        // rebuild.
        searchFragment2.pendingUpdate = false;
        CharSequence text = searchFragment2.searchBinding().searchView.getQuery();
        // A null query becomes an empty string, so the builder always receives a non-null
        // sequence.
        CharSequence charSequence = text == null ? "" : text;
        DimensionRecyclerView list = searchFragment2.searchBinding().list;
        B2_2.t(list, "list");
        CommonUtils.attachController(list, (kotlin.jvm.functions.Function1) new SearchCarouselBuilder(charSequence, searchFragment2, (List) this.searchViewModel.history.getValue(), (List) this.searchViewModel.results.getValue(), (String) this.searchViewModel.uid.getValue()));
    }

    @Override
    public final BaseEpoxyFragment getFragment() {
        return this.fragment;
    }

    public final void markPendingIfNotEmpty(List list) {
        // An empty list leaves pendingUpdate as it was rather than clearing it; only render clears
        // it.
        if (!list.isEmpty()) {
            this.pendingUpdate = true;
        }
    }

    public final void hideKeyboard() {
        InputMethodManager inputMethodManager;
        FragmentActivity activity = this.fragment.getActivity();
        // Nothing happens when the fragment has no activity, when the service is not an
        // InputMethodManager, or when no view has focus.
        if (activity != null) {
            Object systemService = activity.getSystemService("input_method");
            inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        } else {
            inputMethodManager = null;
        }
        if (inputMethodManager != null) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }
}
