package app.di;

import component.RetainedAccess;
import component.RetainedLifecycleAccess;

import marker.ComponentMarker;

import providers.OnceProvider;
import providers.ValueProvider;

import retained.RetainedComponent;

public final class ActivityComponent implements RetainedComponent, RetainedAccess, RetainedLifecycleAccess, ComponentMarker {
   public final ActivityComponent self = this;
   public final SingletonComponent singletonComponent;
   public final ValueProvider provider;

   public ActivityComponent(final SingletonComponent singletonComponent) {
      super();
      this.singletonComponent = singletonComponent;
      // NewInstanceProvider on its own hands out a new state on every get(). Here
      // OnceProvider.wrap sits in front of it for this component.
      this.provider = OnceProvider.wrap(new NewInstanceProvider());
   }
}
