/*
 * Collects one of two flows for a content presenter, with the mode chosen at construction. Mode 0
 * treats every emitted value as a plain signal to refresh the content. Any other mode expects each
 * emission to be a list of IVI categories and pushes it to the presenter together with the
 * category currently selected in the presenter's IviViewModel.
 */
package app.details;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import app.events.ConsumableEvent;
import app.ui.sections.ContentPresenter;
import tv.evrodor.kartinatv.vod.ivi.dto.IviCategory;
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel;

public final class IviCategoriesCollector implements FlowCollector {

    public final int mode;
    public final ContentPresenter controller;

    /**
     * The coroutine scope argument is not stored, so only the mode and the presenter affect emit.
     */
    public IviCategoriesCollector(CoroutineScope coroutineScope, ContentPresenter contentController, int i) {

        this.mode = i;
        this.controller = contentController;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Both branches return Unit.INSTANCE, so emit finishes at once and never asks the caller
        // to suspend.
        Unit moreController;
        int i = this.mode;
        ContentPresenter moreController2 = this.controller;

        switch (i) {
            case 0:
                moreController = Unit.INSTANCE;
                moreController2.refreshContent();
                break;
            default:
                List<IviCategory> categories = (List) obj;
                moreController = Unit.INSTANCE;
                // An empty list is skipped entirely, which leaves the previously applied category
                // items on screen.
                if (!categories.isEmpty()) {
                    // Reads the content of the selected-category event directly, without consuming
                    // it, so other readers of the same event still see it.
                    ConsumableEvent consumableEvent = (ConsumableEvent) ((IviViewModel) moreController2.viewModel).selectedCategoryState.getValue();

                    IviCategory category = (IviCategory) consumableEvent.content;
                    // Fall back to the default category when none is selected yet
                    if (category == null) {
                        category = IviCategory.Companion.createDefault();
                    }
                    moreController2.applyIviCategoryItems(category, categories);
                }
                break;
        }
        return moreController;
    }
}
