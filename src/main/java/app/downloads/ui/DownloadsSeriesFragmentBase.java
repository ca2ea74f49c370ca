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
import tv.torrovo.downloads.DownloadsSeriesFragment;

/**
 * Base for DownloadsSeriesFragment, with the same context wrapping and one-time injection as
 * DownloadsFragmentBase.
 */
public abstract class DownloadsSeriesFragmentBase extends BaseEpoxyFragment implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper componentContext;
    public boolean hasComponentContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public DownloadsSeriesFragmentBase() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection so that b() and later m() calls see the wrapped
        // context.
        ensureComponentContext();
        if (!injected) {
            injected = true;
            DownloadsSeriesFragment_GeneratedInjector component = (DownloadsSeriesFragment_GeneratedInjector) generatedComponent();
            DownloadsSeriesFragment fragment = (DownloadsSeriesFragment) this;
            // getClass() only makes the component non-null. No fields are injected into this
            // fragment.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater resolve against the l5.l_2 wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentContext() {
        // Built once. Later calls reuse the same wrapper even if the base context changes.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazy, thread-safe creation. The volatile field lets the unlocked first check see a fully
        // built manager.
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
        // Returns null only while detached and with no wrapper recorded. Otherwise it always
        // returns the wrapper.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper context = componentContext;
        // Attaching again to another activity trips this check, so instances must not be retained.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The flag makes injection run once even when A and z both run.
        if (!injected) {
            injected = true;
            DownloadsSeriesFragment_GeneratedInjector component = (DownloadsSeriesFragment_GeneratedInjector) generatedComponent();
            DownloadsSeriesFragment fragment = (DownloadsSeriesFragment) this;
            component.getClass();
        }
    }
}
