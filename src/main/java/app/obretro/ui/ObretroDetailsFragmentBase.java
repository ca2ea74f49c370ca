/*
 * Base for a fragment that hooks into Hilt. It lazily builds a FragmentComponentManager and wraps
 * the host context in a FragmentContextWrapper tied to this fragment, which getContext and layout
 * inflation then use. Both onAttach overloads call super first, then build the wrapper, then run
 * the injection block once, guarded by injected. ViewModel factories are routed through Hilt's
 * default fragment factory.
 */
package app.obretro.ui;

import N3.B2_2;

import R3.k_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.BaseEpoxyFragment;

import tv.evrodor.kartinatv.vod.obretro.fragment.ObretroDetailsFragment;

public abstract class ObretroDetailsFragmentBase extends BaseEpoxyFragment implements GeneratedComponentManager {
  /**
   * Built once by initContextWrapper and never reset here, so a later attach reuses it.
   */
  public FragmentContextWrapper contextWrapper;
  /**
   * True when FragmentGetContextFix is disabled; getContext then keeps returning the wrapper even
   * after super.getContext() turns null.
   */
  public boolean hasBaseContext;

  /**
   * Volatile so that the double-checked creation in generatedComponent hands other threads a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The flag limits this block to one run, even when both onAttach overloads run for one
    // fragment.
    if (!injected) {
      injected = true;
      // only the casts and the null check of the component remain here
      ObretroDetailsFragment_GeneratedInjector injector = (ObretroDetailsFragment_GeneratedInjector) generatedComponent();
      ObretroDetailsFragment fragment = (ObretroDetailsFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Reads super.getContext(), because the overridden getContext would call back into this
      // method.
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // With no base context and the fix enabled, null is returned instead of building a wrapper
    // over a null context.
    if (super.getContext()==null && !hasBaseContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    // The framework checks that super.onAttach ran (its mCalled flag).
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper already exists for a different activity, that
    // is, when this same instance is attached to a second host.
    Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // only the casts and the null check of the component remain here
      ObretroDetailsFragment_GeneratedInjector injector = (ObretroDetailsFragment_GeneratedInjector) generatedComponent();
      ObretroDetailsFragment fragment = (ObretroDetailsFragment) this;
      injector.getClass();
    }
  }
}
