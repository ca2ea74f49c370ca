package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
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

   /** Builds the component of each activity on top of this retained one. */
   @Override
   public final ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(this.singletonComponent, this);
   }

   /** The retained lifecycle, one per activity-retained component (provider is a DoubleCheck). */
   @Override
   public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) this.provider.get();
   }
}
