/*
 * A bottom sheet dialog that inflates a layout with a required button and text view and keeps a
 * binding to them only while the view exists. It gets PlaybackViewModel through y3.b_2.d, which
 * receives the view-model class and three supplier objects. Its context and layout inflater are
 * wrapped in l5.l_2. A component object (l5.g_2) is built lazily and shared through b(). On
 * dismiss it may switch the host window's system UI visibility flags.
 */
package app.menu.fragments

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import app.binding.LinearButtonBinding
import app.downloads.ui.StoreProviderLambda
import app.lambda.FragmentAccessor
import buttons.ButtonHelper
import com.google.android.material.button.MaterialButton
import focus.FocusStyler
import res.AppContext
import tv.torrovo.player.PlaybackViewModel
import ui.animation.ClickListenerWithKind

class PlaybackDialogFragment : com.google.android.material.bottomsheet.BottomSheetDialogFragment(), n5.b_2 {

    /**
     * Wrapped context that inject creates once; getContext hands it out in place of the base
     * context.
     */
    var componentContext: l5.l_2? = null
    /**
     * Makes sure b() is called only once, whichever onAttach overload runs first.
     */
    var injected = false
    var contextInitialized = false
    var binding: LinearButtonBinding? = null

    /**
     * Volatile so the unlocked null test in b() sees a component fully built by another thread.
     */
    @Volatile
    var generatedComponent: l5.g_2? = null
    val componentLock: Any = Any()

    /**
     * The last supplier uses index 0, which FragmentDelegateLambda maps to
     * defaultViewModelFactory.
     */
    val viewModel = y3.b_2.d(
        this,
        PlaybackViewModel::class,
        FragmentAccessor(29, this),
        StoreProviderLambda(this, 10),
        FragmentDelegateLambda(DEFAULT_ARG_INDEX, this),
    )

    companion object {
        const val DEFAULT_ARG_INDEX = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before the injected check so componentContext already exists when the component is
        // first used.
        inject()
        if (!injected) {
            injected = true
            // The result is only cast, so a component that is not a TitleSource fails here with
            // ClassCastException.
            b() as TitleSource
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = requireActivity().layoutInflater.inflate(2131558482, container, false)
        val root = view as LinearLayout
        // Each required view is looked up in turn, and a missing one raises NullPointerException
        // naming its resource. The text view is only checked for presence and is not passed to the
        // binding.
        val retryButton = F4.b_2.C(view, 2131362064) as MaterialButton?
        if (retryButton != null) {
            val continueButton = F4.b_2.C(view, 2131362661) as AppCompatTextView?
            if (continueButton != null) {
                binding = LinearButtonBinding(root, retryButton, 1)
                return root
            }
            val missingId = view.resources.getResourceName(2131362661)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val missingId = view.resources.getResourceName(2131362064)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onViewCreated dereferences binding with !!, so it must run between onCreateView and this
        // reset.
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val base = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get the wrapped context rather than the base one.
        return base.cloneInContext(l5.l_2(base, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // Passes only if no context was wrapped yet or the earlier wrapper unwraps, via l5.g_2.c,
        // to this same activity.
        F4.b_2.r(
            context == null || l5.g_2.c(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        inject()
        if (!injected) {
            injected = true
            b() as TitleSource
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dialog = dialog
        if (dialog != null) {
            dialog.setOnShowListener(BottomSheetShowListener(2))
        }
        // All three locals read the same enterButton, so styling, setup and the click listener all
        // land on one view.
        val primaryButton = binding!!.enterButton
        FocusStyler.apply(this, primaryButton)
        val secondaryButton = binding!!.enterButton
        ButtonHelper.setup(secondaryButton)
        val retryButton = binding!!.enterButton
        val listener = ClickListenerWithKind(14, this)
        retryButton.setOnClickListener(listener)
    }

    override fun b(): Any {
        // Double-checked locking: the outer test skips the lock once the component exists, and the
        // inner test stops two threads from both building it.
        if (generatedComponent == null) {
            synchronized(componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = l5.g_2(this)
                }
            }
        }
        return generatedComponent!!.b()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
        val factory = super.defaultViewModelProviderFactory
        // The default factory is passed through N3.B2_2.h0 before it is returned.
        return N3.B2_2.h0(this, factory)
    }

    fun inject() {
        if (componentContext == null) {
            componentContext = l5.l_2(super.getContext(), this)
            // Done only on the first call, together with creating the wrapper, and stored for
            // getContext.
            contextInitialized = R3.k_2.G(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Returns null only while detached and before the flag was set; otherwise it makes sure
        // the wrapper exists and returns it.
        if (super.getContext() == null && !contextInitialized) {
            return null
        }
        inject()
        return componentContext
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The flags 5894 are applied when the boolean resource is true or the orientation is
        // anything other than 1.
        if (AppContext.get().getBoolean(2131034118) || AppContext.get().configuration.orientation != 1) {
            val host = activity
            if (host != null) {
                host.window.decorView.systemUiVisibility = 5894
            }
        }
    }
}
