/*
 * Shows the account settings screen: it inflates the layout, builds a ProfileScreenBinding by hand
 * and then wires the back button, pull-to-refresh and observers in onViewCreated. The
 * activity-scoped AccountViewModel drives the screen. Its state toggles the refresh spinner, its
 * profile shows or hides the content, its settings data goes to SettingsBinder, its navigation
 * events open the protected settings, and its queue becomes snackbars. updateSetting is the write
 * path: it sends one key/value change through the repository off the main thread and refreshes the
 * view model afterwards. The binding exists only between onCreateView and onDestroyView.
 */
package tv.evrodor.kartinatv.menu.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.binding.ProfileScreenBinding
import app.menu.fragments.SettingsFragmentBase
import app.menu.fragments.settingsLiveData
import config.ApiHosts
import app.player.PlayerActivity
import app.ui.applyTopPadding
import app.ui.configureSwipeRefresh
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.account.dto.Account
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel

class SettingsFragment : SettingsFragmentBase() {
    companion object {
        /** The settings choice dialogs' save step: updateSetting(key, value) on the fragment. */
        @JvmStatic
        fun saveSetting(fragment: SettingsFragment, key: String, value: String) = fragment.updateSetting(key, value)
    }

    /**
     * Non-null only between onCreateView and onDestroyView; it is cleared there so the destroyed
     * view hierarchy is not kept while the fragment itself lives on.
     */
    private var _binding: ProfileScreenBinding? = null
    /**
     * Casts instead of checking, so any read outside the view's lifetime throws; JvmName gives the
     * getter a JVM name that does not clash with the public getBinding below.
     */
    private val binding @JvmName("requireBinding") get() = _binding as ProfileScreenBinding

    /**
     * Public access to the same binding, under the same lifetime rule.
     */
    fun getBinding(): ProfileScreenBinding = binding

    /**
     * Public and mutable, starting at 0; nothing in this class reads or writes it.
     */
    var selectedIndex = 0

    /**
     * Activity-scoped, so this screen and SettingsProtectedFragment see the same account, events
     * and message queue.
     */
    private val viewModel: AccountViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout root must be a SwipeRefreshLayout, since the cast below assumes it.
        val view = requireActivity().layoutInflater.inflate(R.layout.fragment_settings, parent, false)
        // Every child view is required; the id of the first missing one is reported.
        val missingId = run {
            val accountText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131361806)
                ?: return@run 2131361806
            val backButton = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131361903)
                ?: return@run 2131361903
            // Looked up only to confirm it exists; it is not stored in the binding.
            ViewBindings.findChildViewById<LinearLayout>(view, 2131361906)
                ?: return@run 2131361906
            val balanceText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131361913)
                ?: return@run 2131361913
            val content = ViewBindings.findChildViewById<LinearLayout>(view, 2131361991)
                ?: return@run 2131361991
            val deviceText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362036)
                ?: return@run 2131362036
            val profileText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362489)
                ?: return@run 2131362489
            // The root is the swipe layout and fills two constructor slots, the root and the
            // refresh layout.
            val refreshLayout = view as SwipeRefreshLayout
            val serverLabel = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362544)
                ?: return@run 2131362544
            val serverTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362549)
                ?: return@run 2131362549
            val nameText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362550)
                ?: return@run 2131362550
            val footerContainer = ViewBindings.findChildViewById<FrameLayout>(view, 2131362551)
                ?: return@run 2131362551
            val timeText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362586)
                ?: return@run 2131362586
            val versionText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362660)
                ?: return@run 2131362660
            ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362661)
                ?: return@run 2131362661
            // Argument order must match the binding's constructor. Many arguments share a type, so
            // a swap would still compile but bind the wrong view.
            _binding = ProfileScreenBinding(
                refreshLayout, accountText, backButton, balanceText, content,
                deviceText, profileText, refreshLayout, serverLabel, serverTitle, nameText,
                footerContainer, timeText, versionText
            )
            return binding.root
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? PlayerActivity)?.state?.clickPrimaryControl()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyTopPadding(binding.content)

        binding.backButton.setOnClickListener { view.findNavController().navigateUp() }

        val refreshLayout = binding.refreshLayout
        configureSwipeRefresh(refreshLayout)
        // A pull only asks for a refresh; the spinner is turned off by the state observer below,
        // not here.
        refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        // Set after configureSwipeRefresh, so these colours replace any it applied.
        refreshLayout.setProgressBackgroundColorSchemeResource(R.color.background_secondary)
        refreshLayout.setColorSchemeResources(
            R.color.unselected_foreground,
            R.color.foreground_secondary,
            R.color.unselected_foreground
        )

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and never
        // touch a cleared binding.
        viewModel.state.liveData.observe(viewLifecycleOwner) { state ->
            binding.refreshLayout.isRefreshing = state.refreshing
        }
        viewModel.profile.observe(viewLifecycleOwner, ::bindProfile)
        viewModel.settingsLiveData.observe(viewLifecycleOwner, app.menu.fragments.SettingsBinder(this, 1))
        // A parental code that the back end passed (PostParentCodeCoroutine) opens the protected settings with it.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            ((event as app.events.ConsumableEvent).consume() as account.ParentCode?)?.let {
                // The code and its type become the password and type arguments that
                // SettingsProtectedFragment reads through navArgs.
                findNavController().navigate(R.id.settingsProtectedFragment, androidx.core.os.bundleOf("password" to it.code, "type" to it.type))
            }
        }
        viewModel.queue.observe(viewLifecycleOwner) { message ->
            Snackbar.make(view, message.toString(), Snackbar.LENGTH_SHORT).show()
        }

        // Data is fetched every time the view is created, without waiting for a pull. The index
        // shown below is zero-based: with the second of two hosts active it reads "# 1", and with
        // a host missing from baseUrls it reads "# -1".
        viewModel.refresh()

        // Index of the backend currently in use.
        binding.nameText.text = "# " + ApiHosts.baseUrls.indexOf(ApiHosts.currentBaseUrl).toString()
        binding.footerContainer.setOnClickListener {
            // Opens the protected settings through the action, without the password and type that
            // the navigation event passes.
            findNavController().navigate(R.id.action_settingsFragment_to_settingsProtectedFragment)
        }
    }

    private fun bindProfile(account: Account?) {
        // The whole content column stays hidden until an account arrives.
        binding.content.isVisible = account != null
    }

    // Sends one changed setting of the current account; does nothing while no account is loaded.
    fun updateSetting(key: String, value: String) {
        val model = viewModel
        // The account is read once here; a later change does not affect this pending update.
        val account: Account = model.sharedData.account.value ?: return
        val repository = model.accountRepository
        // The flow emits the single result of updateSettings, and catch logs any failure so it
        // does not cancel the scope. onCompletion then refreshes whether the update succeeded or
        // failed. flowOn moves every step above it, refresh included, onto the io dispatcher.
        // launchIn runs the flow in the view model's scope, so it continues after this view is
        // gone.
        flow { emit(repository.updateSettings(account, key, value)) }
            .catch { error -> Log.e("updateSettings", error.message, error) }
            .onCompletion { model.refresh() }
            .flowOn(model.dispatchers.io)
            .launchIn(model.viewModelScope)
    }
}
