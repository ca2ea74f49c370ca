package vod.picker;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: StartDetailsFragment_GeneratedInjector.
 */
public interface PickerActions extends vod.picker.StartDetailsFragment_GeneratedInjector {
}
