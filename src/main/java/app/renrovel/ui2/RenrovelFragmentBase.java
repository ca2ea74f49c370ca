/*
 * Hooks the main fragment, a BaseEpoxyFragment, into Hilt. generatedComponent lazily creates a
 * single FragmentComponentManager. getContext returns a FragmentContextWrapper built from the host
 * context, and the layout inflater is cloned around a Hilt wrapper. Each onAttach builds the
 * wrapper, then performs the injection step only on the first attach. The Activity variant also
 * demands that repeat attaches share the wrapper's activity.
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

import tv.evrodor.kartinatv.vod.renrovel.fragment.RenrovelFragment;

public abstract class RenrovelFragmentBase extends BaseEpoxyFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built lazily by ensureComponentContext and kept for the fragment's lifetime.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Stored alongside the wrapper. It lets getContext return the wrapper even when the host
     * context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile is required for the double-checked locking in generatedComponent to publish the
     * manager correctly.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps the injection step to a single run across both onAttach overloads.
     */
    public boolean injected = false;


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();  // Ensure componentContext exists
        if (!injected) { // Avoid repeated injection
            injected = true;
            RenrovelFragment_GeneratedInjector entryPoint = (RenrovelFragment_GeneratedInjector) generatedComponent();
            RenrovelFragment fragment = (RenrovelFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext1 = this.componentContext;
        // Fails with IllegalStateException if an earlier attach produced a wrapper tied to a
        // different activity.
        dagger.hilt.internal.Preconditions.checkState(componentContext1 == null || FragmentComponentManager.findActivity(componentContext1) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();  // Ensure componentContext exists

        if (!injected) { // Avoid repeated injection
            injected = true;
            RenrovelFragment_GeneratedInjector entryPoint = (RenrovelFragment_GeneratedInjector) generatedComponent();
            RenrovelFragment fragment = (RenrovelFragment) this;
            entryPoint.getClass();

        }
    }


    public final void ensureComponentContext() {
        if (componentContext == null) {
            // super.getContext() is used because this class's getContext calls
            // ensureComponentContext and would recurse.
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater initialLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this cloned inflater see the Hilt wrapper as their context.
        return initialLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(initialLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists, and the inner check prevents a
        // duplicate manager under contention.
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
        // A detached fragment yields null here unless the fix is disabled, in which case the
        // existing wrapper is returned.
        if (null == super.getContext() && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps rather than replaces the superclass factory, which Hilt's factory uses as its
        // delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
