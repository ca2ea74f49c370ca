package tv.evrodor.kartinatv.menu.fragment;

/**
 * Hilt's injector of MyListFragment, which the fragment component implements; the fragment has no
 * injected fields, so MyListFragmentBase only casts to it.
 */
public interface MyListFragment_GeneratedInjector {
    void injectMyListFragment(MyListFragment myListFragment);
}
