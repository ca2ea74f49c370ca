/*
 * Collects a flow and routes each emitted value by kind. Kinds 0 and 1 take a list and re-render
 * the owning presenter. Kind 2 applies a SpinnerEffect to the search fragment's progress bar and
 * queue spinner. Any other kind takes a FetchCompleted, renders only when it asks to be shown,
 * then calls onLoaded. Every branch returns Unit.INSTANCE directly, so emit never suspends.
 */
package app.search;

import kotlinx.coroutines.CoroutineScope;

import N3.B2_2;

import kotlinx.coroutines.flow.FlowCollector;

import android.view.View;

import app.state.FetchCompleted;
import app.state.SpinnerEffect;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EffectCollector implements FlowCollector<Object> {
    public final int kind;
    public final SearchPresenter owner;

    public EffectCollector(CoroutineScope coroutineScope, SearchPresenter searchPresenter, int i) {
        this.kind = i;
        this.owner = searchPresenter;
    }

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:

                // The cast makes a non-List emission fail with ClassCastException before render
                // runs.
                List list = (List) obj;
                SearchPresenter searchPresenter = this.owner;
                searchPresenter.render();
                return unit;
            case 1:

                List list2 = (List) obj;
                SearchPresenter searchPresenter2 = this.owner;
                searchPresenter2.render();
                return unit;
            case 2:

                SpinnerEffect spinnerEffect = (SpinnerEffect) obj;
                // Kind 2 casts owner to SearchFragment2, so it works only when the owner is one.
                SearchFragment2 searchFragment2 = (SearchFragment2) this.owner;

                B2_2.u(spinnerEffect, "effect");
                View pbLoading = searchFragment2.searchBinding().progress;
                B2_2.t(pbLoading, "progress");
                boolean z = spinnerEffect.refreshing;
                // 0 is View.VISIBLE and 8 is View.GONE, so the progress bar shows exactly while
                // refreshing is true.
                pbLoading.setVisibility(z ? 0 : 8);
                int length = searchFragment2.searchBinding().searchView.getQuery().length();
                View spinnerView = searchFragment2.queueSpinnerView;
                // A null spinner view skips this step; e.g. a three-character query hides the
                // spinner while refreshing, but a two-character query shows it either way.
                if (spinnerView != null) {
                    // Shown for one or two typed characters, or for any non-empty query while not loading
                    spinnerView.setVisibility(length != 0 && (length == 1 || length == 2 || !z) ? 0 : 8);
                }
                return unit;
            default:

                FetchCompleted fetchCompleted = (FetchCompleted) obj;
                SearchPresenter searchPresenter3 = this.owner;
                // onLoaded runs whether or not show is set.
                if (fetchCompleted.show) {
                    searchPresenter3.render();
                }
                searchPresenter3.onLoaded();
                return unit;
        }
    }
}
