/*
 * Base for a Hilt-injected fragment whose component is cast to the MenuFragment injector type.
 * Attaching builds one FragmentContextWrapper around the host context and reads the component from
 * a FragmentComponentManager created on first use. The overridden getContext, onGetLayoutInflater
 * and ViewModel factory route through that wrapper or component, so the subclass's views and view
 * models use the same graph. hiltContext is filled by inject, which both attach callbacks and
 * getContext call before reading it.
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

import tv.evrodor.kartinatv.menu.fragment.MenuFragment;
import tv.evrodor.kartinatv.menu.fragment.MenuFragment_GeneratedInjector;

public abstract class MenuFragmentBase extends BaseEpoxyFragment implements GeneratedComponentManager {
    public FragmentContextWrapper hiltContext;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock for the one-time creation of componentManager. The volatile field lets readers skip
     * this lock once the manager exists.
     */
    public final Object componentLock = new Object();

    /**
     * Becomes true on the first attach, so the component is fetched only once even if both
     * onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            MenuFragment_GeneratedInjector component = (MenuFragment_GeneratedInjector) generatedComponent();
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if the activity differs from the one behind the existing wrapper, because the
        // cached wrapper would still refer to the earlier activity.
        Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            MenuFragment_GeneratedInjector component = (MenuFragment_GeneratedInjector) generatedComponent();
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflation through this clone uses the Hilt wrapper as the views' context.
        return result.cloneInContext((Context) FragmentComponentManager.createContextWrapper(result, this));
    }

    public final void inject() {
        // The wrapper is built once and kept. The fix flag is read from the same base context at
        // that moment.
        if (hiltContext == null) {
            hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A null base context returns null here unless the stored flag is set, in which case the
        // wrapper is returned even while detached.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        inject();
        return hiltContext;
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking on every call, and the inner check stops two threads from
        // each creating a manager.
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
