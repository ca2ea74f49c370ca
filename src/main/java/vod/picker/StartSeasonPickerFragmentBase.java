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
    implements dagger.hilt.internal.GeneratedComponentManager {
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
  public boolean contextInitialized;
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  /**
   * Because super.onAttach calls onAttach(Activity) for activity hosts, these steps run twice per
   * attach. Both are guarded against repeats.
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
   * Depends on super.onAttach having set the host. The wrapper and contextInitialized are fixed by
   * the first call only.
   */
  public final void ensureContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // A set contextInitialized keeps returning the wrapper once the fragment has lost its host
    // context.
    if(super.getContext() != null || contextInitialized) {
      ensureContextWrapper();
      return fragmentContextWrapper;
    }
    return null;
  }

  @Override
  public final Object generatedComponent() {
    // volatile guarantees that a manager published by one thread is seen whole by others. The
    // inner check prevents a second instance.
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
      StartSeasonPickerFragment_GeneratedInjector component = (StartSeasonPickerFragment_GeneratedInjector) generatedComponent();
      StartSeasonPickerFragment fragment = (StartSeasonPickerFragment) this;
    }
  }

  @Deprecated
  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    final dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper fragmentContext = fragmentContextWrapper;
    // Satisfied on the first attach, or when dagger.hilt.android.internal.managers.FragmentComponentManager.c of the stored wrapper equals this activity
    // by reference.
    dagger.hilt.internal.Preconditions.checkState(
        fragmentContext == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }
}
