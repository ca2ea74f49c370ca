package app.progress

import androidx.annotation.StringRes

/**
 * Settings of a progress dialog, filled in by a configurer lambda: the message shown beside the
 * spinner and how long it stays (-1: until it is dismissed).
 */
class ProgressDialogBuilder {
    @StringRes
    var messageRes: Int = 0
    var duration: Int = 0
}
