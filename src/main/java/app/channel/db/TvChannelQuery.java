/*
 * Maps rows of a Room query on the channel data into TVChannel objects, each carrying an
 * EpgLiveItem and two Links bundles, and returns them from call() in a shape picked by the integer
 * mode fixed at construction. Modes 0, 1 and 4, and any unlisted value, go through loadChannels,
 * which turns every row into a list entry. Mode 2 returns only the first row as one channel or
 * null, and mode 3 returns the integer in the first column of the first row or null. Each path
 * runs the query through DbUtil.query on the database of the ChannelDaoImpl passed in. Each path
 * then closes the cursor and releases the query in a finally block, so one instance serves a
 * single run.
 */
package app.channel.db;

import static com.bumptech.glide.d_2.v;

import app.db.DbUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.vod.model.BaseItem;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import tv.evrodor.kartinatv.base.dto.Link;
import tv.evrodor.kartinatv.base.dto.Links;
import tv.evrodor.kartinatv.tv.dto.EpgLiveItem;
import tv.evrodor.kartinatv.tv.dto.TVChannel;

/**
 * The Callable is raw, so call() returns Object and the caller must cast the result to ArrayList,
 * TVChannel or Integer to match the mode it chose.
 */
public final class TvChannelQuery implements Callable {
    /**
     * Selects the result shape in call(): 2 gives one channel, 3 gives one Integer, and every
     * other value gives a list of channels. Inside loadChannels only 0 picks readChannelList.
     */
    public final int mode;
    /**
     * Only its database field is read, to hand the RoomDatabase to DbUtil.query.
     */
    public final ChannelDaoImpl source;
    /**
     * Executed as given, since this class binds nothing to it. It is released in the finally block
     * of whichever path runs, so the same object must not back a second run.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores the three arguments without checks. A null source fails only later, when call() reads
     * its database.
     */
    public TvChannelQuery(ChannelDaoImpl source, RoomSQLiteQuery query, int mode) {
        this.mode = mode;
        this.source = source;
        this.query = query;
    }

    /**
     * Runs the query and builds one TVChannel per row, in cursor order. Each row yields the
     * channel's own fields, an EpgLiveItem from the epg_* columns, and two Links bundles: one from
     * the epg_links_* columns and one from the links_* columns.
     */
    private ArrayList readChannelList() {
        RoomDatabase __db = source.database;
        RoomSQLiteQuery _statement = query;
        // The cursor is obtained before the try, so if DbUtil.query throws, neither the close nor
        // the release in the finally block runs.
        Cursor _cursor = DbUtil.query(__db, _statement);
        try {
            // Each v call takes the cursor and a column name. Its int result is then passed as the
            // column position to every getter for that column in the loop, so these positions are
            // worked out once rather than per row.
            int _cursorIndexOfId = v(_cursor, "id");
            int _cursorIndexOfTitle = v(_cursor, "title");
            int _cursorIndexOfLogo = v(_cursor, "logo");
            int _cursorIndexOfBackground = v(_cursor, "background");
            int _cursorIndexOfArchive = v(_cursor, "archive");
            int _cursorIndexOfType = v(_cursor, "type");
            int _cursorIndexOfMature = v(_cursor, "mature");
            int _cursorIndexOfHidden = v(_cursor, "hidden");
            int _cursorIndexOfTimeshift = v(_cursor, "timeshift");
            int _cursorIndexOfOrder = v(_cursor, "order");
            int _cursorIndexOfRatio = v(_cursor, "ratio");
            int _cursorIndexOfFavorite = v(_cursor, "favorite");
            int _cursorIndexOfGroupId = v(_cursor, "group_id");
            int _cursorIndexOfGroupTitle = v(_cursor, "group_title");
            int _cursorIndexOfUpdated = v(_cursor, "updated");
            int _cursorIndexOfEpgStart = v(_cursor, "epg_start");
            int _cursorIndexOfEpgEnd = v(_cursor, "epg_end");
            int _cursorIndexOfEpgTitle = v(_cursor, "epg_title");
            int _cursorIndexOfEpgSubtitle = v(_cursor, "epg_subtitle");
            int _cursorIndexOfEpgDescription = v(_cursor, "epg_description");
            int _cursorIndexOfEpgAge = v(_cursor, "epg_age");
            int _cursorIndexOfEpgCategory = v(_cursor, "epg_category");
            int _cursorIndexOfEpgTeleteka = v(_cursor, "epg_teleteka");
            int _cursorIndexOfEpgBackground = v(_cursor, "epg_background");
            // The epg_links_* and links_* groups use the same eight suffixes. The first group
            // feeds the Links inside the EpgLiveItem and the second feeds the channel's own Links,
            // so adding a link kind touches both groups and both Links constructor calls.
            int _cursorIndexOfEpgFetchPath = v(_cursor, "epg_links_fetch_path");
            int _cursorIndexOfEpgFetchNewPath = v(_cursor, "epg_links_fetch_new_path");
            int _cursorIndexOfEpgSelfPath = v(_cursor, "epg_links_self_path");
            int _cursorIndexOfEpgPlayPath = v(_cursor, "epg_links_play_path");
            int _cursorIndexOfEpgSeekPath = v(_cursor, "epg_links_seek_path");
            int _cursorIndexOfEpgEpgPath = v(_cursor, "epg_links_epg_path");
            int _cursorIndexOfEpgFavAddPath = v(_cursor, "epg_links_fav_add_path");
            int _cursorIndexOfEpgFavRemovePath = v(_cursor, "epg_links_fav_remove_path");
            int _cursorIndexOfFetchPath = v(_cursor, "links_fetch_path");
            int _cursorIndexOfFetchNewPath = v(_cursor, "links_fetch_new_path");
            int _cursorIndexOfSelfPath = v(_cursor, "links_self_path");
            int _cursorIndexOfPlayPath = v(_cursor, "links_play_path");
            int _cursorIndexOfSeekPath = v(_cursor, "links_seek_path");
            int _cursorIndexOfEpgPath = v(_cursor, "links_epg_path");
            int _cursorIndexOfFavAddPath = v(_cursor, "links_fav_add_path");
            int _cursorIndexOfFavRemovePath = v(_cursor, "links_fav_remove_path");
            // Capacity equals the row count, so the list does not grow while rows are added. With
            // zero rows the method returns an empty list, not null.
            ArrayList<TVChannel> _result = new ArrayList<TVChannel>(_cursor.getCount());

            // A fresh cursor sits before the first row, so the first moveToNext lands on row 0 and
            // the loop stops once it returns false after the last row.
            while (_cursor.moveToNext()) {
                // Every per-row value is declared here and assigned below before it is used, so
                // each iteration builds its objects only from the current row.
                EpgLiveItem epg_relation;
                String epg_title;
                long epg_teleteka;
                Link _tmpLinks_epgLinks_seek;
                int number;
                long date_end;
                String category;
                String epg_background_url;
                String group_title;
                TVChannel tvchannel;
                String description;
                String epg_subtitle;
                String background;
                int id;
                Link _tmpLinks_epgLinks_play;
                boolean mature;
                BaseItem item;
                Link _tmpLinks_epgLinks_fav_remove;
                Link _tmpLinks_epgLinks_fetch_new;
                String title;
                Link _tmpLinks_links_fetch_new;
                long favorite_order;
                String age;
                long date_start;
                String icon_url;
                Link _tmpLinks_epgLinks_favAdd;
                String type;
                Link _tmpLinks_epgLinks_fetch;
                Link _tmpLinks_links_fetch;
                int ratio;
                Link _tmpLinks_links_epg;
                Links epg_links;
                Link _tmpLinks_epgLinks_self;
                Link _tmpLinks_links_seek;
                Link _tmpLinks_epgLinks_epg;
                boolean mayBeArchived;
                Links _tmpLinks;
                Link _tmpLinks_links_self;
                Link _tmpLinks_links_fav_add;
                Link _tmpLinks_links_fav_remove;
                Link _tmpLinks_links_play;
                boolean hide;

                id = _cursor.getInt(_cursorIndexOfId);

                title = _cursor.getString(_cursorIndexOfTitle);

                // logo is the first of the nullable columns: a NULL value stays null in the
                // channel. background, type and the titles are read with getString without such a
                // check.
                if (_cursor.isNull(_cursorIndexOfLogo)) {
                    icon_url = null;
                } else {
                    icon_url = _cursor.getString(_cursorIndexOfLogo);
                }

                background = _cursor.getString(_cursorIndexOfBackground);

                // archive is stored as an integer flag, so any nonzero value (for example 1 or 2)
                // becomes true and only 0 becomes false. mature, hidden and timeshift follow the
                // same rule.
                mayBeArchived = _cursor.getInt(_cursorIndexOfArchive) != 0;

                type = _cursor.getString(_cursorIndexOfType);

                mature = _cursor.getInt(_cursorIndexOfMature) != 0;

                hide = _cursor.getInt(_cursorIndexOfHidden) != 0;

                // timeshift becomes the seekable flag passed to TVChannel right after the mature
                // and hidden flags.
                boolean may_be_seekable = _cursor.getInt(_cursorIndexOfTimeshift) != 0;

                // The order column is passed as the channel's number argument, and ratio follows
                // it in the constructor call.
                number = _cursor.getInt(_cursorIndexOfOrder);

                ratio = _cursor.getInt(_cursorIndexOfRatio);

                // favorite is read as a long and passed as the favourite-order argument, not
                // converted to a boolean like the flags above.
                favorite_order = _cursor.getLong(_cursorIndexOfFavorite);

                int groupId = _cursor.getInt(_cursorIndexOfGroupId);

                group_title = _cursor.getString(_cursorIndexOfGroupTitle);

                // epg_start and epg_end are copied as raw longs. Nothing here converts them or
                // checks that start comes before end.
                date_start = _cursor.getLong(_cursorIndexOfEpgStart);

                date_end = _cursor.getLong(_cursorIndexOfEpgEnd);

                epg_title = _cursor.getString(_cursorIndexOfEpgTitle);

                // Subtitle, description, age and category are each optional: a NULL column gives
                // null, and anything else gives the stored text.
                if (_cursor.isNull(_cursorIndexOfEpgSubtitle)) {
                    epg_subtitle = null;
                } else {
                    epg_subtitle = _cursor.getString(_cursorIndexOfEpgSubtitle);
                }

                if (_cursor.isNull(_cursorIndexOfEpgDescription)) {
                    description = null;
                } else {
                    description = _cursor.getString(_cursorIndexOfEpgDescription);
                }

                if (_cursor.isNull(_cursorIndexOfEpgAge)) {
                    age = null;
                } else {
                    age = _cursor.getString(_cursorIndexOfEpgAge);
                }

                if (_cursor.isNull(_cursorIndexOfEpgCategory)) {
                    category = null;
                } else {
                    category = _cursor.getString(_cursorIndexOfEpgCategory);
                }

                // epg_teleteka is read as a long and passed unchanged to EpgLiveItem.
                epg_teleteka = _cursor.getLong(_cursorIndexOfEpgTeleteka);

                if (_cursor.isNull(_cursorIndexOfEpgBackground)) {
                    epg_background_url = null;
                } else {
                    epg_background_url = _cursor.getString(_cursorIndexOfEpgBackground);
                }

                // Of the eight links in this group, only fetch_new becomes null when its column is
                // NULL. The other seven, fetch included, are always wrapped in a Link.
                String _tmpHref = _cursor.getString(_cursorIndexOfEpgFetchPath);
                _tmpLinks_epgLinks_fetch = new Link(_tmpHref);
                if (!_cursor.isNull(_cursorIndexOfEpgFetchNewPath)) {
                    String _tmpHref_1;
                    _tmpHref_1 = _cursor.getString(_cursorIndexOfEpgFetchNewPath);
                    _tmpLinks_epgLinks_fetch_new = new Link(_tmpHref_1);
                } else {
                    _tmpLinks_epgLinks_fetch_new = null;
                }
                String _tmpHref_2;
                _tmpHref_2 = _cursor.getString(_cursorIndexOfEpgSelfPath);
                _tmpLinks_epgLinks_self = new Link(_tmpHref_2);
                String _tmpHref_3;
                _tmpHref_3 = _cursor.getString(_cursorIndexOfEpgPlayPath);
                _tmpLinks_epgLinks_play = new Link(_tmpHref_3);
                String _tmpHref_4;
                _tmpHref_4 = _cursor.getString(_cursorIndexOfEpgSeekPath);
                _tmpLinks_epgLinks_seek = new Link(_tmpHref_4);
                String _tmpHref_5;
                _tmpHref_5 = _cursor.getString(_cursorIndexOfEpgEpgPath);
                _tmpLinks_epgLinks_epg = new Link(_tmpHref_5);
                String _tmpHref_6;
                _tmpHref_6 = _cursor.getString(_cursorIndexOfEpgFavAddPath);
                _tmpLinks_epgLinks_favAdd = new Link(_tmpHref_6);
                String _tmpHref_7;
                _tmpHref_7 = _cursor.getString(_cursorIndexOfEpgFavRemovePath);
                _tmpLinks_epgLinks_fav_remove = new Link(_tmpHref_7);
                // Arguments go in the order fetch, fetch_new, self, play, seek, epg, fav_add,
                // fav_remove. All are Link values, so a swapped pair would still compile and only
                // misroute the paths.
                epg_links = new Links(_tmpLinks_epgLinks_fetch, _tmpLinks_epgLinks_fetch_new, _tmpLinks_epgLinks_self, _tmpLinks_epgLinks_play, _tmpLinks_epgLinks_seek,
                        _tmpLinks_epgLinks_epg,
                        _tmpLinks_epgLinks_favAdd, _tmpLinks_epgLinks_fav_remove);
                // The programme columns and the epg Links are combined into one EpgLiveItem, which
                // is handed to the channel constructor as its relation argument.
                epg_relation = new EpgLiveItem(date_start, date_end, epg_title, epg_subtitle, description, age, category,
                        epg_teleteka, epg_background_url, epg_links);
                EpgLiveItem _tmpRelation = epg_relation;
                String _tmpHref_8;
                // The channel's own links follow the same pattern: fetch_new may be null, and the
                // other seven are always built.
                _tmpHref_8 = _cursor.getString(_cursorIndexOfFetchPath);
                _tmpLinks_links_fetch = new Link(_tmpHref_8);
                if (!_cursor.isNull(_cursorIndexOfFetchNewPath)) {
                    String _tmpHref_9;
                    _tmpHref_9 = _cursor.getString(_cursorIndexOfFetchNewPath);
                    _tmpLinks_links_fetch_new = new Link(_tmpHref_9);
                } else {
                    _tmpLinks_links_fetch_new = null;
                }
                String _tmpHref_10;
                _tmpHref_10 = _cursor.getString(_cursorIndexOfSelfPath);
                _tmpLinks_links_self = new Link(_tmpHref_10);
                String _tmpHref_11;
                _tmpHref_11 = _cursor.getString(_cursorIndexOfPlayPath);
                _tmpLinks_links_play = new Link(_tmpHref_11);
                String _tmpHref_12;
                _tmpHref_12 = _cursor.getString(_cursorIndexOfSeekPath);
                _tmpLinks_links_seek = new Link(_tmpHref_12);
                String _tmpHref_13;
                _tmpHref_13 = _cursor.getString(_cursorIndexOfEpgPath);
                _tmpLinks_links_epg = new Link(_tmpHref_13);
                String _tmpHref_14;
                _tmpHref_14 = _cursor.getString(_cursorIndexOfFavAddPath);
                _tmpLinks_links_fav_add = new Link(_tmpHref_14);
                String _tmpHref_15;
                _tmpHref_15 = _cursor.getString(_cursorIndexOfFavRemovePath);
                _tmpLinks_links_fav_remove = new Link(_tmpHref_15);
                // Same positional order as the epg Links above, taken from the links_* columns
                // this time.
                _tmpLinks = new Links(_tmpLinks_links_fetch, _tmpLinks_links_fetch_new, _tmpLinks_links_self, _tmpLinks_links_play, _tmpLinks_links_seek, _tmpLinks_links_epg,
                        _tmpLinks_links_fav_add, _tmpLinks_links_fav_remove);
                // Sixteen arguments in a fixed order, with the EpgLiveItem and Links in the middle
                // and groupId and group_title last.
                tvchannel = new TVChannel(id, title, icon_url, background, mayBeArchived, type, mature,
                        hide, may_be_seekable, _tmpRelation, _tmpLinks, number, ratio, favorite_order, groupId ,  group_title);

                // updated is not a constructor argument. It is written to the public timestamp
                // field right after construction, before the channel is added to the list.
                long updated = _cursor.getLong(_cursorIndexOfUpdated);
                tvchannel.timestamp = updated;
                item = tvchannel;
                // The channel passes through a BaseItem variable and is cast back. The cast always
                // holds, because the object was just created as a TVChannel.
                _result.add((TVChannel) item);
            }
            // Returning from inside the try still runs the finally block, so the cursor is closed
            // and the query released before the caller sees the list.
            return _result;
        } finally {
            // Close the cursor first, then release the statement. RoomSQLiteQuery.release returns
            // it to Room's shared pool, after which this instance's query must not be run again.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Performs the same row mapping as readChannelList, column for column. loadChannels uses it
     * for every mode other than 0, so a column change has to be made in both methods and in case 2
     * of call().
     */
    private ArrayList readChannelListAlt() {
        RoomDatabase __db = source.database;
        RoomSQLiteQuery _statement = query;
        // The cursor is obtained outside the try, so the cleanup in the finally block applies only
        // once a cursor exists.
        Cursor _cursor = DbUtil.query(__db, _statement);
        try {
            // Positions are resolved once here and reused for every row in the loop below.
            int _cursorIndexOfId = v(_cursor, "id");
            int _cursorIndexOfTitle = v(_cursor, "title");
            int _cursorIndexOfLogo = v(_cursor, "logo");
            int _cursorIndexOfBackground = v(_cursor, "background");
            int _cursorIndexOfArchive = v(_cursor, "archive");
            int _cursorIndexOfType = v(_cursor, "type");
            int _cursorIndexOfMature = v(_cursor, "mature");
            int _cursorIndexOfHidden = v(_cursor, "hidden");
            int _cursorIndexOfTimeshift = v(_cursor, "timeshift");
            int _cursorIndexOfOrder = v(_cursor, "order");
            int _cursorIndexOfRatio = v(_cursor, "ratio");
            int _cursorIndexOfFavorite = v(_cursor, "favorite");
            int _cursorIndexOfGroupId = v(_cursor, "group_id");
            int _cursorIndexOfGroupTitle = v(_cursor, "group_title");
            int _cursorIndexOfUpdated = v(_cursor, "updated");
            int _cursorIndexOfEpgStart = v(_cursor, "epg_start");
            int _cursorIndexOfEpgEnd = v(_cursor, "epg_end");
            int _cursorIndexOfEpgTitle = v(_cursor, "epg_title");
            int _cursorIndexOfEpgSubtitle = v(_cursor, "epg_subtitle");
            int _cursorIndexOfEpgDescription = v(_cursor, "epg_description");
            int _cursorIndexOfEpgAge = v(_cursor, "epg_age");
            int _cursorIndexOfEpgCategory = v(_cursor, "epg_category");
            int _cursorIndexOfEpgTeleteka = v(_cursor, "epg_teleteka");
            int _cursorIndexOfEpgBackground = v(_cursor, "epg_background");
            int _cursorIndexOfEpgFetchPath = v(_cursor, "epg_links_fetch_path");
            int _cursorIndexOfEpgFetchNewPath = v(_cursor, "epg_links_fetch_new_path");
            int _cursorIndexOfEpgSelfPath = v(_cursor, "epg_links_self_path");
            int _cursorIndexOfEpgPlayPath = v(_cursor, "epg_links_play_path");
            int _cursorIndexOfEpgSeekPath = v(_cursor, "epg_links_seek_path");
            int _cursorIndexOfEpgEpgPath = v(_cursor, "epg_links_epg_path");
            int _cursorIndexOfEpgFavAddPath = v(_cursor, "epg_links_fav_add_path");
            int _cursorIndexOfEpgFavRemovePath = v(_cursor, "epg_links_fav_remove_path");
            int _cursorIndexOfFetchPath = v(_cursor, "links_fetch_path");
            int _cursorIndexOfFetchNewPath = v(_cursor, "links_fetch_new_path");
            int _cursorIndexOfSelfPath = v(_cursor, "links_self_path");
            int _cursorIndexOfPlayPath = v(_cursor, "links_play_path");
            int _cursorIndexOfSeekPath = v(_cursor, "links_seek_path");
            int _cursorIndexOfEpgPath = v(_cursor, "links_epg_path");
            int _cursorIndexOfFavAddPath = v(_cursor, "links_fav_add_path");
            int _cursorIndexOfFavRemovePath = v(_cursor, "links_fav_remove_path");
            // Sized to the row count, and an empty result gives an empty list.
            ArrayList<TVChannel> _result = new ArrayList<TVChannel>(_cursor.getCount());
            // Walks the rows in cursor order, adding exactly one channel per row.
            while (_cursor.moveToNext()) {
                EpgLiveItem epg_relation;
                String epg_title;
                long epg_teleteka;
                Link _tmpLinks_epgLinks_seek;
                int number;
                long date_end;
                String category;
                String epg_background_url;
                String group_title;
                TVChannel tvchannel;
                String description;
                String epg_subtitle;
                String background;
                int id;
                Link _tmpLinks_epgLinks_play;
                boolean mature;
                BaseItem item;
                Link _tmpLinks_epgLinks_fav_remove;
                Link _tmpLinks_epgLinks_fetch_new;
                String title;
                Link _tmpLinks_links_fetch_new;
                long favorite_order;
                String age;
                long date_start;
                String icon_url;
                Link _tmpLinks_epgLinks_favAdd;
                String type;
                Link _tmpLinks_epgLinks_fetch;
                Link _tmpLinks_links_fetch;
                int ratio;
                Link _tmpLinks_links_epg;
                Links epg_links;
                Link _tmpLinks_epgLinks_self;
                Link _tmpLinks_links_seek;
                Link _tmpLinks_epgLinks_epg;
                boolean mayBeArchived;
                Links _tmpLinks;
                Link _tmpLinks_links_self;
                Link _tmpLinks_links_fav_add;
                Link _tmpLinks_links_fav_remove;
                Link _tmpLinks_links_play;
                boolean hide;
                // id, title and background are read without a NULL check, unlike logo just below.
                id = _cursor.getInt(_cursorIndexOfId);
                title = _cursor.getString(_cursorIndexOfTitle);
                if (_cursor.isNull(_cursorIndexOfLogo)) {
                    icon_url = null;
                } else {
                    icon_url = _cursor.getString(_cursorIndexOfLogo);
                }
                background = _cursor.getString(_cursorIndexOfBackground);
                // Integer flags become booleans by comparing with 0, so a stored 3 gives true and
                // 0 gives false.
                mayBeArchived = _cursor.getInt(_cursorIndexOfArchive) != 0;
                type = _cursor.getString(_cursorIndexOfType);
                mature = _cursor.getInt(_cursorIndexOfMature) != 0;
                hide = _cursor.getInt(_cursorIndexOfHidden) != 0;
                boolean may_be_seekable = _cursor.getInt(_cursorIndexOfTimeshift) != 0;
                number = _cursor.getInt(_cursorIndexOfOrder);
                ratio = _cursor.getInt(_cursorIndexOfRatio);
                // favorite is read as a long and group_id as an int, and both pass through
                // unchanged.
                favorite_order = _cursor.getLong(_cursorIndexOfFavorite);
                int groupId = _cursor.getInt(_cursorIndexOfGroupId);
                group_title = _cursor.getString(_cursorIndexOfGroupTitle);
                date_start = _cursor.getLong(_cursorIndexOfEpgStart);
                date_end = _cursor.getLong(_cursorIndexOfEpgEnd);
                epg_title = _cursor.getString(_cursorIndexOfEpgTitle);
                // The four optional programme texts map a NULL column to null and otherwise take
                // the stored string.
                if (_cursor.isNull(_cursorIndexOfEpgSubtitle)) {
                    epg_subtitle = null;
                } else {
                    epg_subtitle = _cursor.getString(_cursorIndexOfEpgSubtitle);
                }
                if (_cursor.isNull(_cursorIndexOfEpgDescription)) {
                    description = null;
                } else {
                    description = _cursor.getString(_cursorIndexOfEpgDescription);
                }
                if (_cursor.isNull(_cursorIndexOfEpgAge)) {
                    age = null;
                } else {
                    age = _cursor.getString(_cursorIndexOfEpgAge);
                }
                if (_cursor.isNull(_cursorIndexOfEpgCategory)) {
                    category = null;
                } else {
                    category = _cursor.getString(_cursorIndexOfEpgCategory);
                }
                epg_teleteka = _cursor.getLong(_cursorIndexOfEpgTeleteka);
                if (_cursor.isNull(_cursorIndexOfEpgBackground)) {
                    epg_background_url = null;
                } else {
                    epg_background_url = _cursor.getString(_cursorIndexOfEpgBackground);
                }
                // fetch is always wrapped, while fetch_new is set to null when its column is NULL.
                String _tmpHref = _cursor.getString(_cursorIndexOfEpgFetchPath);
                _tmpLinks_epgLinks_fetch = new Link(_tmpHref);
                if (!_cursor.isNull(_cursorIndexOfEpgFetchNewPath)) {
                    String _tmpHref_1;
                    _tmpHref_1 = _cursor.getString(_cursorIndexOfEpgFetchNewPath);
                    _tmpLinks_epgLinks_fetch_new = new Link(_tmpHref_1);
                } else {
                    _tmpLinks_epgLinks_fetch_new = null;
                }
                String _tmpHref_2;
                _tmpHref_2 = _cursor.getString(_cursorIndexOfEpgSelfPath);
                _tmpLinks_epgLinks_self = new Link(_tmpHref_2);
                String _tmpHref_3;
                _tmpHref_3 = _cursor.getString(_cursorIndexOfEpgPlayPath);
                _tmpLinks_epgLinks_play = new Link(_tmpHref_3);
                String _tmpHref_4;
                _tmpHref_4 = _cursor.getString(_cursorIndexOfEpgSeekPath);
                _tmpLinks_epgLinks_seek = new Link(_tmpHref_4);
                String _tmpHref_5;
                _tmpHref_5 = _cursor.getString(_cursorIndexOfEpgEpgPath);
                _tmpLinks_epgLinks_epg = new Link(_tmpHref_5);
                String _tmpHref_6;
                _tmpHref_6 = _cursor.getString(_cursorIndexOfEpgFavAddPath);
                _tmpLinks_epgLinks_favAdd = new Link(_tmpHref_6);
                String _tmpHref_7;
                _tmpHref_7 = _cursor.getString(_cursorIndexOfEpgFavRemovePath);
                _tmpLinks_epgLinks_fav_remove = new Link(_tmpHref_7);
                // Positional order: fetch, fetch_new, self, play, seek, epg, fav_add, fav_remove.
                epg_links = new Links(_tmpLinks_epgLinks_fetch, _tmpLinks_epgLinks_fetch_new, _tmpLinks_epgLinks_self, _tmpLinks_epgLinks_play, _tmpLinks_epgLinks_seek,
                        _tmpLinks_epgLinks_epg,
                        _tmpLinks_epgLinks_favAdd, _tmpLinks_epgLinks_fav_remove);
                // The programme fields and their links become the EpgLiveItem attached to this
                // row's channel.
                epg_relation = new EpgLiveItem(date_start, date_end, epg_title, epg_subtitle, description, age, category,
                        epg_teleteka, epg_background_url, epg_links);
                EpgLiveItem _tmpRelation = epg_relation;
                String _tmpHref_8;
                // The channel's own links come from the links_* columns, with the same null rule
                // for fetch_new.
                _tmpHref_8 = _cursor.getString(_cursorIndexOfFetchPath);
                _tmpLinks_links_fetch = new Link(_tmpHref_8);
                if (!_cursor.isNull(_cursorIndexOfFetchNewPath)) {
                    String _tmpHref_9;
                    _tmpHref_9 = _cursor.getString(_cursorIndexOfFetchNewPath);
                    _tmpLinks_links_fetch_new = new Link(_tmpHref_9);
                } else {
                    _tmpLinks_links_fetch_new = null;
                }
                String _tmpHref_10;
                _tmpHref_10 = _cursor.getString(_cursorIndexOfSelfPath);
                _tmpLinks_links_self = new Link(_tmpHref_10);
                String _tmpHref_11;
                _tmpHref_11 = _cursor.getString(_cursorIndexOfPlayPath);
                _tmpLinks_links_play = new Link(_tmpHref_11);
                String _tmpHref_12;
                _tmpHref_12 = _cursor.getString(_cursorIndexOfSeekPath);
                _tmpLinks_links_seek = new Link(_tmpHref_12);
                String _tmpHref_13;
                _tmpHref_13 = _cursor.getString(_cursorIndexOfEpgPath);
                _tmpLinks_links_epg = new Link(_tmpHref_13);
                String _tmpHref_14;
                _tmpHref_14 = _cursor.getString(_cursorIndexOfFavAddPath);
                _tmpLinks_links_fav_add = new Link(_tmpHref_14);
                String _tmpHref_15;
                _tmpHref_15 = _cursor.getString(_cursorIndexOfFavRemovePath);
                _tmpLinks_links_fav_remove = new Link(_tmpHref_15);
                _tmpLinks = new Links(_tmpLinks_links_fetch, _tmpLinks_links_fetch_new, _tmpLinks_links_self, _tmpLinks_links_play, _tmpLinks_links_seek, _tmpLinks_links_epg,
                        _tmpLinks_links_fav_add, _tmpLinks_links_fav_remove);
                // Same sixteen-argument order as in readChannelList.
                tvchannel = new TVChannel(id, title, icon_url, background, mayBeArchived, type, mature,
                        hide, may_be_seekable, _tmpRelation, _tmpLinks, number, ratio, favorite_order, groupId ,  group_title);

                // The timestamp is set after construction from the updated column.
                long updated = _cursor.getLong(_cursorIndexOfUpdated);
                tvchannel.timestamp = updated;
                item = tvchannel;
                _result.add((TVChannel) item);
            }
            // The finally block runs before the list reaches the caller.
            return _result;
        } finally {
            // After this release the query belongs to Room's pool again and must not be reused by
            // this instance.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Only mode 0 takes readChannelList. Every other value, including 1, 4 and negative numbers,
     * takes readChannelListAlt. call() reaches this method for all modes except 2 and 3. Since
     * both methods run and release the same query, an instance should serve either this method or
     * call(), not both.
     */
    public final ArrayList loadChannels() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                return readChannelList();
        }
        return readChannelListAlt();
    }

    /**
     * Dispatches on mode and returns the result as Object: an ArrayList of TVChannel for 0, 1, 4
     * and any unlisted value, one TVChannel or null for 2, and an Integer or null for 3.
     */
    @Override
    public final Object call() {
        // The fields are copied to locals. Only cases 2 and 3 use source and query directly, and
        // case 3 copies query once more.
        int mode = this.mode;
        RoomSQLiteQuery query = this.query;
        ChannelDaoImpl source = this.source;
        // default is written first, but Java still matches the explicit cases, so 2 and 3 reach
        // their own blocks. The default and cases 0, 1 and 4 share the same body.
        switch (mode) {
            default:
                return loadChannels();
            case 1: {
                return loadChannels();
            }
            case 0: {
                return loadChannels();
            }
            case 4: {
                return loadChannels();
            }
            case 2: {
                // Single-row variant, using the same columns and mapping as the list readers but
                // reading only the first row.
                RoomDatabase __db = source.database;
                Cursor _cursor = DbUtil.query(__db, query);
                try {
                    // Positions are resolved once, as in the list readers, even though at most one
                    // row is read.
                    int _cursorIndexOfId = v(_cursor, "id");
                    int _cursorIndexOfTitle = v(_cursor, "title");
                    int _cursorIndexOfLogo = v(_cursor, "logo");
                    int _cursorIndexOfBackground = v(_cursor, "background");
                    int _cursorIndexOfArchive = v(_cursor, "archive");
                    int _cursorIndexOfType = v(_cursor, "type");
                    int _cursorIndexOfMature = v(_cursor, "mature");
                    int _cursorIndexOfHidden = v(_cursor, "hidden");
                    int _cursorIndexOfTimeshift = v(_cursor, "timeshift");
                    int _cursorIndexOfOrder = v(_cursor, "order");
                    int _cursorIndexOfRatio = v(_cursor, "ratio");
                    int _cursorIndexOfFavorite = v(_cursor, "favorite");
                    int _cursorIndexOfGroupId = v(_cursor, "group_id");
                    int _cursorIndexOfGroupTitle = v(_cursor, "group_title");
                    int _cursorIndexOfUpdated = v(_cursor, "updated");
                    int _cursorIndexOfEpgStart = v(_cursor, "epg_start");
                    int _cursorIndexOfEpgEnd = v(_cursor, "epg_end");
                    int _cursorIndexOfEpgTitle = v(_cursor, "epg_title");
                    int _cursorIndexOfEpgSubtitle = v(_cursor, "epg_subtitle");
                    int _cursorIndexOfEpgDescription = v(_cursor, "epg_description");
                    int _cursorIndexOfEpgAge = v(_cursor, "epg_age");
                    int _cursorIndexOfEpgCategory = v(_cursor, "epg_category");
                    int _cursorIndexOfEpgTeleteka = v(_cursor, "epg_teleteka");
                    int _cursorIndexOfEpgBackground = v(_cursor, "epg_background");
                    int _cursorIndexOfEpgFetchPath = v(_cursor, "epg_links_fetch_path");
                    int _cursorIndexOfEpgFetchNewPath = v(_cursor, "epg_links_fetch_new_path");
                    int _cursorIndexOfEpgSelfPath = v(_cursor, "epg_links_self_path");
                    int _cursorIndexOfEpgPlayPath = v(_cursor, "epg_links_play_path");
                    int _cursorIndexOfEpgSeekPath = v(_cursor, "epg_links_seek_path");
                    int _cursorIndexOfEpgEpgPath = v(_cursor, "epg_links_epg_path");
                    int _cursorIndexOfEpgFavAddPath = v(_cursor, "epg_links_fav_add_path");
                    int _cursorIndexOfEpgFavRemovePath = v(_cursor, "epg_links_fav_remove_path");
                    int _cursorIndexOfFetchPath = v(_cursor, "links_fetch_path");
                    int _cursorIndexOfFetchNewPath = v(_cursor, "links_fetch_new_path");
                    int _cursorIndexOfSelfPath = v(_cursor, "links_self_path");
                    int _cursorIndexOfPlayPath = v(_cursor, "links_play_path");
                    int _cursorIndexOfSeekPath = v(_cursor, "links_seek_path");
                    int _cursorIndexOfEpgPath = v(_cursor, "links_epg_path");
                    int _cursorIndexOfFavAddPath = v(_cursor, "links_fav_add_path");
                    int _cursorIndexOfFavRemovePath = v(_cursor, "links_fav_remove_path");
                    // Declared as BaseItem but holds either the mapped TVChannel or null.
                    BaseItem _result;
                    // moveToFirst is false for an empty result, which leads to null rather than an
                    // exception. Later rows are ignored: with three matching rows, only the first
                    // becomes the channel.
                    if (_cursor.moveToFirst()) {
                        int id = _cursor.getInt(_cursorIndexOfId);
                        String title = _cursor.getString(_cursorIndexOfTitle);
                        String icon_url;
                        // A NULL logo gives a null icon URL, the same rule as in the list readers.
                        if (_cursor.isNull(_cursorIndexOfLogo)) {
                            icon_url = null;
                        } else {
                            icon_url = _cursor.getString(_cursorIndexOfLogo);
                        }
                        String background = _cursor.getString(_cursorIndexOfBackground);
                        // Flags read as integers: any nonzero value is true, so 1 gives true and 0
                        // gives false.
                        boolean archive = _cursor.getInt(_cursorIndexOfArchive) != 0;
                        String type = _cursor.getString(_cursorIndexOfType);
                        boolean mature = _cursor.getInt(_cursorIndexOfMature) != 0;
                        boolean hide = _cursor.getInt(_cursorIndexOfHidden) != 0;
                        boolean seekable = _cursor.getInt(_cursorIndexOfTimeshift) != 0;
                        int number = _cursor.getInt(_cursorIndexOfOrder);
                        int ratio = _cursor.getInt(_cursorIndexOfRatio);
                        // favorite stays a long and group_id an int, both passed through
                        // unchanged.
                        long favorite_order = _cursor.getLong(_cursorIndexOfFavorite);
                        int groupId = _cursor.getInt(_cursorIndexOfGroupId);
                        String group_title = _cursor.getString(_cursorIndexOfGroupTitle);
                        long date_start = _cursor.getLong(_cursorIndexOfEpgStart);
                        long date_end = _cursor.getLong(_cursorIndexOfEpgEnd);
                        String epg_title = _cursor.getString(_cursorIndexOfEpgTitle);
                        String epg_subtitle;
                        // The optional programme texts map NULL to null.
                        if (_cursor.isNull(_cursorIndexOfEpgSubtitle)) {
                            epg_subtitle = null;
                        } else {
                            epg_subtitle = _cursor.getString(_cursorIndexOfEpgSubtitle);
                        }
                        String epg_description;
                        if (_cursor.isNull(_cursorIndexOfEpgDescription)) {
                            epg_description = null;
                        } else {
                            epg_description = _cursor.getString(_cursorIndexOfEpgDescription);
                        }
                        String age;
                        if (_cursor.isNull(_cursorIndexOfEpgAge)) {
                            age = null;
                        } else {
                            age = _cursor.getString(_cursorIndexOfEpgAge);
                        }
                        String category;
                        if (_cursor.isNull(_cursorIndexOfEpgCategory)) {
                            category = null;
                        } else {
                            category = _cursor.getString(_cursorIndexOfEpgCategory);
                        }
                        long epg_teleteka = _cursor.getLong(_cursorIndexOfEpgTeleteka);
                        String epg_background_url;
                        if (_cursor.isNull(_cursorIndexOfEpgBackground)) {
                            epg_background_url = null;
                        } else {
                            epg_background_url = _cursor.getString(_cursorIndexOfEpgBackground);
                        }
                        // Among the epg links only fetch_new may be null, and the other seven are
                        // always built.
                        String _tmpHref = _cursor.getString(_cursorIndexOfEpgFetchPath);
                        Link _tmpLinks_epgLinks_fetch = new Link(_tmpHref);
                        String _tmpHref_1;
                        Link _tmpLinks_epgLinks_fetch_new;
                        if (!_cursor.isNull(_cursorIndexOfEpgFetchNewPath)) {
                            _tmpHref_1 = _cursor.getString(_cursorIndexOfEpgFetchNewPath);
                            _tmpLinks_epgLinks_fetch_new = new Link(_tmpHref_1);
                        } else {
                            _tmpLinks_epgLinks_fetch_new = null;
                        }
                        String _tmpHref_2 = _cursor.getString(_cursorIndexOfEpgSelfPath);
                        Link _tmpLinks_epgLinks_self = new Link(_tmpHref_2);
                        String _tmpHref_3 = _cursor.getString(_cursorIndexOfEpgPlayPath);
                        Link _tmpLinks_epgLinks_play = new Link(_tmpHref_3);
                        String _tmpHref_4 = _cursor.getString(_cursorIndexOfEpgSeekPath);
                        Link _tmpLinks_epgLinks_seek = new Link(_tmpHref_4);
                        String _tmpHref_5 = _cursor.getString(_cursorIndexOfEpgEpgPath);
                        Link _tmpLinks_epgLinks_epg = new Link(_tmpHref_5);
                        String _tmpHref_6 = _cursor.getString(_cursorIndexOfEpgFavAddPath);
                        Link _tmpLinks_epgLinks_favAdd = new Link(_tmpHref_6);
                        String _tmpHref_7 = _cursor.getString(_cursorIndexOfEpgFavRemovePath);
                        Link _tmpLinks_epgLinks_fav_remove = new Link(_tmpHref_7);
                        // Same positional link order as in the list readers.
                        Links epg_links = new Links(_tmpLinks_epgLinks_fetch, _tmpLinks_epgLinks_fetch_new, _tmpLinks_epgLinks_self, _tmpLinks_epgLinks_play, _tmpLinks_epgLinks_seek,
                                _tmpLinks_epgLinks_epg, _tmpLinks_epgLinks_favAdd,
                                _tmpLinks_epgLinks_fav_remove);
                        // The programme columns and epg links become the channel's EpgLiveItem.
                        EpgLiveItem epg_relation = new EpgLiveItem(date_start, date_end, epg_title, epg_subtitle, epg_description, age, category,
                                epg_teleteka, epg_background_url, epg_links);
                        EpgLiveItem _tmpRelation = epg_relation;
                        // The channel's own links follow the same fetch_new rule.
                        String _tmpHref_8 = _cursor.getString(_cursorIndexOfFetchPath);
                        Link _tmpLinks_links_fetch = new Link(_tmpHref_8);
                        Link _tmpLinks_links_fetch_new;
                        if (!_cursor.isNull(_cursorIndexOfFetchNewPath)) {
                            String _tmpHref_9 = _cursor.getString(_cursorIndexOfFetchNewPath);
                            _tmpLinks_links_fetch_new = new Link(_tmpHref_9);
                        } else {
                            _tmpLinks_links_fetch_new = null;
                        }
                        String _tmpHref_10 = _cursor.getString(_cursorIndexOfSelfPath);
                        Link _tmpLinks_links_self = new Link(_tmpHref_10);
                        String _tmpHref_11 = _cursor.getString(_cursorIndexOfPlayPath);
                        Link _tmpLinks_links_play = new Link(_tmpHref_11);
                        String _tmpHref_12 = _cursor.getString(_cursorIndexOfSeekPath);
                        Link _tmpLinks_links_seek = new Link(_tmpHref_12);
                        String _tmpHref_13 = _cursor.getString(_cursorIndexOfEpgPath);
                        Link _tmpLinks_links_epg = new Link(_tmpHref_13);
                        String _tmpHref_14 = _cursor.getString(_cursorIndexOfFavAddPath);
                        Link _tmpLinks_links_fav_add = new Link(_tmpHref_14);
                        String _tmpHref_15 = _cursor.getString(_cursorIndexOfFavRemovePath);
                        Link _tmpLinks_links_fav_remove = new Link(_tmpHref_15);
                        Links _tmpLinks = new Links(_tmpLinks_links_fetch, _tmpLinks_links_fetch_new, _tmpLinks_links_self, _tmpLinks_links_play, _tmpLinks_links_seek, _tmpLinks_links_epg,
                                _tmpLinks_links_fav_add, _tmpLinks_links_fav_remove);
                        // Same sixteen arguments in the same order as the list readers.
                        TVChannel tvchannel = new TVChannel(id, title, icon_url, background, archive, type, mature,
                                hide, seekable, _tmpRelation, _tmpLinks, number, ratio,
                                favorite_order, groupId ,  group_title);

                        // timestamp is set after construction, from the updated column.
                        long updated = _cursor.getLong(_cursorIndexOfUpdated);
                        tvchannel.timestamp = updated;
                        _result = tvchannel;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // query here is the local copy of the field, the same object the other paths
                    // release, so this run uses it up too.
                    _cursor.close();
                    query.release();
                }
            }
            // Scalar variant that reads only column 0 of the first row, by position rather than by
            // name, so the query's first selected column must hold the integer.
            case 3: {
                RoomDatabase __db = source.database;
                RoomSQLiteQuery _statement = query;
                Cursor _cursor = DbUtil.query(__db, _statement);
                try {
                    Integer _result;
                    // No row gives null.
                    if (_cursor.moveToFirst()) {
                        Integer _tmp;
                        // A NULL value also gives null, so a caller cannot tell an empty result
                        // from a NULL column. Otherwise getInt is boxed, so a stored 42 comes back
                        // as Integer 42.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // As in the other paths, the cursor is closed before the statement is
                    // released, even when a getter throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }
    }
}
