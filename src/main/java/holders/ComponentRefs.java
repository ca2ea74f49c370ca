/*
 * Assembles a view model's Hilt component: the factory calls both setters, then build checks them
 * and creates ViewModelComponent from the singleton and activity components and the saved-state
 * handle.
 */
package holders;

import app.di.ActivityComponent;
import app.di.SingletonComponent;
import app.di.ViewModelComponent;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Hilt's builder of a view model's component (app/di/ViewModelComponent here): HiltViewModelFactory hands
 * it the view model's SavedStateHandle and lifecycle before each build.
 */
public final class ComponentRefs implements ViewModelComponentBuilder {
   /**
    * No method here sets these two component references; build passes on whatever they hold,
    * unchecked.
    */
   public SingletonComponent singletonComponent;
   public ActivityComponent activityComponent;
   public SavedStateHandle savedStateHandle;
   public ViewModelLifecycle viewModelLifecycle;

   @Override
   public final ComponentRefs savedStateHandle(final SavedStateHandle handle) {
      // A null handle fails here with a NullPointerException; calling the setter again replaces
      // the earlier value.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
   }

   @Override
   public final ComponentRefs viewModelLifecycle(final ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
   }

   @Override
   public final dagger.hilt.android.components.ViewModelComponent build() {
      // Each check throws IllegalStateException when its setter was never called, so both setters
      // must run before build.
      Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponent(this.singletonComponent, this.activityComponent, this.savedStateHandle);
   }
}
