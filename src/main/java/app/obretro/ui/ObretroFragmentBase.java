/*
 * Hilt base for the main fragment. It owns a lazily created FragmentComponentManager and a
 * FragmentContextWrapper built from the host context. getContext, onGetLayoutInflater and the
 * injection step all use these. Each onAttach overload runs super, then initContextWrapper, then a
 * one-time injection block, so the wrapper exists before anything asks for the component.
 * getDefaultViewModelProviderFactory wraps the superclass factory with Hilt's fragment factory.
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

import tv.evrodor.kartinatv.vod.obretro.fragment.ObretroFragment;

public abstract class ObretroFragmentBase extends BaseEpoxyFragment implements GeneratedComponentManager {
  public FragmentContextWrapper contextWrapper;
  public boolean hasBaseContext;

  /**
   * Read without the lock on the fast path, and volatile so that read sees a fully constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads, so injection runs once per instance however many attach
   * calls arrive.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // only the casts and the null check of the component remain here
      ObretroFragment_GeneratedInjector injector = (ObretroFragment_GeneratedInjector) generatedComponent();
      ObretroFragment fragment = (ObretroFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation gets a clone of the inflater over a wrapper made for this fragment, rather than
    // the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // super.getContext() is used because this class's getContext calls initContextWrapper and
      // would recurse.
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is sampled only when the wrapper is first built, and it decides whether
      // getContext may outlive the attachment.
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
    // Outside the lock: once the manager exists, each call delegates to it without synchronizing.
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Returns null only while detached with the fix enabled; otherwise it returns the wrapper,
    // creating it on demand.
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
    // Passes on the first attach, when no wrapper exists, and on reattach to the same activity; a
    // different activity throws IllegalStateException.
    Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // only the casts and the null check of the component remain here
      ObretroFragment_GeneratedInjector injector = (ObretroFragment_GeneratedInjector) generatedComponent();
      ObretroFragment fragment = (ObretroFragment) this;
      injector.getClass();
    }
  }
}
