package app.obretro.ui;

import tv.evrodor.kartinatv.vod.obretro.fragment.ObretroGenrePickerFragment;

/**
 * Hilt's injector of ObretroGenrePickerFragment, which the fragment component implements; the fragment has no injected
 * fields, so ObretroGenrePickerFragmentBase only casts to it.
 */
public interface ObretroGenrePickerFragment_GeneratedInjector {
    void injectObretroGenrePickerFragment(ObretroGenrePickerFragment obretroGenrePickerFragment);
}
