package vod.picker;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: StartProfilePickerFragment_GeneratedInjector.
 */
public interface PickerNav extends vod.picker.StartProfilePickerFragment_GeneratedInjector {
}
