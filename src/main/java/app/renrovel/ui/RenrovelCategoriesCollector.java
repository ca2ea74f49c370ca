/*
 * Reacts to flow values by mode. Modes 0 and 1 refresh the host on every emission, whatever it
 * holds. Other modes pass each non-empty category list to the host together with the category held
 * in the view model's categoriesFlow event. Each emit returns Unit without suspending.
 */
package app.renrovel.ui;

import app.favorites.ContentScreenBinder;

import app.events.ConsumableEvent;

import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelCategory;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelCategoryCompanion;
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelViewModel;

import java.util.ArrayList;
import java.util.List;

public final class RenrovelCategoriesCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final ContentScreenBinder host;
    public final int mode;

    public RenrovelCategoriesCollector(kotlinx.coroutines.CoroutineScope coroutineScope, ContentScreenBinder contentScreenBinder, int i) {
        this.mode = i;
        this.host = contentScreenBinder;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                // Mode 0 needs an ArrayList; any other List type throws ClassCastException.
                ArrayList arrayList = (ArrayList) obj;
                this.host.refresh();
                return kotlin.Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                this.host.refresh();
                return kotlin.Unit.INSTANCE;
            default:
                List list2 = (List) obj;
                // An empty list is ignored, so the host never gets onCategoryLoaded with no items.
                if (!list2.isEmpty()) {
                    // host.viewModel must be the category view model, and categoriesFlow must hold
                    // a ConsumableEvent; its value field is read directly.
                    RenrovelViewModel renrovelViewModel = (RenrovelViewModel) this.host.viewModel;
                    RenrovelCategory renrovelCategory = (RenrovelCategory) ((ConsumableEvent) renrovelViewModel.categoriesFlow.getValue()).value;
                    // When the categoriesFlow event holds no category,
                    // RenrovelCategoryCompanion.createDefault() supplies one.
                    if (renrovelCategory == null) {
                        RenrovelCategory.Companion.getClass();
                        renrovelCategory = RenrovelCategoryCompanion.createDefault();
                    }
                    this.host.onCategoryLoaded(renrovelCategory, list2);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
