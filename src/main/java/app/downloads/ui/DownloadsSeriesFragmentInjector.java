package app.downloads.ui;

/**
 * Hilt entry point of tv.torrovo.downloads.DownloadsSeriesFragment: the component that injects it implements this interface. It declares
 * no members, because nothing of the class is injected through it.
 */
public interface DownloadsSeriesFragmentInjector {
}
