/*
 * Collects flow values and passes them to a ContentPresenter, with kind picking the reaction: kind
 * 0 refreshes the presenter when a collection arrives, ignoring its contents, and any other kind
 * shows the view model's favourites only when the FetchCompleted value's show flag is set. emit
 * does its work at once and returns Unit, never suspending.
 */
package app.media.util;

import app.state.FetchCompleted;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

import app.ui.sections.ContentPresenter;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import tv.evrodor.kartinatv.menu.fragment.viewmodel.FavoritesViewModel;

public final class FavoritesCollector implements FlowCollector {
    public final int kind;
    public final ContentPresenter presenter;

    public FavoritesCollector(CoroutineScope coroutineScope, ContentPresenter contentPresenter, int kind) {
        this.kind = kind;
        this.presenter = contentPresenter;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        ContentPresenter contentPresenter = this.presenter;
        switch (this.kind) {
            case 0: {
                java.util.Collection list = (java.util.Collection) obj;
                contentPresenter.refresh(false);
                return unit;
            }
            default:
                if (((FetchCompleted) obj).show) {
                    contentPresenter.showFavorites((List) ((FavoritesViewModel) contentPresenter.viewModel).items.getValue());
                }
                return unit;
        }
    }
}
