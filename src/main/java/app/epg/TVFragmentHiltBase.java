/*
 * Hilt wiring for TVFragment on top of BaseEpoxyFragment. It wraps the fragment's context and
 * layout inflater in Hilt's fragment context wrapper, builds the component manager lazily and
 * routes the default ViewModel factory through Hilt. Either onAttach overload first builds the
 * context wrapper, then fetches the generated component once, guarded by the injected flag.
 * getContext hands out the wrapper instead of the host context and builds it on demand if it does
 * not exist yet.
 */
package app.epg;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseEpoxyFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import tv.evrodor.kartinatv.tv.fragment.TVFragment;
import tv.evrodor.kartinatv.tv.fragment.TVFragment_GeneratedInjector;

public abstract class TVFragmentHiltBase
        extends BaseEpoxyFragment
        implements GeneratedComponentManager {

   /**
    * Volatile so that a thread seeing a non-null value in the unlocked check of generatedComponent
    * also sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Built once from the host context and then kept, which is why onAttach(Activity) checks that a
    * later attach comes from the same activity.
    */
   public FragmentContextWrapper componentContext;
   /**
    * Read when the wrapper is built; when true, getContext still returns the wrapper after the
    * host context is gone.
    */
   public boolean disableGetContext;
   /**
    * Injection happens once, even though both onAttach methods reach this point.
    */
   public boolean injected = false;

   @Override public final void onAttach(Context context) {
      // The superclass runs first so the host context exists before the wrapper is made from it.
      super.onAttach(context);
      initComponentContext();
      if (!injected) {
         injected = true;
         TVFragment_GeneratedInjector injector = (TVFragment_GeneratedInjector) generatedComponent();
         TVFragment fragment = (TVFragment) this;
         injector.getClass();
      }
   }

   @Override public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      // Inflaters are cloned over a Hilt wrapper so views inflated by this fragment resolve
      // against the fragment's component.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   public final void initComponentContext() {
      if (componentContext == null) {
         // Both values come from the host context at this moment; later calls find the wrapper set
         // and change nothing.
         componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked creation: the lock is taken only while no manager exists, and the second
      // check stops two threads from each building one.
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
      // Hilt's factory is tried for ViewModel creation, with the superclass factory passed in as
      // the fallback.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // With no host context this returns null like a plain fragment, unless disableGetContext is
      // true, in which case the previously built wrapper is still returned.
      if (super.getContext() == null && !disableGetContext) {
         return null;
      }
      initComponentContext();
      return componentContext;
   }

   @Override
   public final void onAttach(Activity activity) {
      // marks the attach callback as handled
      super.onAttach(activity);
      // Read before initComponentContext so a wrapper from an earlier attach can be compared with
      // the new activity; on a first attach it is null and the check passes.
      FragmentContextWrapper contextWrapper = componentContext;
      Preconditions.checkState(
              contextWrapper == null
                      || FragmentComponentManager.findActivity(contextWrapper) == activity,
              "onAttach called multiple times with different Context! "
                      + "Hilt Fragments should not be retained.");
      initComponentContext();
      // Whichever overload runs second in the same attach finds the flag already set and skips
      // this block.
      if (!injected) {
         injected = true;
         TVFragment_GeneratedInjector injector = (TVFragment_GeneratedInjector) generatedComponent();
         TVFragment fragment = (TVFragment) this;
         injector.getClass();
      }
   }
}
