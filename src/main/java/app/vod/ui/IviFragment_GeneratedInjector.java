package app.vod.ui;

import tv.evrodor.kartinatv.vod.ivi.fragment.IviFragment;

/**
 * Hilt's injector of IviFragment, which the fragment component implements; the fragment has no injected
 * fields, so IviFragmentBase only casts to it.
 */
public interface IviFragment_GeneratedInjector {
    void injectIviFragment(IviFragment iviFragment);
}
