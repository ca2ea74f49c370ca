/*
 * Hilt wiring for TVManageFragment on top of BaseEpoxyFragment: inflaters and context are wrapped
 * in Hilt's fragment context wrapper, the component manager is made lazily, and ViewModel creation
 * goes through Hilt's default factory. Both onAttach overloads build the wrapper before anything
 * else and fetch the generated component only on the first pass, guarded by injected. Because
 * getContext returns the wrapper, it also creates it if a caller asks for the context before
 * attach has done so.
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

import tv.evrodor.kartinatv.tv.fragment.TVManageFragment;
import tv.evrodor.kartinatv.tv.fragment.TVManageFragment_GeneratedInjector;

public abstract class TVManageFragmentHiltBase
        extends BaseEpoxyFragment
        implements GeneratedComponentManager {

   // Hilt fields
   public volatile FragmentComponentManager componentManager;
   /**
    * Lock used only while generatedComponent builds the manager.
    */
   public final Object componentLock = new Object();
   /**
    * Made from the host context on first need and kept afterwards; onAttach(Activity) rejects a
    * later attach to a different activity.
    */
   public FragmentContextWrapper componentContext;
   /**
    * Taken from FragmentGetContextFix together with the wrapper; true keeps getContext returning
    * the wrapper after detach.
    */
   public boolean disableGetContext;

   /**
    * Injection happens once, even though both onAttach methods reach this point.
    */
   public boolean injected = false;

   /**
    * The superclass call comes first so a host context is available for building the wrapper.
    */
   @Override public final void onAttach(Context context) {
      super.onAttach(context);
      initComponentContext();
      if (!injected) {
         injected = true;
         TVManageFragment_GeneratedInjector injector = (TVManageFragment_GeneratedInjector) generatedComponent();
         TVManageFragment fragment = (TVManageFragment) this;
         injector.getClass();
      }
   }

   @Override public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      // Cloning the inflater over a Hilt wrapper lets views inflated here see this fragment's
      // component.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   public final void initComponentContext() {
      if (componentContext == null) {
         // Only the first call sets these from the current host context; afterwards the null check
         // skips the block.
         componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      // The manager field is volatile, so this unlocked check plus the locked recheck build
      // exactly one manager even when threads race.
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
      // Wraps the superclass factory so Hilt-provided ViewModels can be created, with the
      // superclass factory as the fallback.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // Returns null once the host context is gone, unless disableGetContext is true, which keeps
      // handing out the old wrapper.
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
      // The wrapper from any earlier attach is checked against the new activity before
      // initComponentContext could create one; null means first attach and passes.
      FragmentContextWrapper contextWrapper = componentContext;
      Preconditions.checkState(
              contextWrapper == null
                      || FragmentComponentManager.findActivity(contextWrapper) == activity,
              "onAttach called multiple times with different Context! "
                      + "Hilt Fragments should not be retained.");
      initComponentContext();

      // When both overloads fire during one attach, the flag makes the component lookup happen
      // only once.
      if (!injected) {
         injected = true;
         TVManageFragment_GeneratedInjector injector = (TVManageFragment_GeneratedInjector) generatedComponent();
         TVManageFragment fragment = (TVManageFragment) this;
         injector.getClass();
      }
   }
}
