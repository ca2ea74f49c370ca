package app.menu.fragments

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.suspend.delegates.ChannelFlow
import tv.evrodor.kartinatv.menu.fragment.AccountInfoFragment

object AccountInfoCollector {
    suspend fun run(dispatcher: Lifecycle, target: Lifecycle.State, loader: ChannelFlow, view: View, fragment: AccountInfoFragment) {
        // Collection restarts each time the lifecycle reaches target and is cancelled when it
        // drops below. Returns only once the lifecycle is destroyed.
        dispatcher.repeatOnLifecycle(target) {
            AccountInfoCoroutine.run(this, loader, view, fragment)
        }
    }
}
