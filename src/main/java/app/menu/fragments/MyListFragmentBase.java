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

import tv.evrodor.kartinatv.menu.fragment.MyListFragment;

/**
 * Base for MyListFragment. It supplies the wrapped context and a lazily built component, and a
 * subclass other than MyListFragment fails the cast in onAttach.
 */
public abstract class MyListFragmentBase extends BaseEpoxyFragment implements ComponentProvider {
    public ComponentContextWrapper hiltContext;
    public boolean contextInjected;
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before generatedComponent is called. The injected flag keeps the
        // lookup to the first attach.
        inject();
        if (!injected) {
            injected = true;
            Object test = generatedComponent();
            MyListComponent component = (MyListComponent) test;
            MyListFragment fragment = (MyListFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        attachCalled = true;
        // Re-attach is accepted only for the activity the wrapper already holds.
        ContextUtils.checkState(hiltContext == null || ComponentManager.unwrapActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            Object test = generatedComponent();
            MyListComponent component = (MyListComponent) test;
            MyListFragment fragment = (MyListFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapping this fragment's inflater, which gives them
        // access to its component.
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
        // Returns null only while detached with contextInjected false. In every other case the
        // wrapper is created and returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        inject();
        return hiltContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so at most one manager is ever built.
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
