package app.renrovel.ui2;

import tv.evrodor.kartinatv.vod.renrovel.fragment.RenrovelFragment;

/**
 * Hilt's injector of RenrovelFragment, which the fragment component implements; the fragment has no injected
 * fields, so its base only casts to it.
 */
public interface RenrovelFragment_GeneratedInjector {
    void injectRenrovelFragment(RenrovelFragment renrovelFragment);
}
