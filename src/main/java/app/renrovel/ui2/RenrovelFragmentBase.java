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

import tv.evrodor.kartinatv.vod.renrovel.fragment.RenrovelFragment;

/**
 * Base for the main list screen; attach, context and inflater handling match the other fragment
 * bases.
 */
public abstract class RenrovelFragmentBase extends BaseEpoxyFragment implements n5.b_2 {
    public l_2 componentContext;
    public boolean disableGetContextFix;
    public volatile g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;


    @Override
    public final void A(Context context) {
        super.A(context);
        ensureComponentContext();  // Ensure componentContext exists
        // The entry point is looked up once per instance, whichever attach callback arrives first.
        if (!injected) { // Avoid repeated injection
            injected = true;
            RenrovelFragmentEntryPoint entryPoint = (RenrovelFragmentEntryPoint) b();
            RenrovelFragment fragment = (RenrovelFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void z(Activity activity) {
        f0_3 = true;
        l_2 componentContext1 = this.componentContext;
        // Only a null wrapper or one built for this same activity passes; any other activity
        // throws.
        F4.b_2.r(componentContext1 == null || g_2.c(componentContext1) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();  // Ensure componentContext exists

        if (!injected) { // Avoid repeated injection
            injected = true;
            RenrovelFragmentEntryPoint entryPoint = (RenrovelFragmentEntryPoint) b();
            RenrovelFragment fragment = (RenrovelFragment) this;
            entryPoint.getClass();

        }
    }


    public final void ensureComponentContext() {
        if (componentContext == null) {
            // The flag is computed together with the wrapper and is never refreshed afterwards.
            componentContext = new l_2(super.m(), this);
            disableGetContextFix = k_2.G(super.m());
        }
    }

    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater initialLayoutInflater = super.G(bundle);
        // The clone carries the wrapped context into every view this fragment inflates.
        return initialLayoutInflater.cloneInContext(new l_2(initialLayoutInflater, this));
    }

    @Override
    public final Object b() {
        if (componentManager == null) {
            // Guarded by componentManagerLock so that concurrent first calls share a single
            // manager.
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
        // A missing base context yields null unless the flag was already set.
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
