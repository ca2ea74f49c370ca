package app.downloads.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.widget.PopupMenu;

import androidx.navigation.NavController;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.common.BaseBindingFragment;
import app.imageutils.ImageBindings;
import app.media.ImageUrls;
import app.media.Toaster;
import playback.ContentType;
import app.navargs.IviDetailsDirections;
import app.media.util.ContentListDelegate;
import app.details.IviDetailsPresenter;
import app.details.VodMenuItemClickListener;
import kotlin.collections.EmptyList;
import app.renrovel.ui.RenrovelMenuItemClickListener;
import app.renrovel.ui.RenrovelPlaybackController;
import obretro.details.ActionMenuItemListener;
import obretro.details.ObretroDetailsController;
import app.ui.card.PickerItemModel;
import app.vod.holder.MediaDownloadVodHolder;
import app.ui.models3.PosterHolder;
import app.vod.VodNavigation;
import app.search.SearchFragment2;
import search.epoxy.SearchPosterModel;
import app.start.ui.EpisodeMenuItemClickListener;
import app.start.ui.StartDetailsPresenter;
import tv.torrovo.player.PlaybackViewModel;
import tv.evrodor.kartinatv.base.dto.Links;
import tv.evrodor.kartinatv.home.db.BlockItem;
import tv.evrodor.kartinatv.vod.ivi.dto.IviCategory;
import tv.evrodor.kartinatv.vod.ivi.dto.IviGenre;
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo;
import tv.evrodor.kartinatv.vod.ivi.fragment.IviCategoryPickerFragment;
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelSearchItem;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelVodInfo;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo;
import tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo;
import app.ui.models2.TitleTextViewHolder;
import app.vod.episodes.EpisodeHolder;
import app.vod.episodes.VodDetailsModel;

/**
 * Each kind fixes the runtime types of payload, arg and owner. A kind built with other types fails
 * with ClassCastException at the first cast in its branch.
 */
public final class VodActionHandler implements OnModelClickListener {

    /** 0 plays downloaded episodes, 1 and 2 open a result, 4 picks an Ivi category, other values show a download menu. */
    public final int kind;
    public final Parcelable payload;
    public final Object arg;
    public final Object owner;

    public VodActionHandler(Parcelable payload, Object arg, Object owner, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.arg = arg;
        this.owner = owner;
    }

    /** Opens the details screen of a home block (1) or a Renrovel search result (other values), chosen by its vod type. */
    public final void handleAction() {
        // Only kinds 1 and 2 reach here through onClick. Any kind other than 1 is read as a
        // Renrovel search result, so its payload, arg and owner must be RenrovelSearchItem,
        // String and SearchFragment2.
        switch (kind) {
            case 1: {
                BlockItem item = (BlockItem) payload;
                String vodType = (String) arg;
                BaseBindingFragment fragment = (ContentListDelegate) owner;

                Intrinsics.checkNotNullParameter(item, "item");
                Intrinsics.checkNotNullParameter(vodType, "vodType");

                // A non-empty vodType on the item overrides the type passed in arg. An empty one
                // falls back to arg.
                String vodType2 = item.origin;
                if (!(vodType2.length() > 0)) vodType2 = null;
                String effectiveType = (vodType2 != null) ? vodType2 : vodType;

                Links links = item.links;
                // The hash only narrows the choice. Each case still checks equals, and a string
                // that collides but fails that check breaks out to the generic openByUrl below,
                // the same as an unknown type.
                switch (effectiveType.hashCode()) {
                    case -1897184731:
                        if (!effectiveType.equals("startru")) break;
                        VodNavigation.openUrlWithPromo(
                                fragment.getNavController(), links.self.path, false, null, null, false, 56);
                        return;
                    case 100589599:
                        if (!effectiveType.equals("iviru")) break;
                        NavController nav = fragment.getNavController();
                        String fetch = links.self.path;
                        Intrinsics.checkNotNullParameter(fetch, "path");
                        // With no NavController the click is dropped and nothing opens.
                        if (nav != null) {
                            // The fetch link becomes the details path. The other arguments stay
                            // empty or false.
                            IviDetailsDirections ivi = new IviDetailsDirections("", false, fetch, null, false);
                            nav.navigate(ivi, ImageUrls.createDefaultStyle());
                        }
                        return;
                    case 686116661:
                        if (!effectiveType.equals("megogonet")) break;
                        VodNavigation.openPromoCard(fragment.getNavController(), item.id, null, false, 24);
                        return;
                }
                // Any type not matched above opens through openByUrl, which receives the effective
                // type.
                VodNavigation.openByUrl(fragment.getNavController(), links.self.path, false, effectiveType,
                        null, false, 112);
                return;
            }
            default: {
                RenrovelSearchItem item2 = (RenrovelSearchItem) payload;
                String vodType2_ = (String) arg;
                SearchFragment2 searchFragment = (SearchFragment2) owner;

                Intrinsics.checkNotNullParameter(item2, "item");
                Intrinsics.checkNotNullParameter(vodType2_, "vodType");

                // The search screen is prepared before a route is chosen, so this runs on every
                // branch.
                searchFragment.hideKeyboard();
                String vodTypeOverride = item2.origin;
                String effectiveType = vodTypeOverride.length() > 0 ? vodTypeOverride : null;
                if (effectiveType != null) vodType2_ = effectiveType;

                String url = item2.links.self.path;
                // Search results have no dedicated "iviru" route, unlike home blocks. That type
                // goes to openByUrl with every other unmatched type.
                if (Intrinsics.areEqual(vodType2_, "startru")) {
                    VodNavigation.openUrlWithPromo(
                            searchFragment.getNavController(), url, false, null, null, false, 56);
                } else if (Intrinsics.areEqual(vodType2_, "megogonet")) {
                    VodNavigation.openPromoCard(
                            searchFragment.getNavController(), item2.id, null, false, 24);
                } else {
                    VodNavigation.openByUrl(
                            searchFragment.getNavController(), url, false, vodType2_, null, false, 112);
                }
                return;
            }
        }
    }

    /** Shows the download menu of a details screen, or starts the download when nothing is downloaded yet. */
    public final void showPopupMenu(View view) {
        // Kinds 3, 5 and 6 handle Ivi, Renrovel and Obretro. Every other kind is treated as Start.
        // All four branches follow the same rules.
        switch (kind) {
            case 3: {
                IviVodInfo container4 = (IviVodInfo) payload;
                DownloadEntry entry = (DownloadEntry) arg;
                Intrinsics.checkNotNull(view);
                IviDetailsPresenter presenter = (IviDetailsPresenter) owner;

                Intrinsics.checkNotNullParameter(container4, "container");
                int menuRes = 2131689473;
                // With no entry, or an entry not yet downloaded, no menu is shown and the download
                // starts at once. If the check on the context holds, only a toast appears and
                // nothing starts.
                if (entry == null || entry.state instanceof NotDownloadedStatus) {
                    Context ctx = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                    if (R3.k_2.I(ctx)) {
                        Toaster.show(2132017348, null);
                    } else {
                        presenter.viewModel.startDownload(null);
                    }
                    return;
                }
                // A finished download gets the second menu. Every other state keeps the default
                // one.
                if (entry.state instanceof DownloadedStatus) menuRes = 2131689474;
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                popupMenu.setOnMenuItemClickListener(
                        new VodMenuItemClickListener(popupMenu, container4, presenter, 0));
                popupMenu.inflate(menuRes);
                popupMenu.show();
                return;
            }
            case 5: {
                RenrovelVodInfo container6 = (RenrovelVodInfo) payload;
                DownloadEntry entry3 = (DownloadEntry) arg;
                Intrinsics.checkNotNull(view);
                RenrovelPlaybackController controller = (RenrovelPlaybackController) owner;

                Intrinsics.checkNotNullParameter(container6, "container");
                int menuRes3 = 2131689473;
                // Same rule as the Ivi branch: a missing or not-downloaded entry starts the
                // download instead of showing a menu.
                if (entry3 == null || entry3.state instanceof NotDownloadedStatus) {
                    Context ctx = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                    if (R3.k_2.I(ctx)) {
                        Toaster.show(2132017348, null);
                    } else {
                        controller.viewModel.startDownload(null);
                    }
                    return;
                }
                // Downloaded entries get the second menu, all others the default.
                if (entry3.state instanceof DownloadedStatus) menuRes3 = 2131689474;
                PopupMenu popupMenu2 = new PopupMenu(view.getContext(), view);
                popupMenu2.setOnMenuItemClickListener(
                        new RenrovelMenuItemClickListener(popupMenu2, container6, controller, 0));
                popupMenu2.inflate(menuRes3);
                popupMenu2.show();
                return;
            }
            case 6: {
                ObretroVodInfo container7 = (ObretroVodInfo) payload;
                DownloadEntry entry4 = (DownloadEntry) arg;
                Intrinsics.checkNotNull(view);
                ObretroDetailsController controller2 = (ObretroDetailsController) owner;

                Intrinsics.checkNotNullParameter(container7, "container");
                int menuRes4 = 2131689473;
                // Same rule as the Ivi branch: a missing or not-downloaded entry starts the
                // download instead of showing a menu.
                if (entry4 == null || entry4.state instanceof NotDownloadedStatus) {
                    Context ctx = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                    if (R3.k_2.I(ctx)) {
                        Toaster.show(2132017348, null);
                    } else {
                        controller2.viewModel.startDownload(null);
                    }
                    return;
                }
                if (entry4.state instanceof DownloadedStatus) menuRes4 = 2131689474;
                PopupMenu popupMenu3 = new PopupMenu(view.getContext(), view);
                popupMenu3.setOnMenuItemClickListener(
                        new ActionMenuItemListener(popupMenu3, container7, controller2, 0));
                popupMenu3.inflate(menuRes4);
                popupMenu3.show();
                return;
            }
            default: {
                ValteTorInfo container5 = (ValteTorInfo) payload;
                DownloadEntry entry2 = (DownloadEntry) arg;
                Intrinsics.checkNotNull(view);
                StartDetailsPresenter presenter2 = (StartDetailsPresenter) owner;

                Intrinsics.checkNotNullParameter(container5, "container");
                int menuRes2 = 2131689473;
                // Same rule as the Ivi branch: a missing or not-downloaded entry starts the
                // download instead of showing a menu.
                if (entry2 == null || entry2.state instanceof NotDownloadedStatus) {
                    Context ctx = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                    if (R3.k_2.I(ctx)) {
                        Toaster.show(2132017348, null);
                    } else {
                        presenter2.viewModel.startDownload(null);
                    }
                    return;
                }
                if (entry2.state instanceof DownloadedStatus) menuRes2 = 2131689474;
                PopupMenu popup = new PopupMenu(view.getContext(), view);
                popup.setOnMenuItemClickListener(
                        new EpisodeMenuItemClickListener(popup, container5, presenter2, 0));
                popup.inflate(menuRes2);
                popup.show();
                return;
            }
        }
    }

    @Override
    public final void onClick(EpoxyModel model, Object holder, View view, int pos) {
        switch (kind) {
            case 0: {
                MediaEpisodeDownloadModel clicked = (MediaEpisodeDownloadModel) model;
                MediaCardHolder holder4 = (MediaCardHolder) holder;
                MediaEpisodeDownload container3 = (MediaEpisodeDownload) payload;
                MediaDownload container2 = (MediaDownload) arg;
                SeriesDownloadsScreen screen = (SeriesDownloadsScreen) owner;

                // Only episodes in DownloadedStatus go into the playlist. A null episode list
                // becomes an empty list, never null.
                ContentType contentType = ContentType.SEASON;
                String title = container2.title;
                String subtitle = ImageBindings.joinWithSeparator(MediaDownloadInfo.subtitleParts(container2));
                Iterable seasons = container2.episodes;
                if (seasons != null) {
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : seasons) {
                        if (((MediaEpisodeDownload) obj2).downloadState instanceof DownloadedStatus) {
                            arrayList.add(obj2);
                        }
                    }
                    seasons = arrayList;
                } else {
                    seasons = EmptyList.INSTANCE;
                }
                // The download time is looked up by the clicked episode's mediaId and scaled by
                // 1000, so a stored 1500 becomes 1500000. A missing key gives 0.
                Map downloadsFlow = (Map) screen.viewModel.progressState.getValue();
                Long l = (Long) downloadsFlow.get(container3.mediaId);
                long downloadedAt = l != null ? l.longValue() * 1000 : 0L;

                MediaDownloadVodHolder holder3 = new MediaDownloadVodHolder(
                        contentType, title, subtitle, container2, container3, (List) seasons, downloadedAt, 192);
                PlaybackViewModel vm = screen.playbackViewModel;
                vm.getClass();
                vm.play(holder3);
                return;
            }
            // Both search kinds go through handleAction, which separates a home block (1) from a
            // Renrovel result (2).
            case 1: {
                SearchPosterModel search = (SearchPosterModel) model;
                PosterHolder poster = (PosterHolder) holder;
                handleAction();
                return;
            }
            case 2: {
                SearchPosterModel search2 = (SearchPosterModel) model;
                PosterHolder poster2 = (PosterHolder) holder;
                handleAction();
                return;
            }
            // Kinds 3, 5, 6 and the default all open the clicked episode's download menu;
            // showPopupMenu picks the provider by kind.
            case 3: {
                VodDetailsModel vod = (VodDetailsModel) model;
                EpisodeHolder episode = (EpisodeHolder) holder;
                showPopupMenu(view);
                return;
            }
            case 4: {
                PickerItemModel item = (PickerItemModel) model;
                TitleTextViewHolder holder5 = (TitleTextViewHolder) holder;
                IviCategory container8 = (IviCategory) payload;
                // arg must be a List indexed by the clicked position. A pos outside it throws
                // IndexOutOfBoundsException.
                IviGenre genre = (IviGenre) ((List) arg).get(pos);
                IviCategoryPickerFragment fragment = (IviCategoryPickerFragment) owner;
                fragment.dismiss();
                ((IviViewModel) fragment.viewModel.getValue()).selectCategory(container8);
                return;
            }
            case 5: {
                VodDetailsModel vod = (VodDetailsModel) model;
                EpisodeHolder episode = (EpisodeHolder) holder;
                showPopupMenu(view);
                return;
            }
            case 6: {
                VodDetailsModel vod = (VodDetailsModel) model;
                EpisodeHolder episode = (EpisodeHolder) holder;
                showPopupMenu(view);
                return;
            }
            default: {
                VodDetailsModel vod = (VodDetailsModel) model;
                EpisodeHolder episode = (EpisodeHolder) holder;
                showPopupMenu(view);
                return;
            }
        }
    }
}
