package app.menu.fragments;

import N3.B2_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseEpoxyFragment;
import component.ComponentProvider;
import app.viewmodel.s0_2;
import hilt.ComponentContextWrapper;
import hilt.ComponentManager;
import util.ContextUtils;

import tv.evrodor.kartinatv.menu.fragment.AccountInfoFragment;

/**
 * Base for AccountInfoFragment. It supplies the wrapped context and a lazily built component, and
 * any subclass other than AccountInfoFragment fails the cast in onAttach.
 */
public abstract class AccountInfoFragmentBase extends BaseEpoxyFragment implements ComponentProvider {
    public ComponentContextWrapper hiltContext;
    public boolean contextInjected;
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // inject() comes before the flag check so the wrapper exists first. injected stays true,
        // so later attaches skip the component lookup.
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            Object test = generatedComponent();
            AccountInfoComponent component = (AccountInfoComponent) test;
            AccountInfoFragment fragment = (AccountInfoFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        attachCalled = true;
        // A second attach must use the same activity as the existing wrapper, or the state check
        // fails.
        ContextUtils.checkState(hiltContext == null || ComponentManager.unwrapActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            Object test = generatedComponent();
            AccountInfoComponent component = (AccountInfoComponent) test;
            AccountInfoFragment fragment = (AccountInfoFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment receive a context that wraps its inflater and refers
        // back to this fragment.
        return result.cloneInContext(new ComponentContextWrapper(result, this));
    }

    public final void inject() {
        if (hiltContext == null) {
            hiltContext = new ComponentContextWrapper(super.getContext(), this);
            contextInjected = R3.k_2.G(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only while detached and contextInjected is false. Otherwise the wrapper is created
        // on demand.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        inject();
        return hiltContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field ensures one manager per fragment across
        // threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final s0_2 getDefaultViewModelProviderFactory() {
        return (B2_2.h0(this, super.getDefaultViewModelProviderFactory()));
    }
}
