package app.downloads.ui;

/**
 * Hilt entry point of tv.torrovo.downloads.ContentDownloadService: the component that injects it implements this interface. It declares
 * no members, because nothing of the class is injected through it.
 */
public interface ContentDownloadServiceInjector {
}
