package vod.picker;

import tv.evrodor.kartinatv.vod.start.fragment.StartDetailsFragment;

/**
 * Hilt's injector of StartDetailsFragment, which the fragment component implements; the fragment has no injected
 * fields, so StartDetailsFragmentBase only casts to it.
 */
public interface StartDetailsFragment_GeneratedInjector {
    void injectStartDetailsFragment(StartDetailsFragment startDetailsFragment);
}
