package app.vod.ui;

import tv.evrodor.kartinatv.vod.ivi.fragment.IviSeasonPickerFragment;

/**
 * Hilt's injector of IviSeasonPickerFragment, which the fragment component implements; the fragment has no injected
 * fields, so IviSeasonPickerFragmentBase only casts to it.
 */
public interface IviSeasonPickerFragment_GeneratedInjector {
    void injectIviSeasonPickerFragment(IviSeasonPickerFragment iviSeasonPickerFragment);
}
