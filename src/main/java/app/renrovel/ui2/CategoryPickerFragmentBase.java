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

import tv.evrodor.kartinatv.vod.renrovel.fragment.RenrovelCategoryPickerFragment;

/**
 * Base for the category picker dialog; keeps one wrapped context and one component manager per
 * fragment instance.
 */
public abstract class CategoryPickerFragmentBase extends PickerDialogFragment implements n5.b_2 {
    public l_2 componentContext;
    public boolean disableGetContextFix;
    public volatile g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;


    @Override
    public final void A(Context context) {
        super.A(context);
        ensureComponentContext();  // Ensure componentContext exists
        // Both attach callbacks can run for one attach, so this flag makes the entry point lookup
        // happen once.
        if (!injected) { // Avoid repeated injection
            injected = true;
            CategoryPickerFragmentEntryPoint entryPoint = (CategoryPickerFragmentEntryPoint) b();
            RenrovelCategoryPickerFragment fragment = (RenrovelCategoryPickerFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void z(Activity activity) {
        f0_3 = true;
        l_2 componentContext1 = this.componentContext;
        // A first attach always passes; a later attach throws unless it targets the activity the
        // cached context already wraps.
        F4.b_2.r(componentContext1 == null || g_2.c(componentContext1) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();  // Ensure componentContext exists

        if (!injected) { // Avoid repeated injection
            injected = true;
            CategoryPickerFragmentEntryPoint entryPoint = (CategoryPickerFragmentEntryPoint) b();
            RenrovelCategoryPickerFragment fragment = (RenrovelCategoryPickerFragment) this;
            entryPoint.getClass();

        }
    }


    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Built once and then reused; the flag is read from the same base context at the same
            // moment.
            componentContext = new l_2(super.m(), this);
            disableGetContextFix = k_2.G(super.m());
        }
    }

    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater initialLayoutInflater = super.G(bundle);
        // The inflater is cloned so that views inflated here see the wrapped context, not the bare
        // one.
        return initialLayoutInflater.cloneInContext(new l_2(initialLayoutInflater, this));
    }

    @Override
    public final Object b() {
        if (componentManager == null) {
            // Double-checked locking: the volatile field lets other threads see a fully built
            // manager, and at most one is created.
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
        // With no base context, null is returned unless the flag was set earlier, in which case
        // the cached wrapper keeps being returned.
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
