/*
 * Pairs one TV channel with the list fragment that holds it; both are fixed at construction.
 */
package app.favorites;

import tv.evrodor.kartinatv.tv.dto.TVChannel;

public final class ChannelItem {
    public final TVChannel channel;
    public final TvListFragment holder;

    public ChannelItem(TVChannel tVChannel, TvListFragment tvGroupsFragment) {
        this.channel = tVChannel;
        this.holder = tvGroupsFragment;
    }
}
