package app.downloads.ui;

/**
 * The name DownloadsSeriesFragmentBase casts its component to: DownloadsSeriesFragment_GeneratedInjector (which the fragment
 * component implements) extends it.
 */
public interface DownloadsSeriesFragmentInjector {
}
