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

import tv.evrodor.kartinatv.menu.fragment.MenuFragment;

/**
 * Base for MenuFragment. It supplies the wrapped context and a lazily built component, and a
 * subclass other than MenuFragment fails the cast in onAttach.
 */
public abstract class MenuFragmentBase extends BaseEpoxyFragment implements ComponentProvider {
    public ComponentContextWrapper hiltContext;
    public boolean contextInjected;
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created before the first component request. After that, the injected flag
        // skips the lookup on later attaches.
        inject();
        if (!injected) {
            injected = true;
            Object test = generatedComponent();
            MenuComponent component = (MenuComponent) test;
            MenuFragment fragment = (MenuFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        attachCalled = true;
        // Attaching again to a different activity than the wrapper's own fails this state check.
        ContextUtils.checkState(hiltContext == null || ComponentManager.unwrapActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            Object test = generatedComponent();
            MenuComponent component = (MenuComponent) test;
            MenuFragment fragment = (MenuFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater hands inflated views a context that refers back to this fragment.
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
        // Null only when the base context is null and contextInjected is false. Otherwise the
        // wrapper is built if needed.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        inject();
        return hiltContext;
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the lock give exactly one manager per fragment, even with
        // concurrent callers.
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
