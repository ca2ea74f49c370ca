package app.search

import app.delegate.ViewHelper
import app.state.ScreenState
import tv.evrodor.kartinatv.search.viewmodel.SearchViewModel

// The search screen's names for the view model's flows and the device checks.

/** Tablet in portrait (5 columns). */
internal fun ViewHelper.isTablet() = isTabletPortrait()

/** Tablet in landscape, the TV-like layout (7 columns). */
internal fun ViewHelper.isTv() = isTabletLandscape()

/** The channel results (SearchViewModel.channelsState), collected as the status stream. */
internal val SearchViewModel.statusFlow
    get() = channelsState

/** The programme results (SearchViewModel.epgState), collected as the loading stream. */
internal val SearchViewModel.loadingFlow
    get() = epgState

/** The search screen state shared with the list (SearchViewModel.derivedState). */
internal val SearchViewModel.events
    get() = derivedState

/** The spinner effect of the screen state. */
internal val ScreenState.errorFlow
    get() = spinnerEffect

/** The fetch-completed state of the screen state. */
internal val ScreenState.emptyFlow
    get() = fetchCompleted

/** The search bar's container gets the status bar's inset on top (CommonUtils.applyTopPadding). */
internal fun app.channel.db.CommonUtils.Companion.setupContentView(view: android.view.ViewGroup) = applyTopPadding(view)

/** EpoxyModel's protected onMutation step before a field is set, as the generated setters take it (EpoxyModelAccess). */
internal fun com.airbnb.epoxy.EpoxyModel<*>.onMutation() = com.airbnb.epoxy.EpoxyModelAccess.onMutation(this)

/** The search view of the screen (FragmentSearchBinding.searchView) under the name the screen reads it. */
internal val tv.evrodor.databinding.FragmentSearchBinding.searchViewView
    get() = searchView
