package app.renrovel.ui2;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: RenrovelCategoryPickerFragment_GeneratedInjector.
 */
public interface RenrovelActions extends app.renrovel.ui2.RenrovelCategoryPickerFragment_GeneratedInjector {
}
