package app.downloads.ui;

import tv.torrovo.downloads.ContentDownloadService;

/**
 * Hilt's injector of ContentDownloadService, which the service component implements;
 * DownloadServiceBase casts to it and sets the service's fields from the singleton component.
 */
public interface ContentDownloadService_GeneratedInjector {
    void injectContentDownloadService(ContentDownloadService contentDownloadService);
}
