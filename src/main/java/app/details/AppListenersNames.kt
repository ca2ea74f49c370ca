package app.listeners

/** The menu's view click listener under the name the renrovel list imports. */
typealias ViewActionListener = app.menu.fragments.ViewClickListener
