package app.menu.fragments;

/**
 * Hilt's injector of PlaybackDialogFragment (the app's code names it TitleSource), which the fragment
 * component implements; the dialog has no injected fields, so it only casts its component to it.
 */
public interface TitleSource {
    void injectPlaybackDialogFragment(PlaybackDialogFragment playbackDialogFragment);
}
