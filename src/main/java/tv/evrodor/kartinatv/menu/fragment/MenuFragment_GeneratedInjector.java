package tv.evrodor.kartinatv.menu.fragment;

/**
 * Hilt's injector of MenuFragment, which the fragment component implements; the fragment has no
 * injected fields, so MenuFragmentBase only casts to it.
 */
public interface MenuFragment_GeneratedInjector {
    void injectMenuFragment(MenuFragment menuFragment);
}
