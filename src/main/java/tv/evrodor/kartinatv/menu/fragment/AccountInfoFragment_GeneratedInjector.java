package tv.evrodor.kartinatv.menu.fragment;

/**
 * Hilt's injector of AccountInfoFragment, which the fragment component implements; the fragment has no
 * injected fields, so AccountInfoFragmentBase only casts to it.
 */
public interface AccountInfoFragment_GeneratedInjector {
    void injectAccountInfoFragment(AccountInfoFragment accountInfoFragment);
}
