/*
 * Shows the account screen: a back control, a content area that is visible only while the shared
 * AccountViewModel holds an account, and a logout control. The view model is activity-scoped, so
 * other screens see the same account state. The binding exists only between onCreateView and
 * onDestroyView, and the account collector is tied to the view lifecycle so it never outlives the
 * view.
 */
package tv.evrodor.kartinatv.menu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import tv.evrodor.kartinatv.R
import app.menu.fragments.AccountInfoFragmentBase
import app.channel.db.CommonUtils.Companion.applyTopPadding
import kotlinx.coroutines.launch
import tv.evrodor.databinding.FragmentAccountInfoBinding
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel

internal class AccountInfoFragment : AccountInfoFragmentBase() {
    private var binding: FragmentAccountInfoBinding? = null

    private val viewModel: AccountViewModel by activityViewModels()

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAccountInfoBinding.inflate(requireActivity().layoutInflater, container, false)
        return bindingProperty().root
    }

    public override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindingProperty().content.applyTopPadding()
        // Back pops the NavController's back stack and returns to whichever destination opened
        // this screen.
        bindingProperty().back.setOnClickListener { view.findNavController().popBackStack() }

        val accountState = viewModel.account
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // stops, so the collector never touches the binding after onDestroyView clears it.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null account hides the content, and any non-null account shows it.
                accountState.collect { account ->
                    bindingProperty().content.isVisible = account != null
                }
            }
        }

        // Signed out, the sign-in form is shown in place of every screen (the graph's authorization action).
        bindingProperty().logout.setOnClickListener { viewModel.logout { view.findNavController().navigate(R.id.authorization, null, navOptions { popUpTo(R.id.nav_graph) { inclusive = true } }) } }
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view tree while the fragment instance may stay on the
        // back stack.
        binding = null
    }

    /**
     * Valid only while the view exists; the cast throws when binding is null.
     */
    private fun bindingProperty(): FragmentAccountInfoBinding = binding as FragmentAccountInfoBinding
}
