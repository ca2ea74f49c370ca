package tv.evrodor.kartinatv.search.fragment;

/**
 * Hilt's injector of SearchFragment, which the fragment component implements; the fragment has no
 * injected fields, so SearchFragmentBase only casts to it.
 */
public interface SearchFragment_GeneratedInjector {
    void injectSearchFragment(SearchFragment searchFragment);
}
