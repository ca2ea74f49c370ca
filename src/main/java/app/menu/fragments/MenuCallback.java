package app.menu.fragments;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: MenuFragment_GeneratedInjector.
 */
public interface MenuCallback extends tv.evrodor.kartinatv.menu.fragment.MenuFragment_GeneratedInjector {
}
