package app.downloads.ui;

/**
 * The name DownloadsFragmentBase casts its component to: DownloadsFragment_GeneratedInjector (which the fragment
 * component implements) extends it.
 */
public interface DownloadsFragmentInjector {
}
