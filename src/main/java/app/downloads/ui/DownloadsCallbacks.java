package app.downloads.ui;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: DownloadsFragment_GeneratedInjector.
 */
public interface DownloadsCallbacks extends app.downloads.ui.DownloadsFragment_GeneratedInjector {
}
