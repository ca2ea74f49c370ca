package app.obretro.ui;

import tv.evrodor.kartinatv.vod.obretro.fragment.ObretroDetailsFragment;

/**
 * Hilt's injector of ObretroDetailsFragment, which the fragment component implements; the fragment has no injected
 * fields, so ObretroDetailsFragmentBase only casts to it.
 */
public interface ObretroDetailsFragment_GeneratedInjector {
    void injectObretroDetailsFragment(ObretroDetailsFragment obretroDetailsFragment);
}
