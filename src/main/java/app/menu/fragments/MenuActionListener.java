package app.menu.fragments;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: AccountInfoFragment_GeneratedInjector.
 */
public interface MenuActionListener extends tv.evrodor.kartinatv.menu.fragment.AccountInfoFragment_GeneratedInjector {
}
