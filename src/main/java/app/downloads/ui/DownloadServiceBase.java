package app.downloads.ui;

import kotlinx.serialization.json.Json;

import app.di.ServiceComponent;
import app.di.SingletonComponent;
import tv.torrovo.downloads.ContentDownloadService;

/**
 * Base for ContentDownloadService. It creates the component manager lazily and injects the
 * service's fields once.
 */
public abstract class DownloadServiceBase extends G0.t_2 implements n5.b_2 {

    public volatile l5.k_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked locking. componentManager is volatile, so a second thread never sees a
        // half-built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new l5.k_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final void onCreate() {
        // Fields are assigned before super.onCreate() runs, so anything it calls on the subclass
        // sees them set.
        if (!this.injected) {
            this.injected = true;
            ContentDownloadServiceInjector injector = (ContentDownloadServiceInjector) b();
            // The cast assumes that ContentDownloadService is the only subclass. Any other
            // subclass throws ClassCastException here.
            ContentDownloadService service = (ContentDownloadService) this;
            SingletonComponent singletonComponent = ((ServiceComponent) injector).singletonComponent;
            service.json = (Json) singletonComponent.jsonProvider.get();
            service.downloader = (G0.m_2) singletonComponent.downloadManagerProvider.get();
            service.database = (G0.o_2) singletonComponent.databaseProvider.get();
        }
        super.onCreate();
    }
}
