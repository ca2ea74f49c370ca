package app.renrovel.ui2;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: RenrovelDetailsFragment_GeneratedInjector.
 */
public interface RenrovelCallbacks extends app.renrovel.ui2.RenrovelDetailsFragment_GeneratedInjector {
}
