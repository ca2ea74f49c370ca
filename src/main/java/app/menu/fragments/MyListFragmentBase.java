/*
 * Base for a Hilt-injected fragment whose component is cast to the MyListFragment injector type.
 * The first attach wraps the host context in a FragmentContextWrapper and fetches the component
 * from a FragmentComponentManager that is created lazily under a lock. getContext, the layout
 * inflater and the default ViewModel factory are all overridden to pass through that wrapper or
 * component, so a subclass sees one consistent graph. inject has to run before hiltContext is
 * used, and the attach callbacks and getContext each call it first.
 */
package app.menu.fragments;

import N3.B2_2;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseEpoxyFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import tv.evrodor.kartinatv.menu.fragment.MyListFragment;
import tv.evrodor.kartinatv.menu.fragment.MyListFragment_GeneratedInjector;

public abstract class MyListFragmentBase extends BaseEpoxyFragment implements GeneratedComponentManager {
    public FragmentContextWrapper hiltContext;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;

    /**
     * Serializes the first creation of componentManager. Afterwards the volatile read in
     * generatedComponent needs no lock.
     */
    public final Object componentLock = new Object();

    /**
     * Flipped on the first attach, so the component lookup is not repeated when the second
     * onAttach overload also runs.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            MyListFragment_GeneratedInjector component = (MyListFragment_GeneratedInjector) generatedComponent();
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stops a reattach to another activity, which would leave the cached wrapper tied to the
        // previous one.
        Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            MyListFragment_GeneratedInjector component = (MyListFragment_GeneratedInjector) generatedComponent();
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the Hilt wrapper, so inflated views get the fragment's
        // wrapped context.
        return result.cloneInContext((Context) FragmentComponentManager.createContextWrapper(result, this));
    }

    public final void inject() {
        // Builds the wrapper only on the first call and records the fix flag for that same base
        // context.
        if (hiltContext == null) {
            hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the recorded flag is set; otherwise the wrapper is
        // returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        inject();
        return hiltContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked read is the fast path, and the locked recheck
        // prevents a second manager.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return (DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()));
    }
}
