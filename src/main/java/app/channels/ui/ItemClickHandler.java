/*
 * Turns clicks on Epoxy list models into screen actions, using one integer kind to decide how the
 * model, view holder, holder object and target object are cast and what gets called. onClick
 * handles kinds 0 to 4 and 12 itself. It sends kinds 5, 8, 11 and 15 to openVodInfo, and kinds 6,
 * 7, 9, 10, 13, 14 and every other value to selectPickerItem. Those two helpers switch on the same
 * kind again, so a kind number must line up across all three switches. Its target and holder must
 * also have the types that branch casts to. The three fields are final, so nothing changes after
 * construction.
 */
package app.channels.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import java.util.Collection;
import java.util.List;

import tv.torrovo.player.PlaybackViewModel;
import tv.evrodor.kartinatv.account.dto.Account;
import tv.evrodor.kartinatv.account.dto.AccountSettings;
import tv.evrodor.kartinatv.search.dto.EpgChannelInfo;
import tv.evrodor.kartinatv.search.dto.SearchEpgItem;
import tv.evrodor.kartinatv.tv.dto.EpgItem;
import tv.evrodor.kartinatv.tv.dto.TVChannel;
import tv.evrodor.kartinatv.vod.ivi.dto.IviCategory;
import tv.evrodor.kartinatv.vod.ivi.dto.IviEpisode;
import tv.evrodor.kartinatv.vod.ivi.dto.IviGenre;
import tv.evrodor.kartinatv.vod.ivi.dto.IviSeason;
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo;
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem;
import tv.evrodor.kartinatv.vod.ivi.fragment.IviCategoryPickerFragment;
import tv.evrodor.kartinatv.vod.ivi.fragment.IviSeasonPickerFragment;
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel;
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelCategory;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelCategoryCompanion;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelSeason;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelVodInfo;
import tv.evrodor.kartinatv.vod.renrovel.fragment.RenrovelCategoryPickerFragment;
import tv.evrodor.kartinatv.vod.renrovel.fragment.RenrovelSeasonPickerFragment;
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelDetailsViewModel;
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelViewModel;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroCategory;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroCategoryCompanion;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroSeason;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroSlider;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodItem;
import tv.evrodor.kartinatv.vod.obretro.fragment.ObretroGenrePickerFragment;
import tv.evrodor.kartinatv.vod.obretro.fragment.ObretroSeasonPickerFragment;
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel;
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroViewModel;
import tv.evrodor.kartinatv.vod.start.dto.StartGenre;
import tv.evrodor.kartinatv.vod.start.dto.StartGenreCompanion;
import tv.evrodor.kartinatv.vod.start.dto.StartSeason;
import tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo;
import tv.evrodor.kartinatv.vod.start.fragment.StartGenrePickerFragment;
import tv.evrodor.kartinatv.vod.start.fragment.StartSeasonPickerFragment;
import tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel;
import tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel;

import app.details.IviDetailsBinder;
import app.details.IviDetailsPresenter;
import app.start.ui.StartDetailsBinder;
import app.start.ui.StartDetailsPresenter;
import app.renrovel.ui.RenrovelDetailsBinder;
import app.renrovel.ui.RenrovelPlaybackController;
import app.obretro.ui.ObretroDetailsBinder;
import obretro.details.ObretroDetailsController;
import obretro.details.ObretroCategoryFragment;
import app.downloads.ui.MediaDownloadSeriesPlayerModel;
import app.downloads.ui.MediaEpisodeDownload;
import app.vod.holder.MediaDownloadVodHolder;
import app.vod.holder.IviVodHolder;
import app.vod.episodes.VodDetailsModel;
import app.vod.episodes.EpisodeHolder;
import app.vod.model.TabInfo;
import app.ui.card.ContentHolder;
import app.ui.card.ErrorTabModel;
import app.ui.card.PickerItemModel;
import app.ui.models2.TitleViewHolder;
import app.ui.models2.TitleTextViewHolder;
import app.ui.cards.SliderModel;
import app.ui.cards.MovieCardViewHolder;
import app.ui.model.IviSeriesTouchPlayerModel;
import app.ui.model.IviSearchModel;
import app.ui.models3.PosterHolder;
import app.search.SearchFragment2;
import app.search.SearchPresenter;
import app.search.models.SearchEpgTouchModel;
import app.search.models.ProgramViewHolder;
import app.compat.pip.PlaybackJobs;
import androidx.fragment.app.FragmentActivity;
import api.client.InteropUtils;
import app.model.epg.ChannelWithEpg;
import app.playback.PlaybackBinder;
import app.vod.VodNavigation;
import kotlin.collections.CollectionsKt;
import app.events.ConsumableEvent;
import text.StringUtils;

/**
 * Shared Epoxy click listener; {@link #kind} selects which screen the click belongs to.
 */
public final class ItemClickHandler implements OnModelClickListener {
    /**
     * Case selector read by onClick, selectPickerItem and openVodInfo. Each branch casts the
     * model, view holder, holder and target to the types it expects, so all four must match the
     * kind.
     */
    public final int kind;
    /**
     * Object that carries out the action: a presenter, fragment or binder, depending on kind.
     */
    public final Object target;
    /**
     * Either the clicked item (an episode, search result, tab, slider entry or VOD info) or, for
     * picker kinds, the List whose element at the click position is chosen.
     */
    public final Object holder;

    /**
     * Arguments arrive in the order holder, kind, target, which differs from the field order, so
     * callers must pass them in this sequence.
     */
    public ItemClickHandler(Object holder, int kind, Object target) {
        this.kind = kind;
        this.holder = holder;
        this.target = target;
    }

    /**
     * The model and view holder are cast first, so a listener bound to the wrong model type throws
     * ClassCastException before any action runs. Only picker kinds use pos, as the list index, and
     * v is only passed on to openVodInfo.
     */
    @Override
    public final void onClick(EpoxyModel m, Object viewHolder, View v, int pos) {
        int kind = this.kind;
        Object target = this.target;
        Object holder = this.holder;
        switch (kind) {
            case 0: {
                // Kind 0 puts a downloaded episode on the presenter's holder with its position
                // reset to 0 ms. Only then is onPlayPause(true) called, so that call finds the new
                // episode and a zero start position.
                MediaDownloadSeriesPlayerModel model = (MediaDownloadSeriesPlayerModel) m;
                ContentHolder holder2 = (ContentHolder) viewHolder;
                MediaEpisodeDownload item = (MediaEpisodeDownload) holder;
                DownloadsPlayerPresenter presenter = (DownloadsPlayerPresenter) target;
                // getClass() throws NullPointerException if the target is null, so a missing
                // presenter fails here before the holder is touched.
                presenter.getClass();
                Intrinsics.checkNotNullParameter(item, "episode");
                ((MediaDownloadVodHolder) presenter.getVodHolder()).episode = item;
                ((MediaDownloadVodHolder) presenter.getVodHolder()).positionMs = 0L;
                presenter.onPlayPause(true);
                break;
            }
            case 1: {
                IviSeriesTouchPlayerModel model2 = (IviSeriesTouchPlayerModel) m;
                ContentHolder holder3 = (ContentHolder) viewHolder;
                IviEpisode item3 = (IviEpisode) holder;
                IviPlayerPresenter presenter3 = (IviPlayerPresenter) target;
                presenter3.getClass();
                Intrinsics.checkNotNullParameter(item3, "episode");
                // Unlike kind 0, this series branch also sets autoPlay to true before the episode
                // is swapped and played.
                presenter3.autoPlay = true;
                ((IviVodHolder) presenter3.getVodHolder()).episode = item3;
                ((IviVodHolder) presenter3.getVodHolder()).positionMs = 0L;
                presenter3.onPlayPause(true);
                break;
            }
            case 2: {
                IviSearchModel model3 = (IviSearchModel) m;
                PosterHolder holder4 = (PosterHolder) viewHolder;
                IviVodItem item4 = (IviVodItem) holder;
                SearchFragment2 search = (SearchFragment2) target;
                search.getClass();
                Intrinsics.checkNotNullParameter(item4, "item");
                // Kind 2 hides the keyboard before openVideoInfo is called.
                search.hideKeyboard();
                String itemId = item4.itemId;
                // An item whose kind is 2 opens as a compilation. Any other kind value, such as 1,
                // opens as a single video.
                boolean isCompilation = item4.kind == 2;
                VodNavigation.openVideoInfo(search.getHost(), itemId, isCompilation, false, null, false, 112);
                break;
            }
            case 3: {
                // Kind 3 turns an EPG search hit into a ChannelWithEpg and hands it straight to
                // the playback view model.
                SearchEpgTouchModel model2 = (SearchEpgTouchModel) m;
                ProgramViewHolder holder3 = (ProgramViewHolder) viewHolder;
                SearchEpgItem item3 = (SearchEpgItem) holder;
                SearchPresenter presenter3 = (SearchFragment2) target;
                presenter3.getClass();
                Intrinsics.checkNotNullParameter(item3, "item");
                presenter3.hideKeyboard();
                // With no account, or an account without settings, a default AccountSettings is
                // used. The time-shift, catch-up and teleteka values read below therefore never
                // come from a null object.
                Account account = (Account) presenter3.accountViewModel.account.getValue();
                AccountSettings settings;
                if (account == null || (settings = account.settings) == null) {
                    settings = new AccountSettings();
                }
                PlaybackViewModel viewModel = presenter3.playbackViewModel;
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                ChannelWithEpg channelWithEpg = new ChannelWithEpg();
                EpgChannelInfo channelInfo = item3.channel;
                // The channel is built from the search item's own id plus the hit's channel name
                // and logo.
                channelWithEpg.channel = new TVChannel(item3.id, channelInfo.name, channelInfo.logo, 65528);
                long start = item3.start;
                long end = item3.end;
                // The programme takes the hit's times, title, description and age. Its genre is
                // the first entry of genres, or null when that list is empty.
                EpgItem epgItem = new EpgItem(start, end, item3.title, item3.description, (String) CollectionsKt.firstOrNull(item3.genres), item3.age, null, null, null, 0, 1984, 0);
                channelWithEpg.epg = epgItem;
                // Both gmt and epgEnd take the programme start, and timestamp is cleared to 0 a
                // few steps later.
                channelWithEpg.gmt = start;
                channelWithEpg.epgEnd = start;
                // live is the opposite of the new channel's archive flag.
                channelWithEpg.live = !channelWithEpg.channel.archive;
                // status is 2 only when the type is "teleteka". Any other type, null included,
                // gives 1, since areEqual accepts null.
                channelWithEpg.status = Intrinsics.areEqual(item3.type, "teleteka") ? 2 : 1;
                channelWithEpg.timestamp = 0L;
                channelWithEpg.archiveDays = settings.timeShift;
                channelWithEpg.duration = settings.catchup;
                channelWithEpg.restricted = settings.teleteka;
                channelWithEpg.setTitle2(item3.title);
                // The links are copied before the channel is handed to play.
                channelWithEpg.links = item3.links.copy();
                viewModel.play(channelWithEpg);
                break;
            }
            case 4: {
                ErrorTabModel model4 = (ErrorTabModel) m;
                TitleViewHolder holder5 = (TitleViewHolder) viewHolder;
                // Kind 4 passes the clicked TabInfo to the binder's selectTab.
                TabInfo item5 = (TabInfo) holder;
                ((PlaybackBinder) target).selectTab(item5);
                break;
            }
            case 5: {
                // Kinds 5, 8, 11 and 15 do no work here; openVodInfo reads holder and target for
                // the same kind.
                VodDetailsModel model = (VodDetailsModel) m;
                EpisodeHolder episodeHolder = (EpisodeHolder) viewHolder;
                this.openVodInfo(v);
                break;
            }
            case 6: {
                // Kind 6, like the other picker kinds, passes the click position on as the index
                // into the holder list, so pos must lie inside that list.
                PickerItemModel model2 = (PickerItemModel) m;
                TitleTextViewHolder holder2 = (TitleTextViewHolder) viewHolder;
                this.selectPickerItem(pos);
                break;
            }
            case 7: {
                PickerItemModel model3 = (PickerItemModel) m;
                TitleTextViewHolder holder3 = (TitleTextViewHolder) viewHolder;
                this.selectPickerItem(pos);
                break;
            }
            case 8: {
                VodDetailsModel model4 = (VodDetailsModel) m;
                EpisodeHolder holder4 = (EpisodeHolder) viewHolder;
                this.openVodInfo(v);
                break;
            }
            case 9: {
                PickerItemModel model5 = (PickerItemModel) m;
                TitleTextViewHolder holder5 = (TitleTextViewHolder) viewHolder;
                this.selectPickerItem(pos);
                break;
            }
            default:
                // Kinds 10 and up are handled in this nested switch. Its default covers kind 16
                // and every value not listed in either switch.
                switch (kind) {
                    case 10: {
                        PickerItemModel model6 = (PickerItemModel) m;
                        TitleTextViewHolder holder6 = (TitleTextViewHolder) viewHolder;
                        this.selectPickerItem(pos);
                        break;
                    }
                    case 11: {
                        VodDetailsModel model7 = (VodDetailsModel) m;
                        EpisodeHolder holder7 = (EpisodeHolder) viewHolder;
                        this.openVodInfo(v);
                        break;
                    }
                    case 12: {
                        SliderModel model8 = (SliderModel) m;
                        MovieCardViewHolder holder8 = (MovieCardViewHolder) viewHolder;
                        // Kind 12 takes the video inside the clicked slider entry and has the
                        // category fragment open it.
                        ObretroVodItem item8 = ((ObretroSlider) holder).video;
                        ((ObretroCategoryFragment) target).openVod(item8);
                        break;
                    }
                    case 13: {
                        PickerItemModel model9 = (PickerItemModel) m;
                        TitleTextViewHolder holder9 = (TitleTextViewHolder) viewHolder;
                        this.selectPickerItem(pos);
                        break;
                    }
                    case 14: {
                        PickerItemModel model10 = (PickerItemModel) m;
                        TitleTextViewHolder holder10 = (TitleTextViewHolder) viewHolder;
                        this.selectPickerItem(pos);
                        break;
                    }
                    case 15: {
                        VodDetailsModel modelx = (VodDetailsModel) m;
                        EpisodeHolder holderx = (EpisodeHolder) viewHolder;
                        this.openVodInfo(v);
                        break;
                    }
                    // Kind 16 ends here, as do negative or unknown kinds. selectPickerItem then
                    // treats 16 as a genre pick and anything else as a season pick.
                    default: {
                        PickerItemModel item6 = (PickerItemModel) m;
                        TitleTextViewHolder holder6 = (TitleTextViewHolder) viewHolder;
                        this.selectPickerItem(pos);
                        break;
                    }
                }
        }
    }

    // Picks the list entry at index, closes the picker and hands the choice to its view model.
    public final void selectPickerItem(int index) {
        // The index is the click position from onClick and is used as is, so an index outside the
        // holder list throws IndexOutOfBoundsException from List.get.
        int kind = this.kind;
        Object target = this.target;
        Object list = this.holder;
        switch (kind) {
            case 6: {
                Object object = ((List) list).get(index);
                new IviGenre();
                // For kind 6 the element is cast to the category type, so a list holding other
                // types throws here.
                IviCategory category = (IviCategory) object;
                IviCategoryPickerFragment fragment = (IviCategoryPickerFragment) target;
                // Dismissed before the choice reaches the view model.
                fragment.dismiss();
                ((IviViewModel) fragment.viewModel.getValue()).selectCategory(category);
                break;
            }
            case 7: {
                // Kind 7 passes a season pick to selectSeason with true as the second argument, as
                // kinds 10 and 14 and the default branch also do.
                IviSeason item = (IviSeason) ((List) list).get(index);
                IviSeasonPickerFragment fragment3 = (IviSeasonPickerFragment) target;
                fragment3.dismiss();
                ((IviDetailsViewModel) fragment3.detailsViewModel.getValue()).selectSeason(item, true);
                break;
            }
            case 9: {
                RenrovelCategory category = (RenrovelCategory) ((List) list).get(index);
                RenrovelCategoryPickerFragment fragment2 = (RenrovelCategoryPickerFragment) target;
                fragment2.dismiss();
                RenrovelViewModel viewModel2 = (RenrovelViewModel) fragment2.viewModel.getValue();
                viewModel2.getClass();
                Intrinsics.checkNotNullParameter(category, "category");
                MutableStateFlow state2 = viewModel2.categoriesState;
                // The current category is the value inside the state's ConsumableEvent. When that
                // value is null, the default category stands in for the id comparison.
                RenrovelCategory current2 = (RenrovelCategory) ((ConsumableEvent) state2.getValue()).value;
                if (current2 == null) {
                    current2 = RenrovelCategoryCompanion.createDefault();
                }
                // Re-emit only when the category changes or nothing is loaded yet.
                boolean changed2 = (category.id == current2.id && !((Collection) viewModel2.collectionsSource.getValue()).isEmpty()) ? false : true;
                // Example: current id 5, picked id 5 and an empty collectionsSource give changed2
                // true, so a new event is set. The same pick with a non-empty source emits
                // nothing.
                if (changed2) {
                    state2.setValue(new ConsumableEvent(category));
                }
                break;
            }
            case 10: {
                RenrovelSeason item2 = (RenrovelSeason) ((List) list).get(index);
                RenrovelSeasonPickerFragment fragment4 = (RenrovelSeasonPickerFragment) target;
                fragment4.dismiss();
                ((RenrovelDetailsViewModel) fragment4.viewModel.getValue()).selectSeason(item2, true);
                break;
            }
            case 13: {
                ObretroCategory category = (ObretroCategory) ((List) list).get(index);
                ObretroGenrePickerFragment fragment = (ObretroGenrePickerFragment) target;
                fragment.dismiss();
                ObretroViewModel viewModel3 = (ObretroViewModel) fragment.viewModel.getValue();
                viewModel3.getClass();
                Intrinsics.checkNotNullParameter(category, "category");
                // In this branch the chosen category is written to sliderState, while emptiness is
                // judged on blocksState.
                MutableStateFlow state3 = viewModel3.sliderState;
                ObretroCategory current3 = (ObretroCategory) ((ConsumableEvent) state3.getValue()).value;
                if (current3 == null) {
                    current3 = ObretroCategoryCompanion.createDefault();
                }
                // Same rule as the Renrovel branch. The event is emitted unless the id is
                // unchanged and blocksState is non-empty.
                boolean changed3 = (category.id == current3.id && !((Collection) viewModel3.blocksState.getValue()).isEmpty()) ? false : true;
                if (changed3) {
                    state3.setValue(new ConsumableEvent(category));
                }
                break;
            }
            case 14: {
                ObretroSeason item3 = (ObretroSeason) ((List) list).get(index);
                ObretroSeasonPickerFragment fragment5 = (ObretroSeasonPickerFragment) target;
                fragment5.dismiss();
                ((ObretroDetailsViewModel) fragment5.detailsViewModel.getValue()).selectSeason(item3, true);
                break;
            }
            case 16: {
                // Kind 16 follows the same rule for a genre pick, keyed on genreId and stored in
                // contentState.
                StartGenre genre = (StartGenre) ((List) list).get(index);
                StartGenrePickerFragment fragment = (StartGenrePickerFragment) target;
                fragment.dismiss();
                StartViewModel viewModel4 = (StartViewModel) fragment.viewModel.getValue();
                viewModel4.getClass();
                Intrinsics.checkNotNullParameter(genre, "genre");
                MutableStateFlow state4 = viewModel4.contentState;
                StartGenre current4 = (StartGenre) ((ConsumableEvent) state4.getValue()).value;
                if (current4 == null) {
                    current4 = StartGenreCompanion.defaultGenre();
                }
                // Example: picking genre 3 while genre 7 is current always emits. Picking 3 again
                // emits only while blocksState is empty.
                boolean changed4 = (genre.genreId == current4.genreId && !((Collection) viewModel4.blocksState.getValue()).isEmpty()) ? false : true;
                if (changed4) {
                    state4.setValue(new ConsumableEvent(genre));
                }
                break;
            }
            default: {
                // Any kind not matched above lands here and is treated as a season pick.
                StartSeason item4 = (StartSeason) ((List) list).get(index);
                StartSeasonPickerFragment fragment6 = (StartSeasonPickerFragment) target;
                fragment6.dismiss();
                ((StartDetailsViewModel) fragment6.viewModel.getValue()).selectSeason(item4, true);
                break;
            }
        }
    }

    // Hands the shown VOD over to its provider with provider key, title and content path.
    public final void openVodInfo(View view) {
        // subType is used only as the empty-title fallback in kind 5.
        String subType = "";
        int kind = this.kind;
        Object target = this.target;
        Object holder = this.holder;
        switch (kind) {
            case 5: {
                IviVodInfo info = (IviVodInfo) holder;
                IviDetailsBinder binder = (IviDetailsPresenter) target;
                binder.getClass();
                Intrinsics.checkNotNullParameter(info, "info");
                FragmentActivity activity = binder.fragment.requireActivity();
                String str = info.title;
                // A null title becomes an empty string. The path prefix is chosen by isCompilation
                // and joined with the id through InteropUtils.concat.
                PlaybackJobs.openProvider(activity, "iviru", str != null ? str : subType, InteropUtils.concat(!info.isCompilation() ? "videoinfo/" : "compilationinfo/", info.id));
                break;
            }
            case 8: {
                RenrovelVodInfo item = (RenrovelVodInfo) holder;
                RenrovelDetailsBinder binder2 = (RenrovelPlaybackController) target;
                binder2.getClass();
                Intrinsics.checkNotNullParameter(item, "item");
                // For kind 8 the id sent on is originalId when it is non-null and non-empty,
                // otherwise item.id. For example, an originalId of "" falls back to item.id.
                String originalId = item.originalId;
                if (originalId != null) {
                    if (originalId.length() <= 0) {
                        originalId = null;
                    }
                    if (originalId == null) {
                        originalId = item.id;
                    }
                } else {
                    originalId = item.id;
                }
                FragmentActivity activity2 = binder2.fragment.requireActivity();
                // The provider key comes from contentTypeSource, and a null type throws at the
                // check that follows.
                String type = binder2.contentTypeSource.getType();
                Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                PlaybackJobs.openProvider(activity2, type, item.title.getText(), originalId);
                break;
            }
            case 11: {
                ObretroVodInfo info3 = (ObretroVodInfo) holder;
                ObretroDetailsBinder binder3 = (ObretroDetailsController) target;
                binder3.getClass();
                Intrinsics.checkNotNullParameter(info3, "info");
                FragmentActivity activity3 = binder3.fragment.requireActivity();
                // Kind 11 passes the info's title and id unchanged, with a fixed provider key.
                PlaybackJobs.openProvider(activity3, "megogonet", info3.title, info3.id);
                break;
            }
            default: {
                ValteTorInfo info2 = (ValteTorInfo) holder;
                StartDetailsBinder binder4 = (StartDetailsPresenter) target;
                binder4.getClass();
                Intrinsics.checkNotNullParameter(info2, "info");
                FragmentActivity activity4 = binder4.fragment.requireActivity();
                // Kind 15, and any other kind reaching this default, builds the path from the
                // router URL with "/mobile/" replaced by an empty string. For example,
                // series/mobile/12 becomes series12, and a null URL throws at the check below.
                String url = binder4.router.getUrl();
                Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
                String path = StringUtils.replace(url, "/mobile/", "");
                PlaybackJobs.openProvider(activity4, "startru", info2.title, path);
                break;
            }
        }
    }
}
