package app.tv.coroutines

import app.model.epg.TVGroupChannels
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel

suspend fun listLoader(model: TVViewModel, groups: ArrayList<TVGroupChannels>) {
    // The list is shown from the main dispatcher.
    withContext(model.dispatchers.main) {
        ChannelApplier.showList(model, groups)
    }
}
