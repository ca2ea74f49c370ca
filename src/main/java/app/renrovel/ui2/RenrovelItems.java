package app.renrovel.ui2;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: RenrovelFragment_GeneratedInjector.
 */
public interface RenrovelItems extends app.renrovel.ui2.RenrovelFragment_GeneratedInjector {
}
