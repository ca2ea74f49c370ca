package app.di;

import entry.RetainedLifecycleState;

import providers.ValueProvider;

/**
 * Returns a new RetainedLifecycleState on every get(). Nothing is cached here.
 */
public final class NewInstanceProvider implements ValueProvider {
   @Override
   public final Object get() {
      return new RetainedLifecycleState();
   }
}
