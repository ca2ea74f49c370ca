package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import dagger.internal.Provider;

/**
 * Returns a new RetainedLifecycleImpl on every get(). Nothing is cached here.
 */
public final class NewInstanceProvider implements Provider {
   @Override
   public final Object get() {
      return new RetainedLifecycleImpl();
   }
}
