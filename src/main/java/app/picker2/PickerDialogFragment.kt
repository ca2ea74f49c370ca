/*
 * Base for picker dialogs: a frameless dialog whose list content comes from the subclass's
 * buildModels. onCreate sets the style. onCreateView inflates the layout, builds the binding and
 * pads the list from the screen height and insets. onViewCreated makes the overlay dismiss the
 * dialog, attaches the list's controller and hands scrollPosition to a linear layout manager. The
 * binding exists only from onCreateView on.
 */
package app.picker2

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.channel.db.CommonUtils
import com.airbnb.epoxy.EpoxyController
import databinding.FragmentPickerBinding
import serial.unsigned.EmptySerializers
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView

abstract class PickerDialogFragment : DialogFragment() {

    companion object {
        const val STYLE_NORMAL = 0
    }

    /**
     * Read once in onViewCreated; later changes do not reach the layout manager.
     */
    var scrollPosition: Int = 0

    /**
     * Null until onCreateView assigns it.
     */
    private var binding: FragmentPickerBinding? = null

    /**
     * Runs before the dialog is built, so the style applies to it.
     */
    final override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.PickerDialog)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.let { w ->
            w.attributes?.windowAnimations = R.style.PickerDialogAnimation
            // Lays content out as if the navigation bar were hidden and keeps the layout stable as
            // system bars change.
            w.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }
        val root = requireActivity().layoutInflater.inflate(R.layout.fragment_picker, container, false)
        // A missing view fails here with its resource name.
        val overlayView = root.findViewById<AppCompatImageView>(R.id.overlayView)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.overlayView)}")

        val list = root.findViewById<DimensionRecyclerView>(R.id.list)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.list)}")

        binding = FragmentPickerBinding(root as FrameLayout, overlayView, list, root)
        requireBinding().let { b ->
            CommonUtils.applyBottomInsetPadding(b.parent)
            // Full display height: with 2000 px and insets of 80 and 120, the top padding is (2000
            // - 200) * 0.2 = 360 px.
            val h = Resources.getSystem().displayMetrics.heightPixels
            // Top padding is a fifth of the screen height left after the insets
            list.setPadding(
                list.paddingLeft,
                ((h - (CommonUtils.getTopInset() + CommonUtils.getBottomInset())) * 0.2f).toInt(),
                list.paddingRight,
                EmptySerializers.toPixels(130)
            )
        }
        return requireBinding().root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireBinding().apply {
            overlayView.setOnClickListener { dismiss() }
            list.also { sv ->
                CommonUtils.attachController(sv) controller@ {
                    // Every model build is delegated to the subclass.
                    this@PickerDialogFragment.buildModels(this@controller)
                }
                (sv.layoutManager as? LinearLayoutManager)?.apply {
                    c1(scrollPosition)
                }
            }
        }
    }

    /**
     * Throws if called before onCreateView has set the binding.
     */
    fun requireBinding(): FragmentPickerBinding = binding as FragmentPickerBinding

    abstract fun buildModels(controller: EpoxyController)

}
