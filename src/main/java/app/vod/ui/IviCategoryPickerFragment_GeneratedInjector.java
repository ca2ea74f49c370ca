package app.vod.ui;

import tv.evrodor.kartinatv.vod.ivi.fragment.IviCategoryPickerFragment;

/**
 * Hilt's injector of IviCategoryPickerFragment, which the fragment component implements; the fragment has no injected
 * fields, so IviCategoryPickerFragmentBase only casts to it.
 */
public interface IviCategoryPickerFragment_GeneratedInjector {
    void injectIviCategoryPickerFragment(IviCategoryPickerFragment iviCategoryPickerFragment);
}
