package app.obretro.ui;

import tv.evrodor.kartinatv.vod.obretro.fragment.ObretroFragment;

/**
 * Hilt's injector of ObretroFragment, which the fragment component implements; the fragment has no injected
 * fields, so ObretroFragmentBase only casts to it.
 */
public interface ObretroFragment_GeneratedInjector {
    void injectObretroFragment(ObretroFragment obretroFragment);
}
