package boarding

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.doOnAttach
import app.authorization.InsetsListener
import app.binding.FrameButtonBinding
import app.common.BaseBindingFragment
import app.ui.base.BaseEpoxyFragment
import com.google.android.material.button.MaterialButton
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView

/**
 * The login screen's boarding pages, shown in its host fragment: the carousel list in a frame and
 * the enter button below. The insets listener (InsetsListener, kind 1) pads the frame, shows the
 * button (AnimationClickListener kind 9 on its click) and attaches the carousel
 * (BoardingCarouselLambda) once the window's insets are known. The enter button closes the pages:
 * the host activity (SupportActivity's boarding page) finishes.
 */
class ScreenViewBinder(private val host: BaseEpoxyFragment) : BaseBindingFragment(), BoardingScreen {
    private var binding: FrameButtonBinding? = null

    override fun getFragment(): BaseEpoxyFragment = host

    /** The screen's views (after createView). */
    fun boardingBinding(): FrameButtonBinding = binding!!

    override fun createView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): View {
        val context = layoutInflater.context
        val root = FrameLayout(context)
        val container = FrameLayout(context)
        val list = DimensionRecyclerView(context, null)
        val enter = MaterialButton(context)
        enter.id = R.id.boarding_continue
        enter.setText(R.string.boarding_continue)
        // Hidden until the insets are applied (InsetsListener shows it).
        enter.visibility = View.INVISIBLE
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        container.addView(list, match, match)
        root.addView(container, match, match)
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        val enterParams = FrameLayout.LayoutParams(wrap, wrap, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        // Above the carousel's page indicator, which sits at the foot of the pages.
        enterParams.bottomMargin = (48 * context.resources.displayMetrics.density).toInt()
        root.addView(enter, enterParams)
        binding = FrameButtonBinding(root, enter, list, container)
        return root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val insetsListener = InsetsListener(this, 1)
        view.setOnApplyWindowInsetsListener(insetsListener)
        // The window's decor (AppCompat's FitWindowsLinearLayout) consumes the insets before they reach the
        // pages: the listener takes the window's insets once the view is attached.
        view.doOnAttach { insetsListener.onApplyWindowInsets(it, it.rootWindowInsets) }
    }

    override fun close() {
        host.requireActivity().finish()
    }
}
