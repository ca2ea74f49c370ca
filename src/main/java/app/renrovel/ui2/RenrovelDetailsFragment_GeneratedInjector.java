package app.renrovel.ui2;

import tv.evrodor.kartinatv.vod.renrovel.fragment.RenrovelDetailsFragment;

/**
 * Hilt's injector of RenrovelDetailsFragment, which the fragment component implements; the fragment has no injected
 * fields, so its base only casts to it.
 */
public interface RenrovelDetailsFragment_GeneratedInjector {
    void injectRenrovelDetailsFragment(RenrovelDetailsFragment renrovelDetailsFragment);
}
