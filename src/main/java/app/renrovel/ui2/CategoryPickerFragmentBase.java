/*
 * Wires a picker dialog fragment into Hilt. One FragmentComponentManager is created lazily. The
 * host context is wrapped once in a FragmentContextWrapper, and getContext, layout inflation and
 * the default ViewModel factory all go through that wrapper or component. Either onAttach overload
 * builds the wrapper before the guarded injection step, and the injected flag keeps that step to
 * the first attach. Only the Activity overload also checks that a repeat attach targets the same
 * activity as the existing wrapper.
 */
package app.renrovel.ui2;



import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.picker2.PickerDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import tv.evrodor.kartinatv.vod.renrovel.fragment.RenrovelCategoryPickerFragment;

public abstract class CategoryPickerFragmentBase extends PickerDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created at most once by ensureComponentContext and then returned by getContext for the rest
     * of the fragment's life.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Read together with the wrapper. When true, getContext still returns the wrapper after the
     * host context has gone null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile, so the unlocked first check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the injection step so a second attach does not repeat it.
     */
    public boolean injected = false;


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();  // Ensure componentContext exists
        if (!injected) { // Avoid repeated injection
            injected = true;
            RenrovelCategoryPickerFragment_GeneratedInjector entryPoint = (RenrovelCategoryPickerFragment_GeneratedInjector) generatedComponent();
            RenrovelCategoryPickerFragment fragment = (RenrovelCategoryPickerFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext1 = this.componentContext;
        // Throws IllegalStateException with this message when a wrapper already exists but was
        // made for a different activity, such as a fragment instance kept across a recreated
        // activity.
        dagger.hilt.internal.Preconditions.checkState(componentContext1 == null || FragmentComponentManager.findActivity(componentContext1) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();  // Ensure componentContext exists

        if (!injected) { // Avoid repeated injection
            injected = true;
            RenrovelCategoryPickerFragment_GeneratedInjector entryPoint = (RenrovelCategoryPickerFragment_GeneratedInjector) generatedComponent();
            RenrovelCategoryPickerFragment fragment = (RenrovelCategoryPickerFragment) this;
            entryPoint.getClass();

        }
    }


    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Reads super.getContext() rather than this class's getContext, because the override
            // calls back into this method and would recurse before the wrapper exists.
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater initialLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater around a Hilt wrapper makes views inflated for this fragment see
        // the component-backed context.
        return initialLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(initialLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager under the lock, and
        // later calls skip synchronization.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Once the fragment is detached and super.getContext() is null, this returns null, unless
        // the flag captured in ensureComponentContext disables that check.
        if (null == super.getContext() && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory as the delegate, so Hilt's factory wraps the default one
        // instead of replacing it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
