package app.renrovel.ui2;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: RenrovelSeasonPickerFragment_GeneratedInjector.
 */
public interface RenrovelNav extends app.renrovel.ui2.RenrovelSeasonPickerFragment_GeneratedInjector {
}
