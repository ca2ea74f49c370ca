/*
 * Responds to an item event for one block item. The constructor fixes the item, the host screen
 * and a mode, and h uses the mode to pick the model and holder types to cast to and the flag for
 * the host's playItem call. Modes 0, 4 and 6 play with true; every other mode plays with false,
 * either directly or through hideItem.
 */
package app.renrovel.ui;

import android.view.View;

import app.favorites.ContentScreenBinder;

import app.ui.cards.MovieCardViewHolder;
import app.ui.cards.SliderModel;
import app.ui.holder.BlockCarouselItemModel;
import app.ui.holder.ChannelCarouselItemModel;
import app.ui.holder.EpgCardHolder;
import app.ui.holder.EpgCompactHolder;
import app.ui.holder.EpgCompactModel;
import app.ui.models3.PosterHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.U_2;

import tv.evrodor.kartinatv.home.db.BlockItem;

public final class BlockItemClickHandler implements U_2 {
    public final BlockItem item;
    /**
     * Chosen at construction and never changed; it selects the cast types in h and the flag passed
     * to playItem.
     */
    public final int mode;
    public final ListContentFragment host;

    public BlockItemClickHandler(BlockItem blockItem, ListContentFragment blockScreenBinder, int i) {
        this.mode = i;
        this.item = blockItem;
        this.host = blockScreenBinder;
    }

    /**
     * Whatever the mode, calls playItem with the item and false; the separate branches for 1, 3
     * and 5 and the default all make the same call.
     */
    public final void hideItem() {
        BlockItem blockItem = this.item;
        ContentScreenBinder contentScreenBinder = this.host;
        switch (this.mode) {
            case 1:
                contentScreenBinder.playItem(blockItem, false);
                return;
            case 3:
                contentScreenBinder.playItem(blockItem, false);
                return;
            case 5:
                contentScreenBinder.playItem(blockItem, false);
                return;
            default:
                contentScreenBinder.playItem(blockItem, false);
                return;
        }
    }

    @Override
    public final void h(EpoxyModel c, Object obj, View view, int i) {
        BlockItem blockItem = this.item;
        ContentScreenBinder contentScreenBinder = this.host;
        // Casts happen before any host call, so a model or holder of the wrong type throws
        // ClassCastException and nothing plays; null values pass the casts. For example, mode 4
        // with an EpgCompactModel and an EpgCompactHolder plays the item with true.
        switch (this.mode) {
            case 0:
                ChannelCarouselItemModel channelCarouselItemModel = (ChannelCarouselItemModel) c;
                EpgCardHolder epgCardHolder = (EpgCardHolder) obj;
                // The inner switch reads the same mode, and both of its branches play with true,
                // so modes 0 and 6 behave alike.
                switch (this.mode) {
                    case 0:
                        contentScreenBinder.playItem(blockItem, true);
                        return;
                    default:
                        contentScreenBinder.playItem(blockItem, true);
                        return;
                }
            case 1:
                BlockCarouselItemModel blockCarouselItemModel = (BlockCarouselItemModel) c;
                PosterHolder posterHolder = (PosterHolder) obj;
                // Modes 1, 3, 5 and the default go through hideItem, which plays with false.
                hideItem();
                return;
            case 2:
                SliderModel sliderModel = (SliderModel) c;
                MovieCardViewHolder movieCardViewHolder = (MovieCardViewHolder) obj;
                contentScreenBinder.playItem(blockItem, false);
                return;
            case 3:
                BlockCarouselItemModel blockCarouselItemModel2 = (BlockCarouselItemModel) c;
                PosterHolder posterHolder2 = (PosterHolder) obj;
                hideItem();
                return;
            case 4:
                EpgCompactModel epgCompactModel = (EpgCompactModel) c;
                EpgCompactHolder epgCompactHolder = (EpgCompactHolder) obj;
                contentScreenBinder.playItem(blockItem, true);
                return;
            case 5:
                BlockCarouselItemModel blockCarouselItemModel3 = (BlockCarouselItemModel) c;
                PosterHolder posterHolder3 = (PosterHolder) obj;
                hideItem();
                return;
            case 6:
                ChannelCarouselItemModel channelCarouselItemModel2 = (ChannelCarouselItemModel) c;
                EpgCardHolder epgCardHolder2 = (EpgCardHolder) obj;
                switch (this.mode) {
                    case 0:
                        contentScreenBinder.playItem(blockItem, true);
                        return;
                    default:
                        contentScreenBinder.playItem(blockItem, true);
                        return;
                }
            default:
                BlockCarouselItemModel blockCarouselItemModel4 = (BlockCarouselItemModel) c;
                PosterHolder posterHolder4 = (PosterHolder) obj;
                hideItem();
                return;
        }
    }
}
