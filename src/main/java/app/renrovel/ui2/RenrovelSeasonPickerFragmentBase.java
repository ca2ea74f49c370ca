/*
 * Plugs the season picker dialog fragment into Hilt. One FragmentComponentManager is created
 * lazily and shared. The host context is wrapped in a FragmentContextWrapper, which getContext
 * hands out and the layout inflater is cloned around, and the default ViewModel factory is wrapped
 * by Hilt's. Both onAttach overloads create the wrapper, then run the injection step once, guarded
 * by injected. The Activity overload additionally refuses an attach to an activity other than the
 * wrapper's.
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

import tv.evrodor.kartinatv.vod.renrovel.fragment.RenrovelSeasonPickerFragment;

public abstract class RenrovelSeasonPickerFragmentBase extends PickerDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created on the first ensureComponentContext call and returned unchanged by getContext
     * afterwards.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Taken at wrapper creation. When true, getContext no longer returns null once the host
     * context disappears.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so other threads see either null or a complete manager in generatedComponent's
     * unlocked check.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Ensures only the first of possibly several attaches performs injection.
     */
    public boolean injected = false;


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();  // Ensure componentContext exists
        if (!injected) { // Avoid repeated injection
            injected = true;
            RenrovelSeasonPickerFragment_GeneratedInjector entryPoint = (RenrovelSeasonPickerFragment_GeneratedInjector) generatedComponent();
            RenrovelSeasonPickerFragment fragment = (RenrovelSeasonPickerFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext1 = this.componentContext;
        // Throws IllegalStateException when an existing wrapper belongs to another activity, which
        // happens if one fragment instance is attached to two activities.
        dagger.hilt.internal.Preconditions.checkState(componentContext1 == null || FragmentComponentManager.findActivity(componentContext1) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();  // Ensure componentContext exists

        if (!injected) { // Avoid repeated injection
            injected = true;
            RenrovelSeasonPickerFragment_GeneratedInjector entryPoint = (RenrovelSeasonPickerFragment_GeneratedInjector) generatedComponent();
            RenrovelSeasonPickerFragment fragment = (RenrovelSeasonPickerFragment) this;
            entryPoint.getClass();

        }
    }


    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Calls super.getContext(), since the overridden getContext depends on this method and
            // would recurse.
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater initialLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the cloned inflater gives inflated views the fragment's Hilt context.
        return initialLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(initialLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps manager creation to one instance while later calls avoid
        // the lock.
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
        // Returns null after detach unless the captured flag disables the check. Otherwise it
        // returns the wrapper.
        if (null == super.getContext() && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory takes the superclass factory as its delegate instead of discarding it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
