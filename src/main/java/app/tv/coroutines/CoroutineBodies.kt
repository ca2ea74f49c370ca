package app.tv.coroutines

import app.effects.EffectsViewModel
import app.model.epg.ChannelWithEpg
import app.result.Result
import kotlinx.coroutines.CoroutineScope
import tv.evrodor.kartinatv.tv.dto.EpgItem
import tv.evrodor.kartinatv.tv.viewmodel.TVManageViewModel
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel

/*
 * The Java coroutine bodies as the Kotlin loaders run them with withContext: each function builds
 * its body without a completion and hands it over as a block (the body's create() gets the real
 * one when withContext starts it).
 */

@Suppress("UNCHECKED_CAST")
private fun body(lambda: Any): suspend CoroutineScope.() -> Unit = lambda as suspend CoroutineScope.() -> Unit

/** Reloads the EPG of the channel (ApplyItemCoroutine: loadEpg). */
fun ChannelEpgCoroutine(viewModel: TVViewModel, channel: ChannelWithEpg): suspend CoroutineScope.() -> Unit =
    body(ApplyItemCoroutine(viewModel, channel, null))

fun ApplyFilterCoroutine(viewModel: TVViewModel, item: ChannelWithEpg): suspend CoroutineScope.() -> Unit =
    body(ApplyFilterCoroutine(viewModel, item, null))

fun PostListCoroutine(viewModel: TVViewModel, items: ArrayList<*>?): suspend CoroutineScope.() -> Unit =
    body(PostListCoroutine(viewModel, items, null))

fun ChannelStatusCoroutine(result: Result<*>?, viewModel: TVViewModel, item: ChannelWithEpg): suspend CoroutineScope.() -> Unit =
    body(ChannelStatusCoroutine(result, viewModel, item, null))

fun ManageIndexCoroutine(result: Result<*>?, viewModel: TVManageViewModel, previous: HashMap<*, *>, index: Int): suspend CoroutineScope.() -> Unit =
    body(ManageIndexCoroutine(result, viewModel, previous, index, null))

fun PostItemCoroutine(items: List<*>, item: ChannelWithEpg, viewModel: TVViewModel): suspend CoroutineScope.() -> Unit =
    body(PostItemCoroutine(items, null, item, viewModel))

fun PostEpgCoroutine(viewModel: TVViewModel, epgItem: EpgItem): suspend CoroutineScope.() -> Unit =
    body(PostEpgCoroutine(viewModel, epgItem, null))

fun TvLoadStateHandler(result: Result<*>?, controller: EffectsViewModel, viewModel: TVViewModel): suspend CoroutineScope.() -> Unit =
    body(TvLoadStateHandler(result, controller, null, viewModel))
