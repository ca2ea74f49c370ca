package app.renrovel.ui2;

import N3.B2_2;

import R3.k_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseEpoxyFragment;

import app.viewmodel.s0_2;

import l5.g_2;
import l5.l_2;

import tv.evrodor.kartinatv.vod.renrovel.fragment.RenrovelDetailsFragment;

/**
 * Base for the details screen; it holds the same wrapped context and lazily built component
 * manager as the other fragment bases.
 */
public abstract class RenrovelDetailsFragmentBase extends BaseEpoxyFragment implements n5.b_2 {
    public l_2 componentContext;
    public boolean disableGetContextFix;
    public volatile g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;


    @Override
    public final void A(Context context) {
        super.A(context);
        ensureComponentContext();  // Ensure componentContext exists
        // Attach work can reach here from either callback, and the flag limits the entry point
        // lookup to the first one.
        if (!injected) { // Avoid repeated injection
            injected = true;
            RenrovelDetailsFragmentEntryPoint entryPoint = (RenrovelDetailsFragmentEntryPoint) b();
            RenrovelDetailsFragment fragment = (RenrovelDetailsFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void z(Activity activity) {
        f0_3 = true;
        l_2 componentContext1 = this.componentContext;
        // The check throws when the fragment is re-attached to a different activity than the one
        // the existing wrapper was built from.
        F4.b_2.r(componentContext1 == null || g_2.c(componentContext1) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();  // Ensure componentContext exists

        if (!injected) { // Avoid repeated injection
            injected = true;
            RenrovelDetailsFragmentEntryPoint entryPoint = (RenrovelDetailsFragmentEntryPoint) b();
            RenrovelDetailsFragment fragment = (RenrovelDetailsFragment) this;
            entryPoint.getClass();

        }
    }


    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Created only while null, so the wrapper and the flag are fixed from the first base
            // context seen.
            componentContext = new l_2(super.m(), this);
            disableGetContextFix = k_2.G(super.m());
        }
    }

    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater initialLayoutInflater = super.G(bundle);
        return initialLayoutInflater.cloneInContext(new l_2(initialLayoutInflater, this));
    }

    @Override
    public final Object b() {
        // The volatile read outside the lock skips locking once the manager exists; the second
        // check inside stops two threads each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final Context m() {
        // Returns null before attach unless the flag is set; otherwise it makes sure the wrapper
        // exists and returns it.
        if (null == super.m() && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final s0_2 e() {
        return B2_2.h0(this, super.e());
    }

}
