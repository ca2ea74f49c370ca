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
    implements dagger.hilt.internal.GeneratedComponentManager {
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
  public boolean contextInitialized;
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  /**
   * androidx Fragment.onAttach(Context) calls onAttach(Activity) for activity hosts. Both
   * overloads reach these guarded calls, and the second reach changes nothing.
   */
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
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /**
   * The host context must already be set by super.onAttach. Only the first call builds the wrapper
   * and sets contextInitialized.
   */
  public final void ensureContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null only when there is no host context and contextInitialized is false.
    if(super.getContext() != null || contextInitialized) {
      ensureContextWrapper();
      return fragmentContextWrapper;
    }
    return null;
  }

  @Override
  public final Object generatedComponent() {
    // One manager per fragment. The volatile field and the check inside the lock keep concurrent
    // callers from building two.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void injectIfNecessary() {
    if (!injected) {
      injected = true;
      // Nothing is injected into this fragment; only the types are checked.
      StartGenrePickerFragment_GeneratedInjector component = (StartGenrePickerFragment_GeneratedInjector) generatedComponent();
      StartGenrePickerFragment fragment = (StartGenrePickerFragment) this;
    }
  }

  @Deprecated
  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    final dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper fragmentContext = fragmentContextWrapper;
    // Holds on first attach, or when dagger.hilt.android.internal.managers.FragmentComponentManager.c of the current wrapper is the same activity
    // instance.
    dagger.hilt.internal.Preconditions.checkState(
        fragmentContext == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }
}
