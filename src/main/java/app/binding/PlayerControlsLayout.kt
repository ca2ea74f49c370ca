package app.binding

/** The player's info panel, under the name the presenters give it: ControlsBinding. */
typealias PlayerControlsLayout = ControlsBinding
