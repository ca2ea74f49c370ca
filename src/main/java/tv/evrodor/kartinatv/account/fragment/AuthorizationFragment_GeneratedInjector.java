package tv.evrodor.kartinatv.account.fragment;

/**
 * Hilt's injector of AuthorizationFragment, which the fragment component implements; the fragment
 * has no injected fields, so InjectableFragment only casts to it.
 */
public interface AuthorizationFragment_GeneratedInjector {
    void injectAuthorizationFragment(AuthorizationFragment authorizationFragment);
}
