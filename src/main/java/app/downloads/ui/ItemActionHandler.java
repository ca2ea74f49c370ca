/*
 * Handles clicks on one episode card in an Epoxy list of downloads. onClick checks the model and
 * holder types and hands the clicked view to dispatchClick. By kind, dispatchClick either toggles
 * the episode's media id in the screen's view model or opens a popup menu whose listener acts on
 * the same episode and screen.
 */
package app.downloads.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.PopupMenu;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

public final class ItemActionHandler implements OnModelClickListener {

    /** 0 toggles the episode in the view model, other values show its download menu. */
    public final int kind;
    public final MediaEpisodeDownload item;
    public final SeriesDownloadsScreen owner;

    public ItemActionHandler(MediaEpisodeDownload item, SeriesDownloadsScreen owner, int kind) {
        this.kind = kind;
        this.item = item;
        this.owner = owner;
    }

    public final void dispatchClick(View view) {
        switch (kind) {
            case 0:
                // A null view throws here, before the view model changes.
                Intrinsics.checkNotNull(view);
                owner.viewModel.toggleExpanded(item.mediaId);
                return;
            default:
                Intrinsics.checkNotNull(view);
                // The first menu resource serves every download state except DownloadedStatus,
                // which switches to the second.
                int menuRes = 2131689473;
                if (item.downloadState instanceof DownloadedStatus) {
                    menuRes = 2131689474;
                }
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                // Variant 0 of the listener is bound to this popup, screen and episode, so the
                // chosen entry acts on this card.
                popupMenu.setOnMenuItemClickListener(
                        new PopupMenuListener(popupMenu, owner, item, 0));
                popupMenu.inflate(menuRes);
                popupMenu.show();
                return;
        }
    }

    @Override
    public final void onClick(EpoxyModel model, Object holder, View view, int pos) {
        switch (kind) {
            case 0:
                // Both branches cast model and holder, so any other model or holder type throws
                // ClassCastException before dispatchClick runs.
                MediaEpisodeDownloadModel clicked = (MediaEpisodeDownloadModel) model;
                MediaCardHolder holder2 = (MediaCardHolder) holder;
                dispatchClick(view);
                return;
            default:
                MediaEpisodeDownloadModel clicked2 = (MediaEpisodeDownloadModel) model;
                MediaCardHolder holder3 = (MediaCardHolder) holder;
                dispatchClick(view);
                return;
        }
    }
}
