package app.details

import kotlinx.coroutines.flow.StateFlow
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel

/** The loaded ivi categories, which the main page's slider blocks are built from (CollectionRefreshStarter keeps them; ContentPresenter reloads them the same way). */
@Suppress("UNCHECKED_CAST")
val IviViewModel.sliderBlocksFlow: StateFlow<List<*>> get() = sliderItems as StateFlow<List<*>>
