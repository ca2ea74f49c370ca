/*
 * Records the activity Hilt supplies, checks that it was set, then builds a
 * ViewModelFactoryComponent from the singleton and activity-retained components given to the
 * constructor, so activity must be called before build.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Hilt's builder of an activity's component (ViewModelFactoryComponent here), which
 * ActivityComponentManager asks the activity-retained component for.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
   public final SingletonComponent singletonComponent;
   public final ActivityComponent activityComponent;
   public Activity activity;

   public ActivityCBuilder(final SingletonComponent singletonComponent, final ActivityComponent activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityComponent = activityComponent;
   }

   @Override
   public final ActivityCBuilder activity(final Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
   }

   @Override
   public final dagger.hilt.android.components.ActivityComponent build() {
      // Throws if activity was never called; the activity itself is only checked here and is not
      // passed to the built component.
      Preconditions.checkBuilderRequirement(this.activity, Activity.class);
      return new ViewModelFactoryComponent(this.singletonComponent, this.activityComponent);
   }
}
