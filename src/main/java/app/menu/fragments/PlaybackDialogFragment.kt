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
import androidx.fragment.app.createViewModelLazy
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import android.content.ContextWrapper
import app.downloads.ui.StoreProviderLambda
import app.lambda.FragmentAccessor
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.button.MaterialButton
import app.context.AppContext
import tv.torrovo.player.PlaybackViewModel
import ui.animation.ClickListenerWithKind

/**
 * Both onAttach overloads call inject() and request the component, so either entry point leaves
 * the fragment set up.
 */
class PlaybackDialogFragment : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {

    var componentContext: ContextWrapper? = null
    var injected = false
    var contextInitialized = false
    var binding: LinearButtonBinding? = null

    @Volatile
    var generatedComponent: FragmentComponentManager? = null
    val componentLock: Any = Any()

    val viewModel = createViewModelLazy(
        PlaybackViewModel::class,
        FragmentAccessor(29, this) as () -> androidx.lifecycle.ViewModelStore,
        StoreProviderLambda(this, 10) as () -> androidx.lifecycle.viewmodel.CreationExtras,
        FragmentDelegateLambda(DEFAULT_ARG_INDEX, this) as () -> ViewModelProvider.Factory,
    )

    companion object {
        const val DEFAULT_ARG_INDEX = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // inject() is idempotent, and the injected flag makes the component lookup run at most
        // once per instance even if both overloads fire.
        inject()
        if (!injected) {
            injected = true
            generatedComponent() as PlaybackDialogFragment_GeneratedInjector
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each required child view is checked in turn, and the exception names the first missing
        // resource, so a layout change fails here rather than later.
        val view = requireActivity().layoutInflater.inflate(2131558482, container, false)
        val root = view as LinearLayout
        val retryButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131362064)
        if (retryButton != null) {
            val continueButton = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362661)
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
        // The binding lives only between onCreateView and onDestroyView; the !! reads in
        // onViewCreated depend on that window.
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val base = super.onGetLayoutInflater(savedInstanceState)
        // Inflaters created for this fragment carry the component context instead of the plain
        // host context.
        return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // The condition holds on the first attach, when no component context exists yet, or on a
        // re-attach to the same activity.
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        inject()
        if (!injected) {
            injected = true
            generatedComponent() as PlaybackDialogFragment_GeneratedInjector
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dialog = dialog
        if (dialog != null) {
            dialog.setOnShowListener(BottomSheetShowListener(2))
        }
        val primaryButton = binding!!.retryButton
        bindProgressButton(primaryButton)
        val secondaryButton = binding!!.retryButton
        secondaryButton.attachTextChangeAnimator()
        val retryButton = binding!!.retryButton
        val listener = ClickListenerWithKind(14, this)
        retryButton.setOnClickListener(listener)
    }

    override fun generatedComponent(): Any {
        // Double-checked locking on a volatile field: at most one component is created even under
        // concurrent calls, and the lock is skipped once it exists.
        if (generatedComponent == null) {
            synchronized(componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = FragmentComponentManager(this)
                }
            }
        }
        return generatedComponent!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val factory = super.defaultViewModelProviderFactory
            return DefaultViewModelFactories.getFragmentFactory(this, factory)
        }

    fun inject() {
        // The component context and the contextInitialized flag are computed only once, on the
        // first call with a non-null base context.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Before attach this returns null, matching the base Fragment, unless contextInitialized
        // was already set.
        if (super.getContext() == null && !contextInitialized) {
            return null
        }
        inject()
        return componentContext
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (AppContext.resources().getBoolean(2131034118) || AppContext.resources().configuration.orientation != 1) {
            val host = activity
            // If the dialog outlives its activity, the system UI flags are simply not applied.
            if (host != null) {
                host.window.decorView.systemUiVisibility = 5894
            }
        }
    }
}
