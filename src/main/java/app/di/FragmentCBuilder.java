/*
 * Records the fragment Hilt supplies, requires it before build, and makes a FragmentComponent from
 * the singleton component and the activity's ViewModelFactoryComponent that the constructor
 * received.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Hilt's builder of a fragment's component (FragmentComponent here), which FragmentComponentManager
 * asks the activity's component for.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
   public final SingletonComponent singletonComponent;
   public final ViewModelFactoryComponent viewModelFactoryComponent;
   public Fragment fragment;

   public FragmentCBuilder(final SingletonComponent singletonComponent, final ViewModelFactoryComponent viewModelFactoryComponent) {
      this.singletonComponent = singletonComponent;
      this.viewModelFactoryComponent = viewModelFactoryComponent;
   }

   @Override
   public final FragmentCBuilder fragment(final Fragment fragment) {
      // checkNotNull rejects a null fragment at once, so the check in build fails only when this
      // was never called.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
   }

   @Override
   public final dagger.hilt.android.components.FragmentComponent build() {
      Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
      // Only the two parent components reach the new component; the fragment does not.
      return new FragmentComponent(this.singletonComponent, this.viewModelFactoryComponent);
   }
}
