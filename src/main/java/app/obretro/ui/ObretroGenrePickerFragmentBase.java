/*
 * Hilt base for the genre picker dialog, layered on PickerDialogFragment. A
 * FragmentComponentManager is created on first demand under a lock, and a FragmentContextWrapper
 * is built once from the host context. That wrapper backs getContext and layout inflation. Both
 * onAttach overloads call super first, then set up the wrapper, then run the injection block a
 * single time, tracked by injected.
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

import tv.evrodor.kartinatv.vod.obretro.fragment.ObretroGenrePickerFragment;

public abstract class ObretroGenrePickerFragmentBase extends PickerDialogFragment implements GeneratedComponentManager {
  public FragmentContextWrapper contextWrapper;
  public boolean hasBaseContext;

  /**
   * Volatile because generatedComponent checks it outside componentLock, and a plain field could
   * expose a partly built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the block runs and never cleared, so a later attach of the same instance skips
   * injection.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Whichever onAttach overload runs first does the injection, and the other one then skips it.
    if (!injected) {
      injected = true;
      // only the casts and the null check of the component remain here
      ObretroGenrePickerFragment_GeneratedInjector injector = (ObretroGenrePickerFragment_GeneratedInjector) generatedComponent();
      ObretroGenrePickerFragment fragment = (ObretroGenrePickerFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflation clones the inflater over a new wrapper, so views inflated here see the
    // fragment-scoped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked: the second test inside the lock stops two threads that both saw null from
    // each creating a manager.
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

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Must read super.getContext(): the override below calls this method, so using it here would
      // loop.
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated once, together with the first wrapper; later calls leave both fields as they
      // are.
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null only when the fragment has no base context and the fix is on; otherwise the wrapper is
    // returned, built now if needed.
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
    // The check passes when no wrapper exists yet or when the wrapper resolves to this same
    // activity; otherwise it throws IllegalStateException.
    Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // only the casts and the null check of the component remain here
      ObretroGenrePickerFragment_GeneratedInjector injector = (ObretroGenrePickerFragment_GeneratedInjector) generatedComponent();
      ObretroGenrePickerFragment fragment = (ObretroGenrePickerFragment) this;
      injector.getClass();
    }
  }
}
