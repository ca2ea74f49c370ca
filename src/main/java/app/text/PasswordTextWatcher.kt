package app.text

/** The password fields' text watcher (app.menu.fragments.PasswordTextWatcher) under the name the dialog imports. */
typealias PasswordTextWatcher = app.menu.fragments.PasswordTextWatcher
