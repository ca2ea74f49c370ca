package app.epg;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: TVFragment_GeneratedInjector.
 */
public interface EpgCallbacks extends tv.evrodor.kartinatv.tv.fragment.TVFragment_GeneratedInjector {
}
