/*
 * Connects the details fragment, built on BaseEpoxyFragment, to Hilt. A FragmentComponentManager
 * is created once on first use. The host context is wrapped in a FragmentContextWrapper, which
 * getContext returns and the layout inflater is cloned around. Both onAttach overloads build that
 * wrapper first and then run the injection step only while injected is false. The Activity
 * overload also rejects a re-attach to a different activity.
 */
package app.renrovel.ui2;



import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseEpoxyFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import tv.evrodor.kartinatv.vod.renrovel.fragment.RenrovelDetailsFragment;

public abstract class RenrovelDetailsFragmentBase extends BaseEpoxyFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Set once by ensureComponentContext and never replaced, so every later getContext returns
     * this same object.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Captured with the wrapper. When true, getContext skips its null check and returns the
     * wrapper even after the host context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the lock-free check in generatedComponent cannot observe a partly constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Becomes true on the first attach, which keeps the injection block from running twice.
     */
    public boolean injected = false;


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();  // Ensure componentContext exists
        if (!injected) { // Avoid repeated injection
            injected = true;
            RenrovelDetailsFragment_GeneratedInjector entryPoint = (RenrovelDetailsFragment_GeneratedInjector) generatedComponent();
            RenrovelDetailsFragment fragment = (RenrovelDetailsFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext1 = this.componentContext;
        // checkState throws IllegalStateException when an existing wrapper's activity is not the
        // activity now attaching, for example when one fragment instance outlives its activity.
        dagger.hilt.internal.Preconditions.checkState(componentContext1 == null || FragmentComponentManager.findActivity(componentContext1) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();  // Ensure componentContext exists

        if (!injected) { // Avoid repeated injection
            injected = true;
            RenrovelDetailsFragment_GeneratedInjector entryPoint = (RenrovelDetailsFragment_GeneratedInjector) generatedComponent();
            RenrovelDetailsFragment fragment = (RenrovelDetailsFragment) this;
            entryPoint.getClass();

        }
    }


    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext() because the overridden getContext calls this method, and
            // calling it here would loop.
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater initialLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the Hilt wrapper, so views inflated for this fragment
        // resolve against the fragment's component.
        return initialLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(initialLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each building one.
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
        // Returns null while detached unless the fix is disabled. Otherwise it makes sure the
        // wrapper exists and returns it.
        if (null == super.getContext() && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the superclass factory as its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
