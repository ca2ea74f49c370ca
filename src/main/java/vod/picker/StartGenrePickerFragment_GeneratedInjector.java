package vod.picker;

import tv.evrodor.kartinatv.vod.start.fragment.StartGenrePickerFragment;

/**
 * Hilt's injector of StartGenrePickerFragment, which the fragment component implements; the fragment has no injected
 * fields, so StartGenrePickerFragmentBase only casts to it.
 */
public interface StartGenrePickerFragment_GeneratedInjector {
    void injectStartGenrePickerFragment(StartGenrePickerFragment startGenrePickerFragment);
}
