/*
 * Prepares the StartGenrePickerFragment dialog, built on PickerDialogFragment, when it attaches.
 * Both onAttach overloads create the l5.l_2 context wrapper once and then make the one-time cast
 * check. getContext returns that wrapper, and onGetLayoutInflater clones the inflater with a fresh
 * l5.l_2 tied to this dialog. b() builds one l5.g_2 on first call, using double-checked locking,
 * and delegates to it. The ViewModel factory is the superclass default passed through B2_2.h0.
 */
package vod.picker;

import N3.B2_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.picker2.PickerDialogFragment;

import tv.evrodor.kartinatv.vod.start.fragment.StartGenrePickerFragment;

public abstract class StartGenrePickerFragmentBase extends PickerDialogFragment
    implements n5.b_2 {
  public l5.l_2 fragmentContextWrapper;
  public boolean contextInitialized;
  /**
   * Null until the first b() call; volatile so a thread that skips the lock still sees the
   * finished instance.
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
      // Evaluated only when the wrapper is first made; getContext uses it to keep returning the
      // wrapper after the host context is gone.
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
      // Marked before b() is called, so a repeated attach cannot run the casts a second time.
      injected = true;
      // Nothing is injected into this fragment; only the types are checked.
      StartGenrePickerFragment_GeneratedInjector component = (StartGenrePickerFragment_GeneratedInjector) b();
      StartGenrePickerFragment fragment = (StartGenrePickerFragment) this;
    }
  }

  @Deprecated
  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Taken before ensureContextWrapper, so a non-null value is from a previous attach and must
    // resolve to this activity.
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
