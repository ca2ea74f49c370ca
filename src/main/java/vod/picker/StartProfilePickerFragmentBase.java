/*
 * Prepares the StartProfilePickerFragment dialog, built on PickerDialogFragment, at attach time.
 * Each onAttach overload makes the l5.l_2 context wrapper once, then runs the one-time cast of b()
 * and this. getContext answers with that wrapper instead of the host context, and
 * onGetLayoutInflater clones the inflater around a new l5.l_2. b() creates a single l5.g_2 lazily
 * under componentLock and returns its b() result.
 */
package vod.picker;

import N3.B2_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.picker2.PickerDialogFragment;

import tv.evrodor.kartinatv.vod.start.fragment.StartProfilePickerFragment;

public abstract class StartProfilePickerFragmentBase extends PickerDialogFragment
    implements n5.b_2 {
  public l5.l_2 fragmentContextWrapper;
  public boolean contextInitialized;
  /**
   * The volatile write publishes the instance, so the unsynchronized first check in b() never sees
   * a half-built object.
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
      // Fixed with the first wrapper; when true, getContext returns the wrapper even once
      // super.getContext() is null.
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
      // Set ahead of the casts, so each instance performs them once.
      injected = true;
      // Nothing is injected into this fragment; only the types are checked.
      StartProfilePickerFragment_GeneratedInjector component = (StartProfilePickerFragment_GeneratedInjector) b();
      StartProfilePickerFragment fragment = (StartProfilePickerFragment) this;
    }
  }

  @Deprecated
  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Read before ensureContextWrapper; null on a first attach, otherwise the wrapper from an
    // earlier attach that must resolve to the same activity.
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
