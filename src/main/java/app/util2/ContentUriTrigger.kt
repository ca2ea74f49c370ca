/*
 * Holds a content URI and a descendants flag as a value: triggers are equal only with the same
 * class, uri and flag, and hashCode mixes both fields.
 */
package app.util2

import android.net.Uri

class ContentUriTrigger(
    val uri: Uri,
    val isDescendants: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ContentUriTrigger

        if (uri != other.uri) return false
        if (isDescendants != other.isDescendants) return false

        return true
    }

    override fun hashCode(): Int {
        return 31 * uri.hashCode() + isDescendants.hashCode()
    }
}
