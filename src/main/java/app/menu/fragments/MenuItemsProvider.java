package app.menu.fragments;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: MyListFragment_GeneratedInjector.
 */
public interface MenuItemsProvider extends tv.evrodor.kartinatv.menu.fragment.MyListFragment_GeneratedInjector {
}
