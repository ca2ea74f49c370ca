package vod.picker;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: StartGenrePickerFragment_GeneratedInjector.
 */
public interface PickerItems extends vod.picker.StartGenrePickerFragment_GeneratedInjector {
}
