package app.obretro.ui;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: ObretroSeasonPickerFragment_GeneratedInjector.
 */
public interface ObretroNav extends app.obretro.ui.ObretroSeasonPickerFragment_GeneratedInjector {
}
