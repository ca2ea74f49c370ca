package app.menu.fragments;

/**
 * Hilt's injector of PlaybackDialogFragment, which the fragment component implements; the dialog
 * has no injected fields, so it only casts its component to it.
 */
public interface PlaybackDialogFragment_GeneratedInjector {
    void injectPlaybackDialogFragment(PlaybackDialogFragment playbackDialogFragment);
}
