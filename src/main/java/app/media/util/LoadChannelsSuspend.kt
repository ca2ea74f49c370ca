package app.media.util

import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import app.ui.sections.ContentPresenter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal suspend fun loadChannels(loader: LifecycleOwner, dataSource: Lifecycle.State, scope: Flow<Any?>, viewModel: ContentPresenter) {
    // Suspends for as long as repeatOnLifecycle runs, fetching channels inside its
    // scope.
    loader.repeatOnLifecycle(dataSource) { this.fetchChannels(scope, viewModel) }
}
