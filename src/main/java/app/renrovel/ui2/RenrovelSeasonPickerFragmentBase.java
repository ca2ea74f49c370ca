package app.renrovel.ui2;

import N3.B2_2;

import R3.k_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.picker2.PickerDialogFragment;

import app.viewmodel.s0_2;

import l5.g_2;
import l5.l_2;

import tv.evrodor.kartinatv.vod.renrovel.fragment.RenrovelSeasonPickerFragment;

/**
 * Base for the season picker dialog; it keeps one wrapped context and one component manager per
 * instance.
 */
public abstract class RenrovelSeasonPickerFragmentBase extends PickerDialogFragment implements n5.b_2 {
    public l_2 componentContext;
    public boolean disableGetContextFix;
    public volatile g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;


    @Override
    public final void A(Context context) {
        super.A(context);
        ensureComponentContext();  // Ensure componentContext exists
        // The injected flag keeps a second attach callback from repeating the entry point lookup.
        if (!injected) { // Avoid repeated injection
            injected = true;
            RenrovelSeasonPickerFragmentEntryPoint entryPoint = (RenrovelSeasonPickerFragmentEntryPoint) b();
            RenrovelSeasonPickerFragment fragment = (RenrovelSeasonPickerFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void z(Activity activity) {
        f0_3 = true;
        l_2 componentContext1 = this.componentContext;
        // The first attach passes because no wrapper exists yet; re-attaching to another activity
        // throws with the given message.
        F4.b_2.r(componentContext1 == null || g_2.c(componentContext1) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();  // Ensure componentContext exists

        if (!injected) { // Avoid repeated injection
            injected = true;
            RenrovelSeasonPickerFragmentEntryPoint entryPoint = (RenrovelSeasonPickerFragmentEntryPoint) b();
            RenrovelSeasonPickerFragment fragment = (RenrovelSeasonPickerFragment) this;
            entryPoint.getClass();

        }
    }


    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Runs at most once per instance; both the wrapper and the flag come from the base
            // context at that moment.
            componentContext = new l_2(super.m(), this);
            disableGetContextFix = k_2.G(super.m());
        }
    }

    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater initialLayoutInflater = super.G(bundle);
        // Views inflated through this inflater get the wrapped context.
        return initialLayoutInflater.cloneInContext(new l_2(initialLayoutInflater, this));
    }

    @Override
    public final Object b() {
        if (componentManager == null) {
            // Lazy, thread-safe creation; the field is volatile so a published manager is seen
            // fully built.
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
        // Null comes back only while no base context exists and the flag was never set.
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
