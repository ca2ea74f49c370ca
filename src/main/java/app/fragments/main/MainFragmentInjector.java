package app.fragments.main;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: AuthorizationFragment_GeneratedInjector.
 */
public interface MainFragmentInjector extends tv.evrodor.kartinatv.account.fragment.AuthorizationFragment_GeneratedInjector {
}
