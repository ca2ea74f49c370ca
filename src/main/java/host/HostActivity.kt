package host

/** The activity that hosts the screens (the login view checks for it): app.player.PlayerActivity. */
typealias HostActivity = app.player.PlayerActivity
