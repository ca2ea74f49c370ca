package app.media.util

import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.OnModelBuildFinishedListener
import tv.evrodor.databinding.FragmentListContentBinding

/**
 * The favourites list's model-build listener (kind 0, ContentListDelegate.tabsCallback): after each
 * build the list's side padding and grid are laid out again for the current tab count (a build can
 * add or drop the tabs' content); the top padding (the header offset) stays as it is.
 */
class NavigationServiceStub(private val kind: Int, private val delegate: ContentListDelegate) : OnModelBuildFinishedListener {
    override fun onModelBuildFinished(result: DiffResult) {
        val binding = delegate.navigator as? FragmentListContentBinding ?: return
        delegate.onProgress(binding.list.paddingTop)
    }
}
