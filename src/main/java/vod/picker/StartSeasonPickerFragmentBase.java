/*
 * Prepares the StartSeasonPickerFragment dialog, built on PickerDialogFragment, when it attaches.
 * Either onAttach overload creates the l5.l_2 context wrapper once and then makes the one-time
 * cast check of b() and this. getContext returns that wrapper, and onGetLayoutInflater clones the
 * inflater around a fresh l5.l_2. b() builds one l5.g_2 on demand with double-checked locking and
 * delegates to it, and the ViewModel factory comes from B2_2.h0.
 */
package vod.picker;

import N3.B2_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.picker2.PickerDialogFragment;

import tv.evrodor.kartinatv.vod.start.fragment.StartSeasonPickerFragment;

public abstract class StartSeasonPickerFragmentBase extends PickerDialogFragment
    implements n5.b_2 {
  public l5.l_2 fragmentContextWrapper;
  public boolean contextInitialized;
  /**
   * Volatile plus the recheck under componentLock, so racing first calls to b() still share one
   * instance.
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
      // Set only with the first wrapper; later lets getContext keep returning the wrapper after
      // the host context is cleared.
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
      // Set before b() runs, so a repeated attach skips the casts.
      injected = true;
      // Nothing is injected into this fragment; only the types are checked.
      StartSeasonPickerFragment_GeneratedInjector component = (StartSeasonPickerFragment_GeneratedInjector) b();
      StartSeasonPickerFragment fragment = (StartSeasonPickerFragment) this;
    }
  }

  @Deprecated
  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Captured before ensureContextWrapper, so a non-null value is an earlier wrapper that must
    // belong to this activity.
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
