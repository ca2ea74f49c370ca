package app.di;

import app.downloads.ui.DownloadsServiceListener;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Service-level component. It carries only the singleton component and no state of its own.
 */
public final class ServiceComponent implements GeneratedComponent, DownloadsServiceListener {
   public final SingletonComponent singletonComponent;

   public ServiceComponent(final SingletonComponent singletonComponent) {
      super();
      this.singletonComponent = singletonComponent;
   }
}
