package app.tv.coroutines

import app.model.epg.TVGroupChannels
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel

suspend fun listLoader(model: TVViewModel, groups: ArrayList<TVGroupChannels>) {
    // The list is shown from the io dispatcher.
    withContext(model.dispatchers.io) {
        ChannelApplier.showList(model, groups)
    }
}
