/*
 * Handles search result events: errors call loadMore(null) on the main dispatcher, and a non-empty
 * successful VodResult is added to a copy of the current items, sorted, and passed to updateList
 * on main. Other statuses are ignored.
 */
package app.search.ui

import app.result.Result
import app.result.Status
import app.util.ListUtils
import app.vod.model.VodResult
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.search.viewmodel.SearchViewModel

internal class SearchEventCollector(private val viewModel: SearchViewModel) : 
suspend (Result<*>) -> Unit {

  override suspend fun invoke(value: Result<*>) {
    when (value.status) {
      Status.ERROR -> { withContext(viewModel.dispatchers.main) { viewModel.loadMore(null) } }
      Status.SUCCESS -> {
        val res = value.data!! as VodResult
        if(res.data.isEmpty()) return
        val items = viewModel.items.value.toMutableList()
        items.add(res)
        ListUtils.sortInPlace(items)
        withContext(viewModel.dispatchers.main) { viewModel.updateList(items) }
      }
      else -> {}
    }
  }
}
