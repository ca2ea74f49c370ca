package vod.picker;

import tv.evrodor.kartinatv.vod.start.fragment.StartSeasonPickerFragment;

/**
 * Hilt's injector of StartSeasonPickerFragment, which the fragment component implements; the fragment has no injected
 * fields, so StartSeasonPickerFragmentBase only casts to it.
 */
public interface StartSeasonPickerFragment_GeneratedInjector {
    void injectStartSeasonPickerFragment(StartSeasonPickerFragment startSeasonPickerFragment);
}
