package app.downloads.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseEpoxyFragment;
import tv.torrovo.downloads.DownloadsFragment;

/**
 * Base for DownloadsFragment. It wraps the host context in l5.l_2 and injects once, on whichever
 * attach callback runs first.
 */
public abstract class DownloadsFragmentBase extends BaseEpoxyFragment implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;

    public FragmentContextWrapper componentContext;
    public boolean hasComponentContext;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public DownloadsFragmentBase() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            DownloadsFragment_GeneratedInjector component = (DownloadsFragment_GeneratedInjector) generatedComponent();
            DownloadsFragment fragment = (DownloadsFragment) this;
            // getClass() only forces a non-null component. No fields are injected into this
            // fragment.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a clone whose context is the l5.l_2 wrapper, not the plain host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The wrapper is created once and reused. hasComponentContext records R3.k_2.G for the base
     * context at that moment.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked lazy creation as the other bases. The volatile field makes the
        // published manager visible to all threads.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, this returns null unless a wrapper was already recorded. Otherwise
        // callers always get the wrapper, never the raw context.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper context = this.componentContext;
        // Re-attaching to a different activity fails this check. The fragment must not be retained
        // across activity recreation.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Shared with A(Context). The injected flag keeps injection to one run when both attach
        // callbacks fire.
        if (!injected) {
            injected = true;
            DownloadsFragment_GeneratedInjector component = (DownloadsFragment_GeneratedInjector) generatedComponent();
            DownloadsFragment fragment = (DownloadsFragment) this;
            component.getClass();
        }
    }
}
