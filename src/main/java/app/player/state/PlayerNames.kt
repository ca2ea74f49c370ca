package app.player.state

/** The player screen's classes under the names PlayerActivity gives them. */
typealias PlayerUiController = PlayerScreenController

typealias UiController = PlayerScreen

typealias ControllerVisibilityListener = PlayerVisibilityListener

typealias SeekOverlayCallback = OverlayHolder
