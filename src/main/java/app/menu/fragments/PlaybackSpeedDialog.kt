/*
 * Bottom sheet that lists the SPEEDS values through SpeedListLambda, marking the one that matches
 * the "playback_speed" argument. It opens expanded and cannot be dragged, and onDismiss restores
 * the system UI flags.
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
import app.binding.ListContainerBinding
import app.context.AppContext
import app.channel.db.CommonUtils.Companion.attach
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.R

@AndroidEntryPoint
class PlaybackSpeedDialog : BottomSheetDialogFragment() {

    @JvmField val viewModel: Lazy<PlaybackViewModel> = activityViewModels()
    private var _binding: ListContainerBinding? = null
    private val binding get() = _binding!!

    /**
     * Eight speeds from 0.25 to 2.0 in steps of 0.25; SpeedListLambda renders one row per entry,
     * in this order.
     */
    val SPEEDS = arrayOf(0.25F, 0.5F, 0.75F, 1.0F, 1.25F, 1.5F, 1.75F, 2.0F)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateSpeedList(requireActivity().layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Falls back to 1.0 only when there are no arguments; if the arguments lack the key,
        // Bundle.getFloat returns 0.0, which matches no entry, so no row is marked.
        val currentSpeed = arguments?.getFloat("playback_speed") ?: 1.0F
        (binding.container as DimensionRecyclerView).attach(SpeedListLambda(this, currentSpeed))
    }

    /** Closes the sheet once a speed is chosen (DialogFragment.dismiss). */
    fun Y() = dismiss()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // 3: expanded
        dialog.behavior.state = 3
        // With dragging off, the expanded sheet cannot be swiped down to collapse or close.
        dialog.behavior.isDraggable = false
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
