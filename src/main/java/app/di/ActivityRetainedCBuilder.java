/*
 * Takes the saved-state holder Hilt supplies, requires that it was set, and builds an
 * ActivityComponent from the singleton component alone, so savedStateHandleHolder must be called
 * before build.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Hilt's builder of the activity-retained component (ActivityComponent here), which
 * ActivityRetainedComponentManager asks the singleton component for.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
   public final SingletonComponent singletonComponent;
   public SavedStateHandleHolder savedStateHandleHolder;

   public ActivityRetainedCBuilder(final SingletonComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
   }

   @Override
   public final ActivityRetainedCBuilder savedStateHandleHolder(final SavedStateHandleHolder holder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
      return this;
   }

   @Override
   public final ActivityRetainedComponent build() {
      // The holder is only checked here: the ActivityComponent constructor receives the singleton
      // component and nothing else, so the holder stays on this builder.
      Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityComponent(this.singletonComponent);
   }
}
