package app.media

import playback.PlaybackHost
import playback.PlayerHolder

/** The injected player holder under the name PlayerActivity gives it. */
typealias DefaultMediaPlayer = PlayerHolder

/** The view model the holder reports to, under the name PlayerActivity sets it by. */
var PlayerHolder.playerViewModel: PlaybackHost?
    get() = viewModel
    set(value) {
        viewModel = value
    }
