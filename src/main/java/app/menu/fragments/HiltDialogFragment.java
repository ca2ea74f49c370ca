/*
 * Shows a bottom sheet with one button and a text view, wired into Hilt the same way as the base
 * fragments here. Attach wraps the context once and lazily creates the component manager, and the
 * layout inflater, getContext and the ViewModel factory all go through that wrapper or component.
 * onCreateView builds the binding by hand, onViewCreated attaches the button's helpers and click
 * listener, and onDestroyView drops the binding. On dismiss it reapplies window UI flags on
 * tablets or outside portrait and, when the host is the player activity, triggers the player's
 * primary control.
 */
package app.menu.fragments;

import dialogs.BaseDialogFragment;
import N3.B2_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.binding.LinearButtonBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import app.context.AppContext;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import helpers.DialogHelper;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.fragment.app.FragmentActivity;
import listeners.FragmentClickListener;
import app.player.PlayerActivity;
import app.player.state.PlayerScreenController;
import dagger.hilt.internal.Preconditions;
import widgets.ButtonHelper;

import tv.evrodor.kartinatv.R;

public final class HiltDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public FragmentContextWrapper hiltContext;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach, so the component is fetched once per instance across both onAttach
     * overloads.
     */
    public boolean injected = false;
    /**
     * Set in onCreateView and cleared in onDestroyView. onViewCreated relies on it being non-null
     * in between.
     */
    public LinearButtonBinding binding;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            Object generated = generatedComponent();
            LinearButtonComponent component = (LinearButtonComponent) (generated);
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a reattach to a different activity than the one the cached wrapper was made for.
        Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            Object generated = generatedComponent();
            LinearButtonComponent component = (LinearButtonComponent) (generated);
            component.getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        B2_2.u(inflater, "inflater");
        // Uses the activity's inflater rather than the inflater parameter.
        View root = requireActivity().getLayoutInflater().inflate(R.layout.dialog_linear_button, container, false);
        LinearLayout linear = (LinearLayout) root;
        // id follows the lookup in progress, so the exception below names the first missing view:
        // continueButton when the button is absent, otherwise text.
        int id = R.id.continueButton;
        MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.continueButton);
        if (retryButton != null) {
            id = R.id.text;
            AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.text);
            if (text != null) {
                // Only the button goes into the binding. The text view is checked for presence but
                // not passed in.
                LinearButtonBinding binding = new LinearButtonBinding(linear, retryButton, 0);
                this.binding = binding;
                B2_2.t(linear, "getRoot(...)");
                return linear;
            }
        }
        // Reached only when a required child is missing. getResourceName turns the id into its
        // resource name for the message.
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        B2_2.u(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnShowListener(new BottomSheetShowListener(0));
        }

        // Each step reads the binding field again. It was filled in onCreateView, which runs
        // before this callback.
        LinearButtonBinding attachBinding = this.binding;
        B2_2.r(attachBinding);
        MaterialButton attachButton = attachBinding.retryButton;
        B2_2.t(attachButton, "enterButton");
        DialogHelper.attach(this, attachButton);
        LinearButtonBinding setupBinding = this.binding;
        B2_2.r(setupBinding);
        MaterialButton setupButton = setupBinding.retryButton;
        B2_2.t(setupButton, "enterButton");
        ButtonHelper.setup(setupButton);
        LinearButtonBinding clickBinding = this.binding;
        B2_2.r(clickBinding);
        FragmentClickListener listener = new FragmentClickListener(11, this);
        clickBinding.retryButton.setOnClickListener(listener);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view tree be released while the fragment itself lives
        // on. Any code that reads binding after this point sees null.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the fragment's own inflater get the Hilt wrapper as their
        // context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public final void inject() {
        if (hiltContext == null) {
            hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextInjected keeps the FragmentGetContextFix flag for the base context at the moment the
            // wrapper is first built.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        FragmentContextWrapper wrapper;
        // Yields null before attach and after detach unless the flag stored by inject is set.
        // Otherwise inject makes sure the wrapper exists and the wrapper is returned.
        if (super.getContext() == null && !contextInjected) {
            wrapper = null;
        } else {
            inject();
            wrapper = hiltContext;
        }
        return wrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return (DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates the manager once, and later calls
        // skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        B2_2.u(dialog, "dialog");
        super.onDismiss(dialog);
        // Orientation 1 is portrait. The flags are therefore reapplied on tablets in every
        // orientation, and on other devices only when not in portrait.
        if (AppContext.getResources().getBoolean(R.bool.is_tablet) || AppContext.getResources().getConfiguration().orientation != 1) {
            Activity activity = this.getActivity();
            if (activity != null) {
                // immersive fullscreen flags
                activity.getWindow().getDecorView().setSystemUiVisibility(5894);
            }
        }

        // requireActivity throws if the fragment is already detached when dismiss arrives. Any
        // host other than PlayerActivity ends the method after the window step.
        FragmentActivity host = this.requireActivity();
        PlayerActivity playerActivity;
        if (host instanceof PlayerActivity) {
            playerActivity = (PlayerActivity) host;
        } else {
            playerActivity = null;
        }

        if (playerActivity == null) {
            return;
        }
        ((PlayerScreenController) playerActivity.getUiController()).clickPrimaryControl();
    }

    public static final int $stable;

    static {
        $stable = 0;
    }
}
