package app.vod.ui;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: IviCategoryPickerFragment_GeneratedInjector.
 */
public interface VodActions extends app.vod.ui.IviCategoryPickerFragment_GeneratedInjector {
}
