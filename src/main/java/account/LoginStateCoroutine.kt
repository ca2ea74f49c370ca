/*
 * Sets the logged_in preference to true first, then notifies the repository through onLoggedIn.
 */
package account

import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel

class LoginStateCoroutine(
    private val viewModel: AccountViewModel,
) {

    suspend fun invoke() {
        val viewModel = viewModel
        viewModel.preferences.put(true, "logged_in")
        viewModel.repository.onLoggedIn()
    }
}
