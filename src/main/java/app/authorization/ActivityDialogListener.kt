package app.authorization

/** The login dialogs' button listener (kind 0 goes offline to the downloads, 1 finishes): MenuClickListener. */
typealias ActivityDialogListener = MenuClickListener
