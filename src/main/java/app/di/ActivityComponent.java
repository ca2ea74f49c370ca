package app.di;

import component.RetainedAccess;
import component.RetainedLifecycleAccess;

import dagger.hilt.internal.GeneratedComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import retained.RetainedComponent;

public final class ActivityComponent implements RetainedComponent, RetainedAccess, RetainedLifecycleAccess, GeneratedComponent {
   public final ActivityComponent self = this;
   public final SingletonComponent singletonComponent;
   public final Provider provider;

   public ActivityComponent(final SingletonComponent singletonComponent) {
      super();
      this.singletonComponent = singletonComponent;
      // NewInstanceProvider on its own hands out a new state on every get(). Here
      // DoubleCheck.provider sits in front of it for this component.
      this.provider = DoubleCheck.provider(new NewInstanceProvider());
   }
}
