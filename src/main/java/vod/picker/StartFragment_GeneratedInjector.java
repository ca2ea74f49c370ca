package vod.picker;

import tv.evrodor.kartinatv.vod.start.fragment.StartFragment;

/**
 * Hilt's injector of StartFragment, which the fragment component implements; the fragment has no injected
 * fields, so StartFragmentBase only casts to it.
 */
public interface StartFragment_GeneratedInjector {
    void injectStartFragment(StartFragment startFragment);
}
