package app.obretro.ui;

import tv.evrodor.kartinatv.vod.obretro.fragment.ObretroSeasonPickerFragment;

/**
 * Hilt's injector of ObretroSeasonPickerFragment, which the fragment component implements; the fragment has no injected
 * fields, so ObretroSeasonPickerFragmentBase only casts to it.
 */
public interface ObretroSeasonPickerFragment_GeneratedInjector {
    void injectObretroSeasonPickerFragment(ObretroSeasonPickerFragment obretroSeasonPickerFragment);
}
