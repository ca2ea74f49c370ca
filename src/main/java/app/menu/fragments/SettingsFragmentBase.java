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

import tv.evrodor.kartinatv.menu.fragment.SettingsFragment;

/**
 * Base for SettingsFragment. It supplies the wrapped context and a lazily built component, and a
 * subclass other than SettingsFragment fails the cast in onAttach.
 */
public abstract class SettingsFragmentBase extends BaseEpoxyFragment implements ComponentProvider {
    public ComponentContextWrapper hiltContext;
    public boolean contextInjected;
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // inject() first so the wrapper is ready. The injected flag then skips the component
        // lookup on any later attach.
        inject();
        if (!injected) {
            injected = true;
            Object test = generatedComponent();
            SettingsComponent component = (SettingsComponent) test;
            SettingsFragment fragment = (SettingsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        attachCalled = true;
        // A different activity on re-attach fails this check. Only the wrapper's own activity
        // passes.
        ContextUtils.checkState(hiltContext == null || ComponentManager.unwrapActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            Object test = generatedComponent();
            SettingsComponent component = (SettingsComponent) test;
            SettingsFragment fragment = (SettingsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater clone's context refers back to this fragment, so inflated views can reach
        // its component.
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
        // Null only while the base context is null and contextInjected is false. Otherwise the
        // wrapper is built on demand.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        inject();
        return hiltContext;
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field with a locked second check ensures a single manager even under
        // concurrent first calls.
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
