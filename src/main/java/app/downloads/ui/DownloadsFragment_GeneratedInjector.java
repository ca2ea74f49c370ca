package app.downloads.ui;

import tv.torrovo.downloads.DownloadsFragment;

/**
 * Hilt's injector of DownloadsFragment, which the fragment component implements; the fragment has
 * no injected fields, so DownloadsFragmentBase only casts to it.
 */
public interface DownloadsFragment_GeneratedInjector extends DownloadsFragmentInjector {
    void injectDownloadsFragment(DownloadsFragment downloadsFragment);
}
