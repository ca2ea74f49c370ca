/*
 * Injection base for SearchFragment. It lazily creates one FragmentComponentManager and wraps the
 * fragment's context so that getContext and inflated views see a wrapper tied to that component.
 * On attach, it runs a one-time check that the generated component and the fragment have the
 * expected types. contextWrapper is built once by inject, and componentManager is guarded by
 * componentLock. Both onAttach overloads call super before inject, so the base context exists when
 * the wrapper is made.
 */
package app.search2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.base.BaseEpoxyFragment;

import org.jetbrains.annotations.NotNull;

import tv.evrodor.kartinatv.search.fragment.SearchFragment;
import tv.evrodor.kartinatv.search.fragment.SearchFragment_GeneratedInjector;

public abstract class SearchFragmentBase extends BaseEpoxyFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext returns the wrapper even while the base context is null; it is read
     * from the base context only when the wrapper is first built.
     */
    public boolean skipContextWrap;

    @Override
    public final void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Runs after super.onAttach because inject reads super.getContext(), which is only set
        // once the fragment is attached.
        inject();

        if (!injected) {
            injected = true;
            // Only checks that the component and this fragment have the expected types
            SearchFragment_GeneratedInjector injector = (SearchFragment_GeneratedInjector) generatedComponent();
            SearchFragment fragment = (SearchFragment) this;
            // getClass() throws NullPointerException if the component is null, so this line also
            // checks that a component exists.
            injector.getClass();
        }
    }

    @NotNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context gives every view inflated by this fragment
        // the component-aware context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    public final void inject() {
        // The wrapper is built only once. Later calls do nothing, so a second attach keeps the
        // first wrapper, and the check in onAttach(Activity) compares that wrapper's activity with
        // the new one.
        if (this.contextWrapper == null) {
            Context s = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper((Context)s, this);
            this.skipContextWrap = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @NotNull
    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so only one manager is ever created even with
        // concurrent callers.
        if (this.componentManager == null)
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        return this.componentManager.generatedComponent();
    }

    @NotNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory so that injected view models can be
        // created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Before the first attach, skipContextWrap is still false, so this returns null instead of
        // building a wrapper around a null context.
        if (super.getContext() == null && !this.skipContextWrap)
            return null;
        inject();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(@NotNull Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // On a repeat attach, the existing wrapper must belong to the same activity; otherwise
        // checkState fails with the given message.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        inject();

        // The injected flag makes this check run once, whichever onAttach is called first.
        if (!this.injected) {
            this.injected = true;
            // Only checks that the component and this fragment have the expected types
            SearchFragment_GeneratedInjector injector = (SearchFragment_GeneratedInjector) generatedComponent();
            SearchFragment fragment = (SearchFragment) this;
            injector.getClass();
        }
    }
}
