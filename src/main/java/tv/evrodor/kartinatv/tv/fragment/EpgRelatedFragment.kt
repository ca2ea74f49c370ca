/*
 * Shows a list of EPG items in a bottom-sheet dialog that closes from its toolbar's navigation
 * button, from hideSheet, or whenever the fragment pauses. onCreateView inflates and binds the
 * layout by hand. onViewCreated then starts EpgRelatedLoader with this fragment on the IO
 * dispatcher. modelBuildListener scrolls the list to the programme that the playback view model
 * currently holds. The binding exists only between onCreateView and onDestroyView. Tablets get a
 * fully expanded sheet with a capped height, and phones get a collapsed one.
 */
package tv.evrodor.kartinatv.tv.fragment

import app.binding.AppBarBinding
import app.context.AppContext
import app.channel.db.CommonUtils
import app.epg.EpgRelatedLoader
import serial.unsigned.EmptySerializers
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.model.epg.ChannelWithEpg
import com.airbnb.epoxy.OnModelBuildFinishedListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import app.media.EpgSheetSizes
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.dispatchers.AppDispatchers
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView
import tv.evrodor.kartinatv.tv.dto.EpgItem
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel

@AndroidEntryPoint
class EpgRelatedFragment : BottomSheetDialogFragment() {

    /**
     * Injected by Hilt, but onViewCreated replaces it with the TV view model's instance before the
     * load starts.
     */
    @Inject
    lateinit var dispatchers: AppDispatchers

    /**
     * These view models are scoped to the activity, so they are shared with its other fragments
     * and resolved only on the first read of value.
     */
    val tvViewModel: Lazy<TVViewModel> = activityViewModels<TVViewModel>()
    @JvmField
    val playbackViewModel: Lazy<PlaybackViewModel> = activityViewModels<PlaybackViewModel>()
    @JvmField
    val accountViewModel: Lazy<AccountViewModel> = activityViewModels<AccountViewModel>()

    private var _binding: AppBarBinding? = null
    /**
     * Throws NullPointerException when read before onCreateView has bound the views or after
     * onDestroyView has cleared them.
     */
    val binding get() = _binding!!

    /**
     * Searched with indexOf, which matches by equals, so the programme now playing must equal an
     * element here for the list to scroll.
     */
    val epgItems = arrayListOf<EpgItem>()
    /**
     * Read once, when the fragment object is constructed, and used to pick both the list padding
     * and the sheet state.
     */
    val isTablet = AppContext.resources().getBoolean(R.bool.is_tablet)
    /**
     * 400dp converted to pixels, used only as the tablet sheet's maximum height.
     */
    val peekHeight = EmptySerializers.dpToPx(400)

    /**
     * After each build of the list (ModelBuilderLambda2 kind 13) the programme now playing is
     * scrolled into view.
     */
    val modelBuildListener = OnModelBuildFinishedListener {
        // A null holder, or a holder that is not a ChannelWithEpg, gives a null programme, which
        // no element of epgItems matches.
        val current = (playbackViewModel.value.holder.value as? ChannelWithEpg)?.epg
        val index = epgItems.indexOf(current)
        // indexOf returns -1 when the programme is not in the list, and then nothing scrolls. A
        // null binding after the view is destroyed also skips the scroll.
        if (index >= 0) {
            (_binding?.recyclerList as? RecyclerView)?.scrollToPosition(index)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding.toolbarTitle as MaterialToolbar).setNavigationOnClickListener { dismissAllowingStateLoss() }
        // The app's dispatchers (SingletonComponent's, which the TV view model holds too).
        dispatchers = tvViewModel.value.dispatchers
        // Runs on the IO dispatcher in the view's lifecycle scope, so the load is cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(dispatchers.io) {
            EpgRelatedLoader(this@EpgRelatedFragment).load()
        }
    }

    /** Closes the sheet (a programme was picked in it). */
    fun hideSheet() {
        // Unlike the toolbar's dismissAllowingStateLoss, dismiss does not allow state loss, so it
        // has to run before the fragment's state is saved.
        dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on every pause removes the sheet, so it is not shown again when the screen
        // resumes.
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the activity's inflater, not the one passed in, and without attaching to
        // the container.
        val view = requireActivity().layoutInflater.inflate(R.layout.fragment_epg_related, container, false)
        // missingId follows each lookup, so the error names the first absent view. For example, if
        // the app bar is found but the list is not, it names R.id.list.
        var missingId = R.id.app_bar
        val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, missingId)
        if (appBar != null) {
            // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
            val root = view as CoordinatorLayout
            missingId = R.id.list
            val list = ViewBindings.findChildViewById<DimensionRecyclerView>(view, missingId)
            if (list != null) {
                missingId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, missingId)
                if (toolbar != null) {
                    _binding = AppBarBinding(root, appBar, list, toolbar)
                    // On phones the list also has to clear the system bar insets
                    val bottomPadding = if (isTablet) {
                        EpgSheetSizes.tabletBottomPadding.value
                    } else {
                        // With a 48px bottom inset and a 24px top inset, for example, the padding
                        // is the phone value plus 72px.
                        EpgSheetSizes.phoneBottomPadding.value + CommonUtils.getBottomInset() + CommonUtils.getTopInset()
                    }
                    binding.list.updatePadding(bottom = bottomPadding)
                    return binding.root
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base dialog must be a BottomSheetDialog or this cast throws.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // On tablets, peekHeight acts as the maximum height and the sheet opens fully
            // expanded. On phones, it starts collapsed at the behaviour's own peek height.
            if (isTablet) {
                behavior.maxHeight = peekHeight
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            // The sheet closes without the slide-down animation.
            dismissWithAnimation = false
        }
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
