package app.menu.fragments;

/**
 * Hilt's injector of PlaybackDialogFragment, which the fragment component implements (MenuEvents);
 * the dialog has no injected fields.
 */
public interface PlaybackDialogFragment_GeneratedInjector {
    void injectPlaybackDialogFragment(PlaybackDialogFragment playbackDialogFragment);
}
