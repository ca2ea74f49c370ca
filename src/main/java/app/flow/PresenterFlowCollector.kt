package app.flow

import app.ui.sections.ContentPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of a list screen's state flow (HomeDataLoader, mode 5: the home dashboard's blocks):
 * each new value redraws the presenter's content from its view model.
 */
class PresenterFlowCollector(
    private val scope: CoroutineScope,
    private val mode: Int,
    private val presenter: ContentPresenter,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        presenter.render()
    }
}
