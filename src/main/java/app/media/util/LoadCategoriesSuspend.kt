/*
 * Suspends while repeatOnLifecycle restarts fetchCategories each time the owner reaches the given
 * state, and cancels it whenever the owner drops below that state.
 */
package app.media.util

import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import app.ui.sections.ContentPresenter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal suspend fun loadCategories(loader: LifecycleOwner, dataSource: Lifecycle.State, scope: Flow<Any?>, viewModel: ContentPresenter) {
    loader.repeatOnLifecycle(dataSource) { this.fetchCategories(scope, viewModel) }
}
