package app.di;

import app.downloads.ui.DownloadsServiceListener;

import marker.ComponentMarker;

/**
 * Service-level component. It carries only the singleton component and no state of its own.
 */
public final class ServiceComponent implements ComponentMarker, DownloadsServiceListener {
   public final SingletonComponent singletonComponent;

   public ServiceComponent(final SingletonComponent singletonComponent) {
      super();
      this.singletonComponent = singletonComponent;
   }
}
