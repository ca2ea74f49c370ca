/*
 * Hilt base for the season picker dialog, built on PickerDialogFragment. A
 * FragmentComponentManager is created lazily under componentLock, and a FragmentContextWrapper
 * around the host context is built once. getContext and layout inflation both return or use that
 * wrapper. Each onAttach overload calls super, then initContextWrapper, then a one-time injection
 * block guarded by injected. ViewModel factories come from Hilt's default fragment factory
 * wrapping the superclass one.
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

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.picker2.PickerDialogFragment;

import tv.evrodor.kartinatv.vod.obretro.fragment.ObretroSeasonPickerFragment;

public abstract class ObretroSeasonPickerFragmentBase extends PickerDialogFragment implements GeneratedComponentManager {
  public FragmentContextWrapper contextWrapper;
  public boolean hasBaseContext;

  /**
   * Volatile so the unlocked null check in generatedComponent cannot see a manager before its
   * construction finishes.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards the injection block in both onAttach overloads, so it runs once per instance.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The first overload to reach this point does the injection, and any later attach call skips
    // it.
    if (!injected) {
      injected = true;
      // only the casts and the null check of the component remain here
      ObretroSeasonPickerFragment_GeneratedInjector injector = (ObretroSeasonPickerFragment_GeneratedInjector) generatedComponent();
      ObretroSeasonPickerFragment fragment = (ObretroSeasonPickerFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context is a wrapper built for this fragment, so views inflated here use the
    // fragment-scoped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Only one manager is ever created: the inner null check runs under the lock after the
          // unlocked one.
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

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext(), because the overridden getContext calls back into this method.
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, when the wrapper is first built; it decides whether getContext keeps answering
      // after detach.
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // While detached with the fix enabled this yields null; otherwise it returns the existing or a
    // newly built wrapper.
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
    // Rejects a reattach to a different activity with IllegalStateException, and allows the first
    // attach and reattach to the same activity.
    Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // only the casts and the null check of the component remain here
      ObretroSeasonPickerFragment_GeneratedInjector injector = (ObretroSeasonPickerFragment_GeneratedInjector) generatedComponent();
      ObretroSeasonPickerFragment fragment = (ObretroSeasonPickerFragment) this;
      injector.getClass();
    }
  }
}
