package app.obretro.ui;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: ObretroDetailsFragment_GeneratedInjector.
 */
public interface ObretroCallbacks extends app.obretro.ui.ObretroDetailsFragment_GeneratedInjector {
}
