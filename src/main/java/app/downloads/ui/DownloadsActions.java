package app.downloads.ui;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: DownloadsSeriesFragmentInjector.
 */
public interface DownloadsActions extends app.downloads.ui.DownloadsSeriesFragmentInjector {
}
