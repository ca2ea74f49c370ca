package app.tv.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel

class ChannelListSaver(private val viewModel: TVViewModel) {

    suspend fun save(data: ArrayList<*>?) {
        // Suspends the caller until PostListCoroutine completes on the main thread; data may be null.
        withContext(
            viewModel.dispatchers.main,
            PostListCoroutine(viewModel, data)
        )
    }

}
