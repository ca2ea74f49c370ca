/*
 * Collects flow values for a content presenter on the Obretro screens. Modes 0 and 1 take a digest
 * or a list and only re-render. Every other mode treats the value as an item list for the current
 * category and applies it to the presenter.
 */
package obretro.details;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.ui.sections.ContentPresenter;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

import kotlin.Unit;

import app.events.ConsumableEvent;

import tv.evrodor.kartinatv.vod.obretro.dto.ObretroCategory;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroCategoryCompanion;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroDigestData;
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroViewModel;

public final class ObretroRefreshCallback implements FlowCollector {
    public final int mode;
    public final ContentPresenter presenter;

    public ObretroRefreshCallback(final CoroutineScope scope, final ContentPresenter presenter, final int mode) {
        this.mode = mode;

        this.presenter = presenter;
    }

    @Override
    public final Object emit(Object dispatch_report_data, Continuation completionBlock) {
        final Unit dispatcher = Unit.INSTANCE;
        int i = mode;
        final ContentPresenter contentPresenter = presenter;

        // Every branch returns the shared Unit instance.
        switch (i) {
            case 0: {
                final ObretroDigestData digest = (ObretroDigestData) dispatch_report_data;
                contentPresenter.render();
                return dispatcher;
            }
            case 1: {
                final ArrayList digestItems = (ArrayList) dispatch_report_data;
                contentPresenter.render();
                return dispatcher;
            }
            default: {
                final ArrayList items = (ArrayList) dispatch_report_data;
                // An empty list leaves the presenter untouched, with no render.
                if (!items.isEmpty()) {
                    // The category comes from the event held in the view model's slider. If the
                    // event carries a null value, the default category from
                    // ObretroCategoryCompanion is used.
                    ObretroCategory category = (ObretroCategory) ((ConsumableEvent) ((ObretroViewModel) contentPresenter.viewModel).slider.getValue()).value;
                    if (category == null) {
                        ObretroCategory.Companion.getClass();
                        category = ObretroCategoryCompanion.createDefault();
                    }
                    contentPresenter.applyObretroCategoryItems(category, items);
                }
                return dispatcher;
            }
        }
    }
}
