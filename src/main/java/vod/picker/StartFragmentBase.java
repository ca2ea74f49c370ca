/*
 * Prepares StartFragment on attach: each onAttach overload creates the l5.l_2 wrapper around the
 * host context once, then casts b() and this to their expected types a single time. getContext
 * hands out the wrapper whenever the host context exists or the stored flag is set, and
 * onGetLayoutInflater clones the inflater around a fresh l5.l_2. b() lazily builds one l5.g_2
 * under componentLock and returns its b() result.
 */
package vod.picker;

import N3.B2_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseEpoxyFragment;

import tv.evrodor.kartinatv.vod.start.fragment.StartFragment;

public abstract class StartFragmentBase extends BaseEpoxyFragment implements
    n5.b_2 {
  public l5.l_2 fragmentContextWrapper;
  public boolean contextInitialized;
  /**
   * Volatile together with the recheck inside the synchronized block, so concurrent first calls to
   * b() still create a single instance.
   */
  public volatile l5.g_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(
        new l5.l_2(layoutInflater, this));
  }

  public final void ensureContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = new l5.l_2(super.getContext(), this);
      // Computed once from the first host context; when true, getContext returns the wrapper even
      // after super.getContext() becomes null.
      contextInitialized = R3.k_2.G(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if(super.getContext() != null || contextInitialized) {
      ensureContextWrapper();
      return fragmentContextWrapper;
    }
    return null;
  }

  @Override
  public final Object b() {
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return B2_2.h0(this, super.getDefaultViewModelProviderFactory());
  }

  private void injectIfNecessary() {
    if (!injected) {
      // Flipped before the casts, so later attaches skip them.
      injected = true;
      // Nothing is injected into this fragment; only the types are checked.
      StartFragment_GeneratedInjector component = (StartFragment_GeneratedInjector) b();
      StartFragment fragment = (StartFragment) this;
    }
  }

  @Deprecated
  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Captured before ensureContextWrapper runs, so a non-null value comes from an earlier attach
    // and must map back to the same activity.
    final l5.l_2 fragmentContext = fragmentContextWrapper;
    F4.b_2.r(
        fragmentContext == null
            || l5.g_2.c(fragmentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }
}
