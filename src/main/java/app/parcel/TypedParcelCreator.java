/*
 * Rebuilds objects of thirty types from an Android Parcel through a single Parcelable.Creator,
 * with the integer kind chosen at construction selecting the type. createFromParcel switches on
 * kind and reads fields in a fixed sequence for that type, which must mirror the order the
 * matching writer used. newArray switches on the same kind to allocate a typed array. Two styles
 * of reading appear: kinds 0 and 8 walk tagged fields up to an end position, while the others read
 * values positionally, often with an int flag before a nullable value.
 */
package app.parcel;

import N3.B2_2;

import bundles.BundleHolder;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MonthCreator;
import com.google.android.material.timepicker.TimeModelCreator;

import settings.SettingsState;

import parcelio.ParcelReader;


import com.google.android.material.navigation.NavigationBarSavedStateCreator;

import extras.ExtrasHolder;

import kotlin.Unit;

import config.ConfigState;

import com.google.android.material.badge.BadgeState;

import playback.ContentType;

import api.client.InteropUtils;

import app.vod.model.SavedState;
import app.vod.model.VodResult;

import app.vod.holder.FallbackVodHolder;
import app.vod.holder.IviVodHolder;
import app.vod.holder.MediaDownloadVodHolder;
import app.vod.holder.RenrovelVodHolder;
import app.vod.holder.ObretroVodHolder;
import app.vod.holder.ValteTorHolder;

import app.downloads.ui.MediaDownload;
import app.downloads.ui.MediaEpisodeDownload;

import java.util.ArrayList;
import java.util.Locale;

import tv.evrodor.kartinatv.account.dto.PurchaseParams;
import tv.evrodor.kartinatv.account.dto.PurchasedAccount;
import tv.evrodor.kartinatv.ad.dto.Ad;
import tv.evrodor.kartinatv.ad.dto.AdPolicy;
import tv.evrodor.kartinatv.ad.dto.ChannelAdPolicy;
import tv.evrodor.kartinatv.ad.dto.GoogleAd;
import tv.evrodor.kartinatv.base.dto.Link;
import tv.evrodor.kartinatv.base.dto.Links;
import tv.evrodor.kartinatv.home.db.Background;
import tv.evrodor.kartinatv.home.db.BlockItem;
import tv.evrodor.kartinatv.home.db.Rating;
import tv.evrodor.kartinatv.home.dto.FavoritesBlock;
import tv.evrodor.kartinatv.search.dto.EpgChannelInfo;
import tv.evrodor.kartinatv.tv.dto.EpgLiveItem;
import tv.evrodor.kartinatv.vod.ivi.dto.IviAdditionalData;
import tv.evrodor.kartinatv.vod.ivi.dto.IviEpisode;
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelEpisode;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelItem;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelVodInfo;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroEpisode;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo;
import tv.evrodor.kartinatv.vod.start.dto.StartContent;
import tv.evrodor.kartinatv.vod.start.dto.StartEpisode;
import tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo;

/**
 * Each instance stands in for the CREATOR of one type, so one class can serve many Parcelable
 * types by varying kind.
 */
public final class TypedParcelCreator implements Parcelable.Creator {

    /**
     * Selects the branch in both createFromParcel and newArray; any value outside 0 to 28,
     * including negatives, falls to the EpgChannelInfo branch.
     */
    public final int kind;

    /**
     * The kind is fixed for the life of the creator, so every parcel this instance reads must hold
     * the type that kind maps to.
     */
    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads are strictly sequential, so each branch consumes exactly the values its writer
     * produced, in the same order; reading one value too many or too few shifts every later read
     * in the parcel.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                // The returned value bounds the loop below as the end position of this object's
                // data, so reading stops there even if more data follows in the parcel.
                int end = ParcelReader.order(parcel);
                int version = 0;
                ExtrasHolder extrasHolder = null;
                ConfigState configState = null;
                // Fields may arrive in any order and any may be absent, in which case version
                // stays 0 and the holders stay null.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // the field id is the low 16 bits of the header
                    int fieldId = (char) header;
                    if (fieldId == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        extrasHolder = (ExtrasHolder) ParcelReader.readParcelable(parcel, header, ExtrasHolder.CREATOR);
                    } else if (fieldId == 3) {
                        configState = (ConfigState) ParcelReader.readParcelable(parcel, header, ConfigState.CREATOR);
                    } else {
                        // Fields with an unlisted id are stepped over instead of failing, so data
                        // carrying ids other than 1 to 3 still decodes.
                        ParcelReader.skipToNextField(parcel, header);
                    }
                }
                // Called with the same end so the parcel position is settled at the object's end
                // before the caller reads what follows.
                ParcelReader.finishReading(parcel, end);
                return new ComponentHolder(version, extrasHolder, configState);
            }
            case 1:
                return BadgeState.State.CREATOR.createFromParcel(parcel);
            case 2: {
                // The constructor consumes its part of the parcel first; the boxed value is read
                // only after that, so swapping these two steps would read the wrong bytes.
                SettingsState settingsState = new SettingsState(parcel);
                settingsState.value = (Integer) parcel.readValue(SettingsState.class.getClassLoader());
                return settingsState;
            }
            case 3:
                return CalendarConstraints.CREATOR.createFromParcel(parcel);
            case 4:
                return DateValidatorPointForward.CREATOR.createFromParcel(parcel);
            case 5:
                return MonthCreator.createFromParcel(parcel);
            case 6:
                return NavigationBarSavedStateCreator.createFromParcel(parcel);
            case 7:
                return TimeModelCreator.createFromParcel(parcel);
            case 8: {
                int end = ParcelReader.order(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only field id 2 is kept; for example a header whose low 16 bits are 2 yields
                    // the bundle, and any other id is skipped.
                    if ((char) header == 2) {
                        bundle = ParcelReader.readBundle(parcel, header);
                    } else {
                        ParcelReader.skipToNextField(parcel, header);
                    }
                }
                ParcelReader.finishReading(parcel, end);
                // If no field with id 2 is present, the holder is built with a null bundle.
                return new BundleHolder(bundle);
            }
            case 9:
                B2_2.u(parcel, "parcel");
                return new PurchaseParams(parcel.readString(), parcel.readString(), parcel.readString());
            case 10:
                B2_2.u(parcel, "parcel");
                return new PurchasedAccount(parcel.readString(), parcel.readString());
            case 11:
                B2_2.u(parcel, "parcel");
                return new Ad(parcel.readString());
            case 12: {
                B2_2.u(parcel, "parcel");
                // Layout is a version int, then an item count, then that many ChannelAdPolicy
                // entries.
                int version = parcel.readInt();
                int count = parcel.readInt();
                // A count of 0 gives an empty list and the loop never runs; a negative count makes
                // the ArrayList constructor throw IllegalArgumentException.
                ArrayList policies = new ArrayList(count);
                for (int index = 0; index != count; index = InteropUtils.readParcelableInto(ChannelAdPolicy.CREATOR, parcel, policies, index, 1)) {
                    // each call adds one item created from the parcel and returns the next index
                }
                return new AdPolicy(version, policies);
            }
            case 13:
                B2_2.u(parcel, "parcel");
                // Arguments are evaluated left to right, so the parcel holds one int followed by
                // three longs in this exact order.
                return new ChannelAdPolicy(parcel.readInt(), parcel.readLong(), parcel.readLong(), parcel.readLong());
            case 14:
                B2_2.u(parcel, "parcel");
                return new GoogleAd(parcel.readString());
            case 15:
                B2_2.u(parcel, "parcel");
                return new Link(parcel.readString());
            case 16: {
                B2_2.u(parcel, "parcel");
                Link link = (Link) Link.CREATOR.createFromParcel(parcel);
                // A nonzero int flag means a second Link follows; a zero flag means it was written
                // as null and nothing more is read for it.
                Link optionalLink = parcel.readInt() != 0 ? (Link) Link.CREATOR.createFromParcel(parcel) : null;
                // Six further Links are read unconditionally after the optional one, giving eight
                // Link slots in all, only the second of which may be null.
                return new Links(link, optionalLink, (Link) Link.CREATOR.createFromParcel(parcel), (Link) Link.CREATOR.createFromParcel(parcel), (Link) Link.CREATOR.createFromParcel(parcel), (Link) Link.CREATOR.createFromParcel(parcel), (Link) Link.CREATOR.createFromParcel(parcel), (Link) Link.CREATOR.createFromParcel(parcel));
            }
            case 17: {
                B2_2.u(parcel, "parcel");
                // The nested Parcelable is resolved with this class loader and is read before the
                // two ints and the float.
                Parcelable parcelable = parcel.readParcelable(SavedState.class.getClassLoader());
                return new SavedState(parcelable, parcel.readInt(), parcel.readInt(), parcel.readFloat());
            }
            case 18: {
                B2_2.u(parcel, "parcel");
                int count = parcel.readInt();
                ArrayList items = new ArrayList(count);
                // Unlike the typed-creator loops, each element is read with readParcelable, which
                // relies on the class information stored with every item.
                for (int index = 0; index != count; index++) {
                    items.add(parcel.readParcelable(VodResult.class.getClassLoader()));
                }
                String title = parcel.readString();
                // The title was read into a local before this line runs, so the wire order is
                // count, items, title, and then the int read here, even though the int is passed
                // first.
                return new VodResult(parcel.readInt(), title, items);
            }
            case 19: {
                B2_2.u(parcel, "parcel");
                // The enum name is stored as a string; a name with no matching constant makes
                // valueOf throw IllegalArgumentException.
                ContentType type = ContentType.valueOf(parcel.readString());
                RenrovelVodInfo info = RenrovelVodInfo.CREATOR.createFromParcel(parcel);
                // Same flag convention as elsewhere: nonzero means the episode follows, zero means
                // null.
                RenrovelEpisode episode = parcel.readInt() != 0 ? RenrovelEpisode.CREATOR.createFromParcel(parcel) : null;
                int count = parcel.readInt();
                ArrayList episodes = new ArrayList(count);
                for (int index = 0; index != count; index = InteropUtils.readParcelableInto(RenrovelEpisode.CREATOR, parcel, episodes, index, 1)) {
                }
                RenrovelItem item = parcel.readInt() != 0 ? RenrovelItem.CREATOR.createFromParcel(parcel) : null;
                // Here the id and title come after the optional item, whereas the similar
                // RenrovelVodHolder branch reads them right after the type, so the two layouts are
                // not interchangeable.
                String id = parcel.readString();
                long position = parcel.readLong();
                String title = parcel.readString();
                String url = parcel.readString();
                return new FallbackVodHolder(position, id, title, url, episodes, type, episode, item, info);
            }
            case 20: {
                B2_2.u(parcel, "parcel");
                // The layout is type, id, title, info, an optional episode, the episode list,
                // optional additional data, the url and then the position.
                ContentType type = ContentType.valueOf(parcel.readString());
                String id = parcel.readString();
                String title = parcel.readString();
                IviVodInfo info = IviVodInfo.CREATOR.createFromParcel(parcel);
                IviEpisode episode = parcel.readInt() != 0 ? IviEpisode.CREATOR.createFromParcel(parcel) : null;
                int count = parcel.readInt();
                ArrayList episodes = new ArrayList(count);
                for (int index = 0; index != count; index = InteropUtils.readParcelableInto(IviEpisode.CREATOR, parcel, episodes, index, 1)) {
                }
                IviAdditionalData additionalData = parcel.readInt() != 0 ? IviAdditionalData.CREATOR.createFromParcel(parcel) : null;
                String url = parcel.readString();
                long position = parcel.readLong();
                return new IviVodHolder(type, id, title, info, episode, episodes, additionalData, url, position);
            }
            case 21: {
                B2_2.u(parcel, "parcel");
                ContentType type = ContentType.valueOf(parcel.readString());
                String id = parcel.readString();
                String title = parcel.readString();
                MediaDownload mediaDownload = (MediaDownload) parcel.readParcelable(MediaDownloadVodHolder.class.getClassLoader());
                MediaEpisodeDownload mediaEpisodeDownload = (MediaEpisodeDownload) parcel.readParcelable(MediaDownloadVodHolder.class.getClassLoader());
                int count = parcel.readInt();
                ArrayList episodes = new ArrayList(count);
                for (int index = 0; index != count; index++) {
                    episodes.add(parcel.readParcelable(MediaDownloadVodHolder.class.getClassLoader()));
                }
                // This int is read and discarded so that the url and position that follow line up;
                // Unit.INSTANCE is passed in place of a decoded value.
                parcel.readInt();
                String url = parcel.readString();
                // readLong is the last argument and so is evaluated last, making the position the
                // final value in this layout.
                return new MediaDownloadVodHolder(type, id, title, mediaDownload, mediaEpisodeDownload, episodes, Unit.INSTANCE, url, parcel.readLong());
            }
            case 22: {
                B2_2.u(parcel, "parcel");
                // This shares its shape with the fallback branch, except that id and title sit
                // before the info and the id is not read after the optional item.
                ContentType type = ContentType.valueOf(parcel.readString());
                String id = parcel.readString();
                String title = parcel.readString();
                RenrovelVodInfo info = RenrovelVodInfo.CREATOR.createFromParcel(parcel);
                RenrovelEpisode episode = parcel.readInt() != 0 ? RenrovelEpisode.CREATOR.createFromParcel(parcel) : null;
                int count = parcel.readInt();
                ArrayList episodes = new ArrayList(count);
                for (int index = 0; index != count; index = InteropUtils.readParcelableInto(RenrovelEpisode.CREATOR, parcel, episodes, index, 1)) {
                }
                RenrovelItem item = parcel.readInt() != 0 ? RenrovelItem.CREATOR.createFromParcel(parcel) : null;
                String url = parcel.readString();
                long position = parcel.readLong();
                // Values are passed in a different order than they were read; only the read order
                // above defines the parcel layout.
                return new RenrovelVodHolder(position, id, title, url, episodes, type, episode, item, info);
            }
            case 23: {
                B2_2.u(parcel, "parcel");
                ContentType type = ContentType.valueOf(parcel.readString());
                String id = parcel.readString();
                String title = parcel.readString();
                ObretroVodInfo info = ObretroVodInfo.CREATOR.createFromParcel(parcel);
                ObretroEpisode episode = parcel.readInt() != 0 ? ObretroEpisode.CREATOR.createFromParcel(parcel) : null;
                int count = parcel.readInt();
                ArrayList episodes = new ArrayList(count);
                for (int index = 0; index != count; index = InteropUtils.readParcelableInto(ObretroEpisode.CREATOR, parcel, episodes, index, 1)) {
                }
                // A quality string follows the url, and there is no optional trailing object
                // before the position, unlike the other holder branches.
                String url = parcel.readString();
                String quality = parcel.readString();
                long position = parcel.readLong();
                return new ObretroVodHolder(type, id, title, info, episode, episodes, url, quality, position);
            }
            case 24: {
                B2_2.u(parcel, "parcel");
                ContentType type = ContentType.valueOf(parcel.readString());
                String id = parcel.readString();
                String title = parcel.readString();
                ValteTorInfo info = ValteTorInfo.CREATOR.createFromParcel(parcel);
                // The info, episode list and optional content use separate creators, so each must
                // consume exactly what its writer wrote.
                StartEpisode episode = parcel.readInt() != 0 ? StartEpisode.CREATOR.createFromParcel(parcel) : null;
                int count = parcel.readInt();
                ArrayList episodes = new ArrayList(count);
                for (int index = 0; index != count; index = InteropUtils.readParcelableInto(StartEpisode.CREATOR, parcel, episodes, index, 1)) {
                }
                // The nullable content carries the same leading int flag, with zero meaning null.
                StartContent startContent = parcel.readInt() != 0 ? StartContent.CREATOR.createFromParcel(parcel) : null;
                String url = parcel.readString();
                long position = parcel.readLong();
                return new ValteTorHolder(type, id, title, info, episode, episodes, startContent, url, position);
            }
            case 25:
                B2_2.u(parcel, "parcel");
                return new Background(parcel.readString(), parcel.readString());
            case 26:
                B2_2.u(parcel, "parcel");
                // All fourteen values are read in argument order: three strings, a string list, a
                // flagged nullable Long, a string, Links, a flagged nullable Background, three
                // strings, a flagged nullable Rating, an EpgLiveItem and a final long; a zero flag
                // yields null without reading the value.
                return new BlockItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), (Links) Links.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Background.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? Rating.CREATOR.createFromParcel(parcel) : null, EpgLiveItem.CREATOR.createFromParcel(parcel), parcel.readLong());
            case 27: {
                B2_2.u(parcel, "parcel");
                // Each float is optional and has its own flag, so a Rating with both values null
                // takes two ints, and one with both present takes two ints plus two floats.
                Float firstValue = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                return new Rating(firstValue, parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat()));
            }
            case 28: {
                B2_2.u(parcel, "parcel");
                String blockId = parcel.readString();
                int count = parcel.readInt();
                ArrayList items = new ArrayList(count);
                // Each BlockItem is read with its full layout from the branch above, so an error
                // there shifts every later item in the list.
                for (int index = 0; index != count; index = InteropUtils.readParcelableInto(BlockItem.CREATOR, parcel, items, index, 1)) {
                }
                return new FavoritesBlock(blockId, items);
            }
            // This branch also handles every kind not listed, reading two strings.
            default:
                B2_2.u(parcel, "parcel");
                return new EpgChannelInfo(parcel.readString(), parcel.readString());
        }
    }

    /**
     * Must map each kind to the same type createFromParcel returns, so arrays created for a kind
     * can hold what that kind reads.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Three kinds delegate to their own creators' newArray, while the rest allocate the array
        // directly.
        return switch (this.kind) {
            case 0 -> new ComponentHolder[size];
            case 1 -> new BadgeState.State[size];
            case 2 -> new SettingsState[size];
            case 3 -> new CalendarConstraints[size];
            case 4 -> new DateValidatorPointForward[size];
            case 5 -> MonthCreator.newArray(size);
            case 6 -> NavigationBarSavedStateCreator.newArray(size);
            case 7 -> TimeModelCreator.newArray(size);
            case 8 -> new BundleHolder[size];
            case 9 -> new PurchaseParams[size];
            case 10 -> new PurchasedAccount[size];
            case 11 -> new Ad[size];
            case 12 -> new AdPolicy[size];
            case 13 -> new ChannelAdPolicy[size];
            case 14 -> new GoogleAd[size];
            case 15 -> new Link[size];
            case 16 -> new Links[size];
            case 17 -> new SavedState[size];
            case 18 -> new VodResult[size];
            case 19 -> new FallbackVodHolder[size];
            case 20 -> new IviVodHolder[size];
            case 21 -> new MediaDownloadVodHolder[size];
            case 22 -> new RenrovelVodHolder[size];
            case 23 -> new ObretroVodHolder[size];
            case 24 -> new ValteTorHolder[size];
            case 25 -> new Background[size];
            case 26 -> new BlockItem[size];
            case 27 -> new Rating[size];
            case 28 -> new FavoritesBlock[size];
            // Matches the createFromParcel default, so unknown kinds are treated as EpgChannelInfo
            // in both methods.
            default -> new EpgChannelInfo[size];
        };
    }
}
