package home.blocks

import app.dispatchers.AppDispatchers
import ivi.loader.ContentRefresher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.vod.detail.ResetDetailsState
import tv.evrodor.kartinatv.home.viewmodel.HomeViewModel
import tv.evrodor.kartinatv.menu.fragment.viewmodel.FavoritesViewModel
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroViewModel

/**
 * The steps ViewModelLoader runs when a view model's block load completes, under the names its
 * branches call them: each runs the view model's Java completion lambda (SuspendLambda) in the
 * caller's coroutine. The view models' effects are live data, so they run on the main dispatcher.
 */
val AppDispatchers.dispatcher: CoroutineDispatcher
    get() = main

@Suppress("UNCHECKED_CAST")
private suspend fun runStep(step: Any): Any? =
    coroutineScope { (step as suspend CoroutineScope.() -> Any?).invoke(this) }

/** Home: the shimmer is reset (HomeRefreshCoroutine). */
suspend fun HomeScreenLoader(model: HomeViewModel): Any? = runStep(HomeRefreshCoroutine(model, null))

/** Ivi: ContentRefresher. */
suspend fun ContentRefresher(model: IviViewModel): Any? = runStep(ContentRefresher(model, null))

/** Obretro: ResetDetailsState. */
suspend fun ResetDetailsState(model: ObretroViewModel): Any? = runStep(ResetDetailsState(model, null))

/** A dashboard load Result handled on the caller's dispatcher (DashboardLoadCoroutine, as HomeRefresher calls it). */
suspend fun DashboardLoadCoroutine(result: app.result.Result<*>, model: HomeViewModel, refresh: Boolean): Any? =
    runStep(DashboardLoadCoroutine(result, model, refresh, null))

/** The blocks list published after a slider block (HomeSliderCoroutine, as HomeBlockAppender calls it). */
suspend fun HomeSliderCoroutine(result: app.result.Result<*>, model: HomeViewModel, blocks: List<*>): Any? =
    runStep(HomeSliderCoroutine(result, model, java.util.ArrayList(blocks), null))
