package vod.picker;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: StartSeasonPickerFragment_GeneratedInjector.
 */
public interface PickerState extends vod.picker.StartSeasonPickerFragment_GeneratedInjector {
}
