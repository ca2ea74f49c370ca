package app.menu.fragments;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: PlaybackDialogFragment_GeneratedInjector, and under TitleSource, the name
 * the dialog casts its component to.
 */
public interface MenuEvents extends app.menu.fragments.PlaybackDialogFragment_GeneratedInjector, TitleSource {
}
