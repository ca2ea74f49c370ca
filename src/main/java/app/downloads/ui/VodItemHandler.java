/*
 * Handles clicks on one downloaded title in the downloads list, with the kind fixed at
 * construction. onClick checks the model and holder types and passes the view to dispatchClick. A
 * title whose episode list is null or empty is acted on directly, by playing it for kind 0 or by a
 * download menu for kinds above 1. A title with episodes opens its download details screen
 * instead, and kind 1 only toggles the title's container id in the list view model.
 */
package app.downloads.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import java.util.Collection;
import java.util.Map;

import app.imageutils.ImageBindings;
import app.media.ImageUrls;
import playback.ContentType;
import app.navargs.DownloadDetailsDirections;
import app.vod.holder.MediaDownloadVodHolder;
import tv.torrovo.player.PlaybackViewModel;

public final class VodItemHandler implements OnModelClickListener {

    /** 0 plays the item or opens its episodes, 1 toggles it, other values show its download menu or open its episodes. */
    public final int kind;
    public final MediaDownload item;
    public final DownloadsListDelegate owner;

    public VodItemHandler(MediaDownload item, DownloadsListDelegate owner, int kind) {
        this.kind = kind;
        this.item = item;
        this.owner = owner;
    }

    public final void dispatchClick(View view) {
        switch (kind) {
            case 0: {
                // getClass throws a NullPointerException when owner is null, before any branch
                // reads it.
                owner.getClass();
                Collection episodes = item.episodes;
                // A null episode list and an empty one are treated the same, as a single playable
                // item.
                if (episodes == null || episodes.isEmpty()) {
                    ContentType type = ContentType.ITEM;
                    String title = item.title;
                    String subtitle = ImageBindings.joinWithSeparator(MediaDownloadInfo.subtitleParts(item));
                    // progressState must hold a Map; it is read by the item's media id.
                    Map downloadsFlow = (Map) owner.viewModel.progressState.getValue();
                    Long l = (Long) downloadsFlow.get(item.mediaId);
                    // No entry gives 0; a stored 45 gives 45000.
                    long downloadedAt = l != null ? l.longValue() * 1000 : 0L;
                    MediaDownloadVodHolder holder = new MediaDownloadVodHolder(
                            type, title, subtitle, item, null, null, downloadedAt, 240);
                    PlaybackViewModel vm = owner.playbackViewModel;
                    vm.getClass();
                    vm.play(holder);
                    return;
                }
                // The details screen gets the container media id, the title and the delegate's
                // back button flag.
                owner.getNavController().navigate(new DownloadDetailsDirections(
                        item.containerMediaId, item.title, owner.showBackButton), ImageUrls.createDefaultStyle());
                return;
            }
            case 1:
                // Unlike kind 0, kinds 1 and above throw on a null view.
                Intrinsics.checkNotNull(view);
                owner.getClass();
                // The toggle uses containerMediaId, not mediaId.
                owner.viewModel.toggleExpanded(item.containerMediaId);
                return;
            default:
                Intrinsics.checkNotNull(view);
                owner.getClass();
                Collection episodes2 = item.episodes;
                if (episodes2 == null || episodes2.isEmpty()) {
                    int menuRes = 2131689473;
                    // DownloadedStatus picks the second menu resource; every other state keeps the
                    // first.
                    if (item.downloadState instanceof DownloadedStatus) {
                        menuRes = 2131689474;
                    }
                    Context context = view.getContext();
                    PopupMenu popupMenu = new PopupMenu(context, view);
                    // Variant 1 of PopupMenuListener is bound to this popup, delegate and title,
                    // while the episode card handler uses variant 0.
                    popupMenu.setOnMenuItemClickListener(
                            new PopupMenuListener(popupMenu, owner, item, 1));
                    popupMenu.inflate(menuRes);
                    popupMenu.show();
                    return;
                }
                // A title with episodes opens the same details screen as kind 0, so the menu
                // appears only for titles without episodes.
                owner.getNavController().navigate(new DownloadDetailsDirections(
                        item.containerMediaId, item.title, owner.showBackButton), ImageUrls.createDefaultStyle());
                return;
        }
    }

    @Override
    public final void onClick(EpoxyModel model, Object holder, View view, int pos) {
        switch (kind) {
            case 0:
                // All three cases require a MediaDownloadModel and a MediaDownloadHolder; the
                // casts throw ClassCastException otherwise.
                MediaDownloadModel clicked = (MediaDownloadModel) model;
                MediaDownloadHolder holder2 = (MediaDownloadHolder) holder;
                dispatchClick(view);
                return;
            case 1:
                MediaDownloadModel clicked2 = (MediaDownloadModel) model;
                MediaDownloadHolder holder3 = (MediaDownloadHolder) holder;
                dispatchClick(view);
                return;
            default:
                MediaDownloadModel clicked3 = (MediaDownloadModel) model;
                MediaDownloadHolder holder4 = (MediaDownloadHolder) holder;
                dispatchClick(view);
                return;
        }
    }
}
