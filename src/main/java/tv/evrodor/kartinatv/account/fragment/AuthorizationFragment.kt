/*
 * Hosts the authorization screen by giving an AuthorizationView presenter this fragment and its
 * AuthorizationViewModel.
 */
package tv.evrodor.kartinatv.account.fragment

import androidx.fragment.app.viewModels
import app.authorization.AuthorizationView
import app.common.BaseBindingFragment
import fragment.hilt.InjectableFragment
import tv.evrodor.kartinatv.account.viewmodel.AuthorizationViewModel

class AuthorizationFragment :
    InjectableFragment() {
    /**
     * Created lazily on first access and scoped to this fragment.
     */
    private val authViewModel: AuthorizationViewModel by viewModels()

    override fun createPresenter(): BaseBindingFragment = AuthorizationView(this, authViewModel)
}
