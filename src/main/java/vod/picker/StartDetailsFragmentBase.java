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
    implements dagger.hilt.internal.GeneratedComponentManager {
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
  public boolean contextInitialized;
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  /**
   * androidx Fragment.onAttach(Context) also calls onAttach(Activity) when an activity hosts the
   * fragment, so both overloads run. The null check and the injected flag make the second pass a
   * no-op.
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
   * Must run after super.onAttach so the host context exists. Later calls keep the first wrapper
   * and flag.
   */
  public final void ensureContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // While contextInitialized is true, the wrapper is returned even after the host context goes
    // null.
    if(super.getContext() != null || contextInitialized) {
      ensureContextWrapper();
      return fragmentContextWrapper;
    }
    return null;
  }

  @Override
  public final Object generatedComponent() {
    // volatile plus the second check give one manager per fragment across threads.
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
      StartDetailsFragment_GeneratedInjector component = (StartDetailsFragment_GeneratedInjector) generatedComponent();
      StartDetailsFragment fragment = (StartDetailsFragment) this;
    }
  }

  @Deprecated
  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    final dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper fragmentContext = fragmentContextWrapper;
    // True on first attach, or when dagger.hilt.android.internal.managers.FragmentComponentManager.c of the existing wrapper is this very activity.
    dagger.hilt.internal.Preconditions.checkState(
        fragmentContext == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }
}
