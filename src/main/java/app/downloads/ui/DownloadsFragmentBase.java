package app.downloads.ui;

import N3.B2_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseEpoxyFragment;
import tv.torrovo.downloads.DownloadsFragment;

/**
 * Base for DownloadsFragment. It wraps the host context in l5.l_2 and injects once, on whichever
 * attach callback runs first.
 */
public abstract class DownloadsFragmentBase extends BaseEpoxyFragment implements n5.b_2 {

    public volatile l5.g_2 componentManager;

    public l5.l_2 componentContext;
    public boolean hasComponentContext;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public DownloadsFragmentBase() {
        super();
    }

    @Override
    public void A(Context context) {
        super.A(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            DownloadsFragmentInjector component = (DownloadsFragmentInjector) b();
            DownloadsFragment fragment = (DownloadsFragment) this;
            // getClass() only forces a non-null component. No fields are injected into this
            // fragment.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater inflater = super.G(bundle);
        // Inflated views get a clone whose context is the l5.l_2 wrapper, not the plain host
        // context.
        return inflater.cloneInContext(new l5.l_2(inflater, this));
    }

    /**
     * The wrapper is created once and reused. hasComponentContext records R3.k_2.G for the base
     * context at that moment.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.m();
            componentContext = new l5.l_2(context, this);
            hasComponentContext = R3.k_2.G(super.m());
        }
    }

    @Override
    public final Object b() {
        // Same double-checked lazy creation as the other bases. The volatile field makes the
        // published manager visible to all threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new l5.g_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final f0.s0_2 e() {
        return B2_2.h0(this, super.e());
    }

    @Override
    public final Context m() {
        // Before attach, this returns null unless a wrapper was already recorded. Otherwise
        // callers always get the wrapper, never the raw context.
        if (super.m() == null && !hasComponentContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void z(Activity activity) {
        this.f0_3 = true;
        l5.l_2 context = this.componentContext;
        // Re-attaching to a different activity fails this check. The fragment must not be retained
        // across activity recreation.
        F4.b_2.r(context == null || l5.g_2.c(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Shared with A(Context). The injected flag keeps injection to one run when both attach
        // callbacks fire.
        if (!injected) {
            injected = true;
            DownloadsFragmentInjector component = (DownloadsFragmentInjector) b();
            DownloadsFragment fragment = (DownloadsFragment) this;
            component.getClass();
        }
    }
}
