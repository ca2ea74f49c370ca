package app.vod.ui;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: IviSeasonPickerFragment_GeneratedInjector.
 */
public interface VodSelection extends app.vod.ui.IviSeasonPickerFragment_GeneratedInjector {
}
