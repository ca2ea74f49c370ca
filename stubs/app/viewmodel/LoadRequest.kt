package app.viewmodel

/** Stand-in for a made-up name: androidx.lifecycle's Lifecycle.State (app/favorites load launchers). */
typealias LoadRequest = androidx.lifecycle.Lifecycle.State
