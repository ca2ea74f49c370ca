/*
 * Bottom sheet with a text entry and an enter button. The view is inflated in onCreateView, wired
 * in onViewCreated with a text watcher, an editor-action handler and a click listener that
 * receives the "info" channel parcel, and released in onDestroyView. onCreateDialog adds a show
 * listener, and onDismiss restores the system UI flags.
 */
package app.menu.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.animation.ButtonAnimator
import app.authorization.EditorActionHandler
import tv.evrodor.databinding.FragmentPasswordCheckBinding as AppBarBinding
import app.context.AppContext
import app.model.epg.ChannelWithEpg
import app.progress.ProgressButtons
import app.text.PasswordTextWatcher
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.R

@AndroidEntryPoint
class PasswordCheckDialog : BottomSheetDialogFragment() {

    val viewModel by activityViewModels<PlaybackViewModel>()
    private var _binding: AppBarBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !!.
     */
    val binding get() = _binding!!

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the activity's inflater instead of the one passed in, and does not attach to the
        // container, because the returned root is added for it.
        _binding = AppBarBinding.inflate(requireActivity().layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Null when there are no arguments or no "info" entry; the click listener receives it as
        // it is.
        val info = arguments?.getParcelable<ChannelWithEpg>("info")
        binding.recyclerList.requestFocus()
        ProgressButtons.updateEnterButton(this, binding.enterButton)
        ButtonAnimator.enable(binding.enterButton)
        binding.recyclerList.editText?.addTextChangedListener(PasswordTextWatcher(1, this))
        binding.recyclerList.editText?.setOnEditorActionListener(EditorActionHandler(1, this))
        binding.enterButton.setOnClickListener(PasswordSaveClickListener(this, info))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Built with this fragment's theme so the show listener gets a BottomSheetDialog to work
        // on.
        dialog.setOnShowListener(DialogShowListener(dialog))
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Flags are reset on tablets and for any orientation value other than 1, and only while an
        // activity is attached.
        if (AppContext.resources().getBoolean(R.bool.is_tablet) || AppContext.resources().configuration.orientation != 1) {
            // Back to immersive fullscreen once the sheet is gone
            activity?.let { it.window.decorView.systemUiVisibility = 5894 }
        }
    }
}
