package app.downloads.ui;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: DownloadsFragmentInjector.
 */
public interface DownloadsCallbacks extends app.downloads.ui.DownloadsFragmentInjector {
}
