package vod.picker;

import tv.evrodor.kartinatv.vod.start.fragment.StartProfilePickerFragment;

/**
 * Hilt's injector of StartProfilePickerFragment, which the fragment component implements; the fragment has no injected
 * fields, so StartProfilePickerFragmentBase only casts to it.
 */
public interface StartProfilePickerFragment_GeneratedInjector {
    void injectStartProfilePickerFragment(StartProfilePickerFragment startProfilePickerFragment);
}
