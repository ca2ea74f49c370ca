package app.menu.fragments;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: SettingsFragment_GeneratedInjector.
 */
public interface MenuNavigation extends tv.evrodor.kartinatv.menu.fragment.SettingsFragment_GeneratedInjector {
}
