package app.authorization

/** The login dialog's dismiss listener (kind 0 finishes the activity): DismissListener. */
typealias ContextDialogListener = DismissListener
