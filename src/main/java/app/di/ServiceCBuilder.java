/*
 * Records the service Hilt supplies, requires it before build, then makes a ServiceComponent from
 * the singleton component only.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Hilt's builder of a service's component (ServiceComponent here), which ServiceComponentManager
 * asks the singleton component for.
 */
public final class ServiceCBuilder implements ServiceComponentBuilder {
   public final SingletonComponent singletonComponent;
   public Service service;

   public ServiceCBuilder(final SingletonComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
   }

   @Override
   public final ServiceCBuilder service(final Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
   }

   @Override
   public final dagger.hilt.android.components.ServiceComponent build() {
      // Throws if service was never called; a null argument is already rejected there by
      // checkNotNull, and the service itself never reaches the built component.
      Preconditions.checkBuilderRequirement(this.service, Service.class);
      return new ServiceComponent(this.singletonComponent);
   }
}
