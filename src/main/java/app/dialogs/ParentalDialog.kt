package app.dialogs

import app.menu.fragments.PasswordCheckDialog

/** The parental PIN dialog (its "info" argument is the item to play once the PIN is entered). */
typealias ParentalDialog = PasswordCheckDialog
