/*
 * Ties account-info collection to a lifecycle: the loader is collected while the lifecycle is at
 * least the target state, and the collection is cancelled whenever it falls below.
 */
package app.menu.fragments

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import tv.evrodor.kartinatv.menu.fragment.AccountInfoFragment

internal object AccountInfoCollector {
    suspend fun run(dispatcher: Lifecycle, target: Lifecycle.State, loader: Flow<*>, view: View, fragment: AccountInfoFragment) {
        dispatcher.repeatOnLifecycle(target) {
            AccountInfoCoroutine.run(this, loader, view, fragment)
        }
    }
}
