/*
 * Base for a Hilt-injected fragment whose component is cast to the AccountInfoFragment injector
 * type. On attach it wraps the host context once in a FragmentContextWrapper and fetches the
 * component from a FragmentComponentManager that is built lazily. getContext, onGetLayoutInflater
 * and the ViewModel factory then all go through that wrapper or component, so a subclass's views
 * and view models share one Hilt graph. inject must run before hiltContext is read, so both attach
 * callbacks and getContext call it first.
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

import tv.evrodor.kartinatv.menu.fragment.AccountInfoFragment;
import tv.evrodor.kartinatv.menu.fragment.AccountInfoFragment_GeneratedInjector;

public abstract class AccountInfoFragmentBase extends BaseEpoxyFragment implements GeneratedComponentManager {
    public FragmentContextWrapper hiltContext;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards the first creation of componentManager. Together with the volatile field, it makes
     * generatedComponent build the manager only once, even when calls run at the same time.
     */
    public final Object componentLock = new Object();

    /**
     * Set on the first attach, so the component lookup below runs once per instance even if both
     * onAttach overloads fire.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            AccountInfoFragment_GeneratedInjector component = (AccountInfoFragment_GeneratedInjector) generatedComponent();
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached to a different activity than the one its cached
        // wrapper was built on, because that wrapper would still point at the old activity.
        Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            AccountInfoFragment_GeneratedInjector component = (AccountInfoFragment_GeneratedInjector) generatedComponent();
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a Hilt wrapper, so views inflated through it get this
        // fragment's wrapped context.
        return result.cloneInContext((Context) FragmentComponentManager.createContextWrapper(result, this));
    }

    public final void inject() {
        // Only the first call builds the wrapper. Later calls keep it even if the base context has
        // changed since then.
        if (hiltContext == null) {
            hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach the base context is null, so null is returned unless the
        // flag saved by inject is set.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        inject();
        return hiltContext;
    }

    @Override
    public final Object generatedComponent() {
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
