package app.epg;

import N3.B2_2;

import R3.k_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseEpoxyFragment;

import app.viewmodel.s0_2;

import l5.l_2;

import tv.evrodor.kartinatv.tv.fragment.TVFragment;

public abstract class TVFragmentHiltBase
        extends BaseEpoxyFragment
        implements n5.b_2 {

   public volatile l5.g_2 componentManager;
   public final Object componentLock = new Object();
   public l_2 componentContext;
   public boolean disableGetContext;
   /**
    * Injection happens once, even though both A and z reach this point.
    */
   public boolean injected = false;

   @Override public final void A(Context context) {
      super.A(context);
      initComponentContext();
      if (!injected) {
         injected = true;
         LinksCompanion injector = (LinksCompanion) b();
         TVFragment fragment = (TVFragment) this;
         injector.getClass();
      }
   }

   @Override public final LayoutInflater G(Bundle bundle) {
      LayoutInflater layoutInflater = super.G(bundle);
      // Views inflated through the returned inflater get a context built from the original
      // inflater and this fragment.
      return layoutInflater.cloneInContext(new l_2(layoutInflater, this));
   }

   /**
    * Builds the wrapper only once; disableGetContext is read from the same base context at that
    * moment.
    */
   public final void initComponentContext() {
      if (componentContext == null) {
         componentContext = new l_2(super.m(), this);
         disableGetContext = k_2.G(super.m());
      }
   }

   @Override
   public final Object b() {
      // Double-checked locking: volatile makes the unlocked read see a fully built manager, and
      // the lock keeps a single instance.
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new l5.g_2(this);
            }
         }
      }
      return componentManager.b();
   }

   @Override
   public final s0_2 e() {
      return B2_2.h0(this, super.e());
   }

   @Override
   public final Context m() {
      // Null while there is no base context unless disableGetContext is set.
      if (super.m() == null && !disableGetContext) {
         return null;
      }
      initComponentContext();
      return componentContext;
   }

   @Override
   public final void z(Activity activity) {
      // marks the attach callback as handled
      f0_3 = true;
      l_2 contextWrapper = componentContext;
      // Reattaching to another activity than the wrapper was built for fails here.
      F4.b_2.r(
              contextWrapper == null
                      || l5.g_2.c(contextWrapper) == activity,
              "onAttach called multiple times with different Context! "
                      + "Hilt Fragments should not be retained.");
      initComponentContext();
      if (!injected) {
         injected = true;
         LinksCompanion injector = (LinksCompanion) b();
         TVFragment fragment = (TVFragment) this;
         injector.getClass();
      }
   }
}
