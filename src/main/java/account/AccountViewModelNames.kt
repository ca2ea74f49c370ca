package account

import androidx.lifecycle.SavedStateHandle
import app.channel.db.ChannelStore
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel

/*
 * Names that the account coroutines use for what AccountViewModel, SavedStateHandle and the account
 * store declare.
 */

/** The view model's saved state, where the logged-in flag lives ("logged_in", loggedIn's source). */
val AccountViewModel.preferences: SavedStateHandle
    get() = savedStateHandle

/** SavedStateHandle.set with the value first. */
fun SavedStateHandle.put(value: Any?, key: String) = set(key, value)

/** Deletes the stored account (DELETE FROM account), as Room runs a DAO delete. */
fun ChannelStore.clear() {
    database.assertNotSuspendingTransaction()
    val statement = deleteAllStatement.acquire()
    try {
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    } finally {
        deleteAllStatement.release(statement)
    }
}
