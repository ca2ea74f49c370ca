package app.obretro.ui;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: ObretroGenrePickerFragment_GeneratedInjector.
 */
public interface ObretroActions extends app.obretro.ui.ObretroGenrePickerFragment_GeneratedInjector {
}
