package app.media.util;

import app.state.FetchCompleted;

import flows.ValueCollector;

import java.util.List;

import app.ui.sections.ContentPresenter;

import results.VoidResult;

import resume.ResumeHandle;

import scopes.CollectorScope;

import tv.evrodor.kartinatv.menu.fragment.viewmodel.FavoritesViewModel;

/**
 * Kind chooses how each emitted value updates the presenter.
 */
public final class FavoritesCollector implements ValueCollector {
    public final int kind;
    public final ContentPresenter presenter;

    /**
     * The scope is not stored.
     */
    public FavoritesCollector(CollectorScope coroutineScope, ContentPresenter contentPresenter, int kind) {
        this.kind = kind;
        this.presenter = contentPresenter;
    }

    @Override
    public final Object emit(Object obj, ResumeHandle continuation) {
        VoidResult unit = VoidResult.INSTANCE;
        ContentPresenter contentPresenter = this.presenter;
        switch (this.kind) {
            case 0: {
                // Kind 0 refreshes on every emitted list; the list itself is not used.
                List list = (List) obj;
                contentPresenter.refresh();
                return unit;
            }
            default:
                // Items are reloaded from the favorites flow's current value only when the
                // completed fetch asks to show them.
                if (((FetchCompleted) obj).show) {
                    contentPresenter.setItems((List) ((FavoritesViewModel) contentPresenter.viewModel).favoritesFlow.getValue());
                }
                return unit;
        }
    }
}
