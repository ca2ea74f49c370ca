package app.renrovel.ui2;

import tv.evrodor.kartinatv.vod.renrovel.fragment.RenrovelSeasonPickerFragment;

/**
 * Hilt's injector of RenrovelSeasonPickerFragment, which the fragment component implements; the fragment has no injected
 * fields, so its base only casts to it.
 */
public interface RenrovelSeasonPickerFragment_GeneratedInjector {
    void injectRenrovelSeasonPickerFragment(RenrovelSeasonPickerFragment renrovelSeasonPickerFragment);
}
