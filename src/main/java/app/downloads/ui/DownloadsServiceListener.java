package app.downloads.ui;

/**
 * A Hilt entry point of the service component (app/di/ServiceComponent): ContentDownloadService's injector and Hilt's ServiceComponent, under the name the component uses.
 */
public interface DownloadsServiceListener extends app.downloads.ui.ContentDownloadService_GeneratedInjector, dagger.hilt.android.components.ServiceComponent {
}
