package app.epg;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: TVManageFragment_GeneratedInjector.
 */
public interface EpgFilter extends tv.evrodor.kartinatv.tv.fragment.TVManageFragment_GeneratedInjector {
}
