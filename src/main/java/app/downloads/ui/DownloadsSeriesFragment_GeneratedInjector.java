package app.downloads.ui;

import tv.torrovo.downloads.DownloadsSeriesFragment;

/**
 * Hilt's injector of DownloadsSeriesFragment, which the fragment component implements; the
 * fragment has no injected fields, so DownloadsSeriesFragmentBase only casts to it.
 */
public interface DownloadsSeriesFragment_GeneratedInjector extends DownloadsSeriesFragmentInjector {
    void injectDownloadsSeriesFragment(DownloadsSeriesFragment downloadsSeriesFragment);
}
