/*
 * Base for a Hilt-injected fragment whose component is cast to the SettingsFragment injector type.
 * On attach it creates a single FragmentContextWrapper over the host context and looks up the
 * component through a FragmentComponentManager that is made on first demand. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory all pass through that wrapper or
 * component, keeping a subclass's views and view models on one graph. hiltContext is valid only
 * after inject, which the attach callbacks and getContext invoke before use.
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

import tv.evrodor.kartinatv.menu.fragment.SettingsFragment;
import tv.evrodor.kartinatv.menu.fragment.SettingsFragment_GeneratedInjector;

public abstract class SettingsFragmentBase extends BaseEpoxyFragment implements GeneratedComponentManager {
    public FragmentContextWrapper hiltContext;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards the one-time construction of componentManager. The volatile field makes the finished
     * manager visible to later unlocked reads.
     */
    public final Object componentLock = new Object();

    /**
     * Set on the first attach, so the component is fetched once per instance no matter how many
     * onAttach overloads fire.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            SettingsFragment_GeneratedInjector component = (SettingsFragment_GeneratedInjector) generatedComponent();
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached to another activity than its cached wrapper was made
        // for, since the wrapper would keep pointing at the old activity.
        Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            SettingsFragment_GeneratedInjector component = (SettingsFragment_GeneratedInjector) generatedComponent();
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto the Hilt wrapper, so views inflated through it get the
        // fragment's wrapped context.
        return result.cloneInContext((Context) FragmentComponentManager.createContextWrapper(result, this));
    }

    public final void inject() {
        // The first call fixes both the wrapper and the fix flag. Later calls change neither.
        if (hiltContext == null) {
            hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While the base context is null, null is returned unless the flag from inject is set; in
        // that case the existing wrapper is handed out.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        inject();
        return hiltContext;
    }

    @Override
    public final Object generatedComponent() {
        // Skips the lock once the manager exists, and rechecks inside the lock so that only one
        // manager is ever built.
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
