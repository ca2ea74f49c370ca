/*
 * Reloads the managed channels every five minutes until cancelled, flagging each reload when the
 * current list is empty.
 */
package app.tv.coroutines

import kotlinx.coroutines.delay
import tv.evrodor.kartinatv.tv.viewmodel.TVManageViewModel

suspend fun managePollingLoop(model: TVManageViewModel, interval: Int) {
    while (true) {
        model.loadManagedChannels(interval, (model.managedChannels.value as List<*>).isEmpty())
        delay(300_000)
    }
}
