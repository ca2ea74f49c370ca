/*
 * Base for IviSeasonPickerFragment that attaches a lazily created component to the picker dialog.
 * The first call to either onAttach overload builds the wrapped context and performs the one-time
 * injection step. generatedComponent creates the ComponentManager under componentManagerLock on
 * first use. getContext and the layout inflater return contexts that wrap this fragment.
 */
package app.vod.ui;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.picker2.PickerDialogFragment;
import checks.ContextUtils;
import components.ComponentManager;
import components.ContextWrapper;
import providers.ComponentProvider;
import util.ResultKt;

import tv.evrodor.kartinatv.vod.ivi.fragment.IviSeasonPickerFragment;

public abstract class IviSeasonPickerFragmentBase extends PickerDialogFragment implements ComponentProvider {

    public ContextWrapper componentContext;

    /**
     * Set once, together with componentContext, from ResultKt.isValidContext on the host context
     * of that moment.
     */
    public boolean contextValid;

    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Makes injection happen only once, even when both onAttach overloads run or attach repeats.
     */
    public boolean injected = false;

    /**
     * The cast to IviSeasonPickerFragment throws ClassCastException if a different subclass
     * extends this base.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        IviSeasonPickerFragment_GeneratedInjector component = (IviSeasonPickerFragment_GeneratedInjector) generatedComponent();
        // the cast checks that this base belongs to its concrete fragment
        IviSeasonPickerFragment fragment = (IviSeasonPickerFragment) this;
        // A null component makes getClass() throw NullPointerException here.
        component.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a ContextWrapper over the parent inflater and this fragment instead
        // of the plain host context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: only the first callers take the lock, and
        // the inner test ensures a single ComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Skipped once the wrapper exists, so the first host context seen decides both the wrapper
        // and contextValid.
        if (this.componentContext == null) {
            this.componentContext = new ContextWrapper(super.getContext(), this);
            this.contextValid = ResultKt.isValidContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Gives null only if there is no host context and contextValid is false; for example, a
        // detached fragment whose earlier context was valid still gets its wrapper.
        if (super.getContext() == null && !this.contextValid) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        // The framework checks that super.onAttach ran (its mCalled flag).
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails via checkState when a fragment that already has a wrapper is attached to a
        // different activity.
        ContextUtils.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        IviSeasonPickerFragment_GeneratedInjector component = (IviSeasonPickerFragment_GeneratedInjector) generatedComponent();
        // the cast checks that this base belongs to its concrete fragment
        IviSeasonPickerFragment fragment = (IviSeasonPickerFragment) this;
        component.getClass();
    }
}
