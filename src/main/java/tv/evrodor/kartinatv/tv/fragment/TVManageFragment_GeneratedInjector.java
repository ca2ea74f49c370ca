package tv.evrodor.kartinatv.tv.fragment;

/**
 * Hilt's injector of TVManageFragment, which the fragment component implements; the fragment has no
 * injected fields, so TVManageFragmentHiltBase only casts to it.
 */
public interface TVManageFragment_GeneratedInjector {
    void injectTVManageFragment(TVManageFragment tVManageFragment);
}
