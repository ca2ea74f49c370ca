package app.search2;

import N3.B2_2;

import R3.k_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import app.viewmodel.s0_2;

import l5.g_2;
import l5.l_2;

import app.ui.base.BaseEpoxyFragment;

import org.jetbrains.annotations.NotNull;

import tv.evrodor.kartinatv.search.fragment.SearchFragment;

/**
 * Fragment base that creates its component lazily and hands out a wrapped context once attached.
 */
public abstract class SearchFragmentBase extends BaseEpoxyFragment implements n5.b_2 {
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public l_2 contextWrapper;
    public boolean skipContextWrap;

    @Override
    public final void A(@NotNull Context context) {
        super.A(context);
        inject();

        if (!injected) {
            injected = true;
            // Only checks that the component and this fragment have the expected types
            SearchFragmentInjector injector = (SearchFragmentInjector) b();
            SearchFragment fragment = (SearchFragment) this;
            injector.getClass();
        }
    }

    @NotNull
    @Override
    public final LayoutInflater G(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.G(savedInstanceState);
        return inflater.cloneInContext(
                new l_2(inflater, this)
        );
    }

    public final void inject() {
        if (this.contextWrapper == null) {
            Context s = super.m();
            this.contextWrapper = new l_2((Context)s, this);
            this.skipContextWrap = k_2.G(super.m());
        }
    }

    @NotNull
    @Override
    public final Object b() {
        // Double-checked locking on the volatile field, so only one g_2 is ever created even with
        // concurrent callers.
        if (this.componentManager == null)
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        return this.componentManager.b();
    }

    @NotNull
    @Override
    public final s0_2 e() {
        return B2_2.h0(this, super.e());
    }

    @Nullable
    @Override
    public final Context m() {
        // Returns null only before attach, unless skipContextWrap is already set.
        if (super.m() == null && !this.skipContextWrap)
            return null;
        inject();
        return this.contextWrapper;
    }

    @Override
    public final void z(@NotNull Activity activity) {
        this.f0_3 = true;
        Context context = this.contextWrapper;
        // A first attach passes because the wrapper is still null; later attaches must resolve to
        // the same activity.
        F4.b_2.r(context == null || g_2.c(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        inject();

        // The injected flag makes this check run once, whichever of A and z is called first.
        if (!this.injected) {
            this.injected = true;
            // Only checks that the component and this fragment have the expected types
            SearchFragmentInjector injector = (SearchFragmentInjector) b();
            SearchFragment fragment = (SearchFragment) this;
            injector.getClass();
        }
    }
}
