package app.downloads.ui;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: DownloadsSeriesFragment_GeneratedInjector.
 */
public interface DownloadsActions extends app.downloads.ui.DownloadsSeriesFragment_GeneratedInjector {
}
