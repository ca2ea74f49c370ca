/*
 * Builds Room's INSERT OR REPLACE statements and binds entity fields for one of three entity
 * kinds, fixed at construction: 8 for account, 9 for epg_item and 10 for tv_channel. createQuery
 * and bind switch on the same kind, so each statement's column order must match the indexes bind
 * fills. Nested objects are flattened into prefixed columns. bindString turns null into SQL NULL,
 * and bindLinks fills eight consecutive link-path columns from a given index. Any other kind
 * throws IllegalStateException from both methods.
 */
package app.db.adapter;

import androidx.room.EntityInsertionAdapter;
import tv.evrodor.kartinatv.account.dto.Account;
import tv.evrodor.kartinatv.account.dto.AccountSettings;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import tv.evrodor.kartinatv.base.dto.Link;
import tv.evrodor.kartinatv.base.dto.Links;
import tv.evrodor.kartinatv.tv.dto.EpgItem;
import tv.evrodor.kartinatv.tv.dto.EpgLiveItem;
import tv.evrodor.kartinatv.tv.dto.TVChannel;

/**
 * The insert adapters of the DAOs (what Room generates per entity, one class here, chosen by kind):
 * 9 writes an epg_item row (EpgDaoImpl), 10 a tv_channel row (ChannelDaoImpl), 8 the account row (ChannelStore: the
 * columns that support.VersionCallback lays out for it, read back by N3.AccountQueryCallable). The columns are the
 * ones that app/channel/db/TvChannelQuery reads back; an embedded EpgLiveItem takes the epg_ prefix and
 * an embedded Links one column per link path (links_..._path).
 */
public final class InsertionAdapter extends EntityInsertionAdapter<Object> {
    public final Object owner;
    /**
     * Selects both the SQL text and the binding branch; only 8, 9 and 10 are handled.
     */
    public final int kind;

    public InsertionAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * The eight link columns, in the order bindLinks binds them; kinds 9 and 10 append them last.
     */
    private static final String LINK_COLUMNS = "`links_fetch_path`,`links_fetch_new_path`,`links_self_path`,`links_play_path`,"
            + "`links_seek_path`,`links_epg_path`,`links_fav_add_path`,`links_fav_remove_path`";

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 9:
                // Ten epg_item columns plus the eight link columns make 18 placeholders, with the
                // links bound from index 11.
                return "INSERT OR REPLACE INTO `epg_item` (`start`,`end`,`title`,`subtitle`,`description`,`category`,`age`,"
                        + "`background`,`teleteka`,`channel_id`," + LINK_COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                // Forty placeholders: 15 channel columns, nine epg_ columns, the live programme's
                // eight link paths (25–32), then the channel's own (33–40).
                return "INSERT OR REPLACE INTO `tv_channel` (`id`,`title`,`logo`,`background`,`archive`,`type`,`mature`,`hidden`,"
                        + "`timeshift`,`order`,`ratio`,`favorite`,`group_id`,`group_title`,`updated`,`epg_start`,`epg_end`,`epg_title`,"
                        + "`epg_subtitle`,`epg_description`,`epg_age`,`epg_category`,`epg_teleteka`,`epg_background`,"
                        + "`epg_links_fetch_path`,`epg_links_fetch_new_path`,`epg_links_self_path`,`epg_links_play_path`,"
                        + "`epg_links_seek_path`,`epg_links_epg_path`,`epg_links_fav_add_path`,`epg_links_fav_remove_path`,"
                        + LINK_COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 8:
                // Ten columns: the account's login, expiration and password, then its packet,
                // security and settings fields flattened under their prefixes.
                return "INSERT OR REPLACE INTO `account` (`login`,`expiration`,`password`,`packet_title`,`packet_archive`,"
                        + "`security_sid`,`settings_catchup`,`settings_stream_standard`,`settings_time_shift`,`settings_teleteka`)"
                        + " VALUES (?,?,?,?,?,?,?,?,?,?)";
            default:
                throw new IllegalStateException("no insert statement for kind " + this.kind);
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            // A null packet, security or settings is stored as NULL for its strings and 0 for its
            // numbers and flags, so the row is still written.
            case 8: {
                Account account = (Account) entity;
                statement.bindLong(1, account.login);
                statement.bindLong(2, account.expiration);
                bindString(statement, 3, account.password);
                bindString(statement, 4, account.packet == null ? null : account.packet.title);
                // Booleans are stored as 1 or 0; archive is 1 only when a packet exists and is
                // archived.
                statement.bindLong(5, account.packet != null && account.packet.archive ? 1 : 0);
                bindString(statement, 6, account.security == null ? null : account.security.sid);
                AccountSettings settings = account.settings;
                // With no settings, catchup, time shift and teleteka all read back as 0 and the
                // stream standard as NULL.
                statement.bindLong(7, settings == null ? 0 : settings.catchup);
                bindString(statement, 8, settings == null ? null : settings.streamStandard);
                statement.bindLong(9, settings == null ? 0 : settings.timeShift);
                statement.bindLong(10, settings != null && settings.teleteka ? 1 : 0);
                return;
            }
            case 9: {
                EpgItem item = (EpgItem) entity;
                statement.bindLong(1, item.start);
                statement.bindLong(2, item.end);
                bindString(statement, 3, item.title);
                bindString(statement, 4, item.subtitle);
                bindString(statement, 5, item.description);
                bindString(statement, 6, item.category);
                bindString(statement, 7, item.ageLimit);
                bindString(statement, 8, item.background);
                // teleteka is numeric on EpgItem and is bound as is, unlike the boolean flags of
                // the other kinds.
                statement.bindLong(9, item.teleteka);
                statement.bindLong(10, item.channelId);
                // Fills indexes 11 to 18, the last placeholders of the epg_item statement.
                bindLinks(statement, 11, item.links);
                return;
            }
            case 10: {
                TVChannel channel = (TVChannel) entity;
                statement.bindLong(1, channel.id);
                bindString(statement, 2, channel.title);
                bindString(statement, 3, channel.logo);
                bindString(statement, 4, channel.background);
                // Each boolean flag becomes 1 or 0, in the column order of the tv_channel
                // statement.
                statement.bindLong(5, channel.archive ? 1 : 0);
                bindString(statement, 6, channel.type);
                statement.bindLong(7, channel.mature ? 1 : 0);
                statement.bindLong(8, channel.hidden ? 1 : 0);
                statement.bindLong(9, channel.timeshift ? 1 : 0);
                statement.bindLong(10, channel.order);
                statement.bindLong(11, channel.ratio);
                statement.bindLong(12, channel.favorite);
                statement.bindLong(13, channel.groupId);
                bindString(statement, 14, channel.groupTitle);
                statement.bindLong(15, channel.timestamp);
                // The live programme fills indexes 16 to 24, with age before category, as the epg_
                // columns are listed.
                EpgLiveItem epg = channel.epg;
                statement.bindLong(16, epg.startTime);
                statement.bindLong(17, epg.endTime);
                bindString(statement, 18, epg.title);
                bindString(statement, 19, epg.subtitle);
                bindString(statement, 20, epg.description);
                bindString(statement, 21, epg.ageLimit);
                bindString(statement, 22, epg.category);
                statement.bindLong(23, epg.teleteka);
                bindString(statement, 24, epg.background);
                // bindLinks writes eight slots, so the programme's links take 25–32 and the
                // channel's start right after, at 33.
                bindLinks(statement, 25, epg.links);
                bindLinks(statement, 33, channel.links);
                return;
            }
            default:
                throw new IllegalStateException("no insert statement for kind " + this.kind);
        }
    }

    /**
     * Binds NULL explicitly for a missing string, so an absent value is written as SQL NULL.
     */
    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Only a link's path is stored; a missing Link leaves its column NULL.
     */
    private static void bindLink(SupportSQLiteStatement statement, int index, Link link) {
        bindString(statement, index, link == null ? null : link.path);
    }

    /** The eight paths in the order that Links' constructor takes them (TvChannelQuery reads them so). */
    private static void bindLinks(SupportSQLiteStatement statement, int first, Links links) {
        // For example, first = 33 binds fetch at 33 and removeFavorite at 40, matching the
        // LINK_COLUMNS order.
        bindLink(statement, first, links.fetch);
        bindLink(statement, first + 1, links.fetchNew);
        bindLink(statement, first + 2, links.self);
        bindLink(statement, first + 3, links.play);
        bindLink(statement, first + 4, links.seek);
        bindLink(statement, first + 5, links.epg);
        bindLink(statement, first + 6, links.addFavorite);
        bindLink(statement, first + 7, links.removeFavorite);
    }
}
