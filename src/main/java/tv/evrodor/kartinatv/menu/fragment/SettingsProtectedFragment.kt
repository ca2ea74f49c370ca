/*
 * Shows the protected settings screen, opened from SettingsFragment with password and type
 * arguments. It builds its binding by hand, failing on the first missing child view, and holds it
 * only while the view exists. onViewCreated enables the protection switch only while the shared
 * AccountViewModel holds an account. It also gives the code and channel rows to
 * SettingsProtectedClickListener and runs SettingsProtectedLoader in the view's scope. Navigation
 * events go to a handler, and queue messages become snackbars. The reset row resets channels
 * through TVViewModel, using the password argument.
 */
package tv.evrodor.kartinatv.menu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.binding.SettingsProtectedBinding
import app.menu.fragments.SettingsProtectedFragmentArgs
import app.ui.applyTopPadding
import app.ui.base.BaseEpoxyFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.launch
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel

class SettingsProtectedFragment : BaseEpoxyFragment() {

    private var _binding: SettingsProtectedBinding? = null
    /**
     * Casts instead of checking, so a read before onCreateView or after onDestroyView throws.
     */
    internal val binding get() = _binding as SettingsProtectedBinding

    /**
     * Navigation arguments, parsed lazily on first value; the reset row takes its password from
     * here.
     */
    @JvmField val settingsViewModel: Lazy<SettingsProtectedFragmentArgs> = navArgs()
    /**
     * Both view models are activity-scoped and shared with the other screens of the activity.
     */
    private val accountViewModel: AccountViewModel by activityViewModels()
    private val tvViewModel: TVViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout root must be a LinearLayout, as the cast below requires.
        val view = requireActivity().layoutInflater.inflate(R.layout.fragment_settings_protected, parent, false)
        // Every child view is required; the id of the first missing one is reported.
        val missingId = run {
            val titleLabel = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131361894)
                ?: return@run 2131361894
            val backButton = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131361903)
                ?: return@run 2131361903
            ViewBindings.findChildViewById<LinearLayout>(view, 2131361906)
                ?: return@run 2131361906
            val changePinText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131361970)
                ?: return@run 2131361970
            // The root fills both the root slot and the content slot of the binding.
            val root = view as LinearLayout
            val parentalControlText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362243)
                ?: return@run 2131362243
            val protectedSwitch = ViewBindings.findChildViewById<SwitchMaterial>(view, 2131362561)
                ?: return@run 2131362561
            ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362661)
                ?: return@run 2131362661
            // Argument order must match the binding's constructor; same-typed views would compile
            // if swapped.
            _binding = SettingsProtectedBinding(
                root, titleLabel, backButton, changePinText, root, parentalControlText, protectedSwitch
            )
            return binding.root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyTopPadding(binding.content)

        binding.backButton.setOnClickListener { view.findNavController().navigateUp() }

        // The collection lasts as long as the view. The view's scope is cancelled when its
        // lifecycle is destroyed, which happens before onDestroyView clears the binding.
        viewLifecycleOwner.lifecycleScope.launch {
            accountViewModel.sharedData.account.collect { account ->
                binding.protectedSwitch.isEnabled = account != null
            }
        }

        // The code change (the password sheet's new-code mode) and the protection level (the switch,
        // the level's text and its choice dialog).
        binding.changePinText.setOnClickListener(app.menu.fragments.SettingsProtectedClickListener(this, 0))
        // The loader gets both the fragment and the launched coroutine's scope, so its work is
        // cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch { app.menu.fragments.SettingsProtectedLoader.load(this@SettingsProtectedFragment, this) }
        // A changed code (the back end's ParentCode event): the toast, then the sheet and this screen pop.
        val codeChanged = app.epoxy.ModelBuilderLambda2(this, 11, view)
        accountViewModel.navigationEvents.observe(viewLifecycleOwner) { codeChanged(it) }

        accountViewModel.queue.observe(viewLifecycleOwner) { message ->
            Snackbar.make(view, message.toString(), Snackbar.LENGTH_SHORT).show()
        }
        // The channels' rows: their management (with this screen's code) and their reset.
        view.requireViewById<View>(R.id.title).setOnClickListener(app.menu.fragments.SettingsProtectedClickListener(this, 1))
        // Resets with the password argument this screen was opened with, passing the account view
        // model along.
        view.requireViewById<View>(R.id.reset_channels).setOnClickListener { tvViewModel.resetChannels(settingsViewModel.value.password, accountViewModel) }
    }
}
