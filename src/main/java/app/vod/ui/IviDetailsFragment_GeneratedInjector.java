package app.vod.ui;

import tv.evrodor.kartinatv.vod.ivi.fragment.IviDetailsFragment;

/**
 * Hilt's injector of IviDetailsFragment, which the fragment component implements; the fragment has no injected
 * fields, so IviDetailsFragmentBase only casts to it.
 */
public interface IviDetailsFragment_GeneratedInjector {
    void injectIviDetailsFragment(IviDetailsFragment iviDetailsFragment);
}
