/*
 * Hilt base fragment. It wraps the host context in a FragmentContextWrapper once and creates the
 * FragmentComponentManager lazily under a lock. It runs a one-time injection step on whichever
 * onAttach overload comes first. getContext, the layout inflater and the default ViewModel factory
 * are all routed through Hilt, so views and ViewModels created by the fragment see the wrapped
 * context.
 */
package fragment.hilt;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseEpoxyFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import tv.evrodor.kartinatv.account.fragment.AuthorizationFragment;
import tv.evrodor.kartinatv.account.fragment.AuthorizationFragment_GeneratedInjector;

public abstract class InjectableFragment extends BaseEpoxyFragment implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager from
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads, so the injection block runs only once even when both are
     * called.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeInjector();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts check the component and fragment types.
            AuthorizationFragment_GeneratedInjector injector = (AuthorizationFragment_GeneratedInjector) generatedComponent();
            AuthorizationFragment fragment = (AuthorizationFragment) this;
        }
    }

    /**
     * Created once in initializeInjector and kept across later attaches.
     */
    public FragmentContextWrapper injectorContext;

    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext returns
     * the wrapper even while the base context is null.
     */
    public boolean isHiltContext;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context makes inflated views resolve Hilt's
        // context instead of the plain one.
        return inflater.cloneInContext((Context)(FragmentComponentManager.createContextWrapper(inflater, this)));
    }

    public final void initializeInjector() {
        // The null check makes this idempotent; it must run after attach, because before that
        // super.getContext() has no host.
        if (this.injectorContext == null) {
            Context context = super.getContext();
            this.injectorContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock on the common path, and the
        // locked recheck stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment is detached and the flag is false; otherwise it
        // ensures the wrapper exists and returns it.
        if (super.getContext() != null || this.isHiltContext) {
            this.initializeInjector();
            return (Context)this.injectorContext;
        } else {
            return null;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        // Flags the lifecycle callback as handled.
        super.onAttach(activity);
        FragmentContextWrapper context = this.injectorContext;
        // findActivity unwraps the saved wrapper, so a second attach to a different activity
        // clears sameActivity; on a first attach the wrapper is still null and the check passes.
        if (context != null && FragmentComponentManager.findActivity((Context)context) != activity) {
            sameActivity = false;
        }

        // Preconditions.checkState throws IllegalStateException with this message when the
        // activities differ, before any state is touched.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeInjector();
        if (!this.injected) {
            this.injected = true;
            AuthorizationFragment_GeneratedInjector injector = (AuthorizationFragment_GeneratedInjector) generatedComponent();
            AuthorizationFragment fragment = (AuthorizationFragment) this;
        }
    }
}
