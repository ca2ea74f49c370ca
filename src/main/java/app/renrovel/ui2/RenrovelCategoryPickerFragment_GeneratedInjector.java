package app.renrovel.ui2;

import tv.evrodor.kartinatv.vod.renrovel.fragment.RenrovelCategoryPickerFragment;

/**
 * Hilt's injector of RenrovelCategoryPickerFragment, which the fragment component implements; the fragment has no injected
 * fields, so its base only casts to it.
 */
public interface RenrovelCategoryPickerFragment_GeneratedInjector {
    void injectRenrovelCategoryPickerFragment(RenrovelCategoryPickerFragment renrovelCategoryPickerFragment);
}
