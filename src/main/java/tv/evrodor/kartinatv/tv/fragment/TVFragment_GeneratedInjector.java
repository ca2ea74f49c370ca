package tv.evrodor.kartinatv.tv.fragment;

/**
 * Hilt's injector of TVFragment, which the fragment component implements; the fragment has no
 * injected fields, so TVFragmentHiltBase only casts to it.
 */
public interface TVFragment_GeneratedInjector {
    void injectTVFragment(TVFragment tVFragment);
}
