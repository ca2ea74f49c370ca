package app.channels.ui

import app.binding.ControlsBinding
import app.binding.PlayerBinding
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView
import tv.evrodor.kartinatv.player.view.DoubleTapPlayerView

/*
 * The player layout's views under their layout ids (activity_player): PlayerBinding keeps them in
 * fields named by role.
 */

/** @+id/list */
val PlayerBinding.list: DimensionRecyclerView
    get() = playerContainer as DimensionRecyclerView

/** @+id/info: the programme info panel. */
val PlayerBinding.info: ControlsBinding
    get() = controlsView as ControlsBinding

/** @+id/player_view */
val PlayerBinding.playerView: DoubleTapPlayerView
    get() = gestureView as DoubleTapPlayerView
