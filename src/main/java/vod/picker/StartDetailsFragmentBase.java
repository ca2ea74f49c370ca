/*
 * Prepares StartDetailsFragment when it attaches: either onAttach overload builds the l5.l_2
 * context wrapper once, then runs the one-time cast check in injectIfNecessary. getContext returns
 * that wrapper instead of the host context, and onGetLayoutInflater clones the inflater around a
 * new l5.l_2 built with this fragment. b() creates one l5.g_2 on first use and returns its b()
 * result.
 */
package vod.picker;

import N3.B2_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseEpoxyFragment;

import tv.evrodor.kartinatv.vod.start.fragment.StartDetailsFragment;

public abstract class StartDetailsFragmentBase extends BaseEpoxyFragment
    implements n5.b_2 {
  public l5.l_2 fragmentContextWrapper;
  public boolean contextInitialized;
  /**
   * Volatile so the unlocked read in b() sees a fully built instance; componentLock guards the
   * single creation.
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
      // Stored with the first wrapper; getContext uses it to keep returning the wrapper after the
      // host context becomes null.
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
      // Set first, so the casts run once per instance however often onAttach fires.
      injected = true;
      // Nothing is injected into this fragment; only the types are checked.
      StartDetailsFragment_GeneratedInjector component = (StartDetailsFragment_GeneratedInjector) b();
      StartDetailsFragment fragment = (StartDetailsFragment) this;
    }
  }

  @Deprecated
  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Read before ensureContextWrapper, so it is the wrapper from an earlier attach; on a first
    // attach it is null and the condition holds.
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
