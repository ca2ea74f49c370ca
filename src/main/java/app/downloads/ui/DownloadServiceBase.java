/*
 * Adds dependency injection to a media3 DownloadService. It lazily creates one Hilt
 * ServiceComponentManager. On the first onCreate it copies the Json instance, the DownloadManager
 * and the DownloadNotificationHelper from the singleton component into the ContentDownloadService
 * fields, then hands over to DownloadService.onCreate.
 */
package app.downloads.ui;

import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadNotificationHelper;
import androidx.media3.exoplayer.offline.DownloadService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlinx.serialization.json.Json;

import app.di.ServiceComponent;
import app.di.SingletonComponent;
import tv.torrovo.downloads.ContentDownloadService;

public abstract class DownloadServiceBase extends DownloadService implements GeneratedComponentManager {

    /**
     * The volatile field together with componentLock gives double-checked creation, so concurrent
     * callers of generatedComponent all end up with the same manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public DownloadServiceBase(int foregroundNotificationId, long foregroundNotificationUpdateInterval, String channelId, int channelNameResourceId, int channelDescriptionResourceId) {
        super(foregroundNotificationId, foregroundNotificationUpdateInterval, channelId, channelNameResourceId, channelDescriptionResourceId);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The injected flag makes any repeated onCreate skip injection. The cast means any
        // subclass other than ContentDownloadService fails here with ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ContentDownloadService_GeneratedInjector injector = (ContentDownloadService_GeneratedInjector) generatedComponent();
            ContentDownloadService service = (ContentDownloadService) this;
            SingletonComponent singletonComponent = ((ServiceComponent) injector).singletonComponent;
            service.json = (Json) singletonComponent.jsonProvider.get();
            service.downloader = (DownloadManager) singletonComponent.provider4.get();
            service.notificationHelper = (DownloadNotificationHelper) singletonComponent.provider44.get();
        }
        // Runs after injection, so the subclass fields are already set when DownloadService's own
        // onCreate executes.
        super.onCreate();
    }
}
