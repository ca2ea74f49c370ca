/*
 * Fills the download service's injected fields from the application-wide component. The component
 * is stored once in the constructor, and each value is read from its providers at the moment of
 * injection.
 */
package app.di;

import app.downloads.ui.DownloadsServiceListener;

import dagger.hilt.internal.GeneratedComponent;

public final class ServiceComponent implements GeneratedComponent, DownloadsServiceListener {
   public final SingletonComponent singletonComponent;

   public ServiceComponent(final SingletonComponent singletonComponent) {
      super();
      this.singletonComponent = singletonComponent;
   }

   /** The download service's injected fields: the app's Json, the media3 download manager and its notification helper. */
   @Override
   public final void injectContentDownloadService(final tv.torrovo.downloads.ContentDownloadService service) {
      // The fields are assigned one after another, so if a later provider throws, the earlier
      // fields stay set.
      service.json = (kotlinx.serialization.json.Json) this.singletonComponent.jsonProvider.get();
      service.downloader = (androidx.media3.exoplayer.offline.DownloadManager) this.singletonComponent.provider4.get();
      service.notificationHelper = (androidx.media3.exoplayer.offline.DownloadNotificationHelper) this.singletonComponent.provider44.get();
   }
}
