package app.obretro.ui;

import N3.B2_2;

import R3.k_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.util.ContextUtils;

import app.viewmodel.s0_2;

import l5.l_2;

import app.component.ComponentProvider;

import app.hilt.ComponentManager;

import app.picker2.PickerDialogFragment;

import tv.evrodor.kartinatv.vod.obretro.fragment.ObretroGenrePickerFragment;

/**
 * Both onAttach overloads may run for one attach. The injected flag keeps the injection block to
 * one pass per instance, and nothing resets it.
 */
public abstract class ObretroGenrePickerFragmentBase extends PickerDialogFragment implements ComponentProvider {
  public l_2 contextWrapper;
  public boolean hasBaseContext;

  /**
   * volatile lets a thread that skips the lock still see a completely constructed manager.
   */
  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    // super.onAttach goes first so the wrapper is built from a non-null super context.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // only the casts and the null check of the component remain here
      ObretroGenrePickerFragment_GeneratedInjector injector = (ObretroGenrePickerFragment_GeneratedInjector) getComponent();
      ObretroGenrePickerFragment fragment = (ObretroGenrePickerFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a new clone each time and leaves the superclass inflater unchanged.
    return inflater.cloneInContext(new l_2(inflater, this));
  }

  @Override
  public final Object getComponent() {
    // Double-checked locking means one ComponentManager per fragment, however many threads call
    // this.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.getComponent();
  }

  @Override
  public final s0_2 e() {
    return B2_2.h0(this, super.e());
  }

  public final void initContextWrapper() {
    // Built once. After that, wrapper and hasBaseContext stay fixed for the life of the instance,
    // even across reattaches.
    if (contextWrapper == null) {
      contextWrapper = new l_2(super.getContext(), this);
      hasBaseContext = k_2.G(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only if both the super context and hasBaseContext are missing. Otherwise the
    // wrapper is returned.
    if (super.getContext()==null && !hasBaseContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    // Marks called itself; super.onAttach(Activity) is not invoked.
    called = true;
    // Fails when the wrapper was made for another activity, for example when a retained instance
    // is reattached.
    ContextUtils.require(
            contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // only the casts and the null check of the component remain here
      ObretroGenrePickerFragment_GeneratedInjector injector = (ObretroGenrePickerFragment_GeneratedInjector) getComponent();
      ObretroGenrePickerFragment fragment = (ObretroGenrePickerFragment) this;
      injector.getClass();
    }
  }
}
