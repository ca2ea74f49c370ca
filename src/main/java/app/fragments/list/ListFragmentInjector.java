package app.fragments.list;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: SearchFragment_GeneratedInjector.
 */
public interface ListFragmentInjector extends tv.evrodor.kartinatv.search.fragment.SearchFragment_GeneratedInjector {
}
