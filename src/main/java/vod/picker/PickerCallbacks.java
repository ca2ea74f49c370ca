package vod.picker;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: StartFragment_GeneratedInjector.
 */
public interface PickerCallbacks extends vod.picker.StartFragment_GeneratedInjector {
}
