/*
 * Shows the given view only while the latest value emitted by the loader is non-null, and hides it
 * whenever a null arrives.
 */
package app.menu.fragments

import android.view.View
import kotlinx.coroutines.CoroutineScope
import tv.evrodor.kartinatv.menu.fragment.AccountInfoFragment
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.Flow

internal object AccountInfoCoroutine {
    suspend fun run(scope: CoroutineScope, loader: Flow<*>, view: View, fragment: AccountInfoFragment) {
        loader.collect { account -> view.isVisible = account != null }
    }
}
