/*
 * Clears the storage of the account view model's repository when invoked.
 */
package account

import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel

class ClearAccountCoroutine(
    private val viewModel: AccountViewModel,
) {

    suspend fun invoke() {
        val repository = viewModel.repository
        repository.storage.clear()
    }
}
