/*
 * Runs an epg_item query on the DAO's database and turns each row into an EpgItem, with a Links
 * object built from the per-path link columns. Column positions are looked up once by name, then
 * every row is read through them. The cursor is closed and the query is released on both success
 * and failure.
 */
package app.channel.db;

import static com.bumptech.glide.d_2.v;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.db.DbUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import tv.evrodor.kartinatv.base.dto.Link;
import tv.evrodor.kartinatv.base.dto.Links;
import tv.evrodor.kartinatv.tv.dto.EpgItem;

/**
 * Reads the epg_item rows of the query into EpgItems, in the cursor's order: the columns that
 * InsertionAdapter (kind 9) writes, the links as one column per path (links_..._path), fetch_new
 * left null when its column is NULL as TvChannelQuery does.
 */
public final class EpgItemQuery implements Callable {
    public final EpgDaoImpl source;
    public final RoomSQLiteQuery query;

    public EpgItemQuery(EpgDaoImpl source, RoomSQLiteQuery query) {
        this.source = source;
        this.query = query;
    }

    /**
     * Wraps one path column's string in a Link; the row loop calls this once for each link path.
     */
    private static Link link(Cursor cursor, int index) {
        return new Link(cursor.getString(index));
    }

    @Override
    public final Object call() {
        RoomDatabase __db = source.database;
        Cursor _cursor = DbUtil.query(__db, query);
        try {
            // These ints are used as cursor column positions in the row loop, so each name is
            // resolved once and not once per row.
            int start = v(_cursor, "start");
            int end = v(_cursor, "end");
            int title = v(_cursor, "title");
            int subtitle = v(_cursor, "subtitle");
            int description = v(_cursor, "description");
            int category = v(_cursor, "category");
            int age = v(_cursor, "age");
            int background = v(_cursor, "background");
            int teleteka = v(_cursor, "teleteka");
            int channelId = v(_cursor, "channel_id");
            int fetch = v(_cursor, "links_fetch_path");
            int fetchNew = v(_cursor, "links_fetch_new_path");
            int self = v(_cursor, "links_self_path");
            int play = v(_cursor, "links_play_path");
            int seek = v(_cursor, "links_seek_path");
            int epg = v(_cursor, "links_epg_path");
            int favAdd = v(_cursor, "links_fav_add_path");
            int favRemove = v(_cursor, "links_fav_remove_path");
            // Sized to the row count, so the list does not grow while the rows are added.
            ArrayList<EpgItem> _result = new ArrayList<EpgItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // fetch_new is the only link path checked for NULL; the other seven are read as
                // they are.
                Links links = new Links(link(_cursor, fetch),
                        _cursor.isNull(fetchNew) ? null : link(_cursor, fetchNew),
                        link(_cursor, self), link(_cursor, play), link(_cursor, seek), link(_cursor, epg),
                        link(_cursor, favAdd), link(_cursor, favRemove));
                // age is the other nullable column. The arguments must follow EpgItem's
                // constructor order, because several adjacent ones are Strings or numbers of the
                // same type.
                _result.add(new EpgItem(_cursor.getLong(start), _cursor.getLong(end),
                        _cursor.getString(title), _cursor.getString(subtitle), _cursor.getString(description),
                        _cursor.getString(category), _cursor.isNull(age) ? null : _cursor.getString(age),
                        _cursor.getString(background), links, _cursor.getInt(teleteka), _cursor.getInt(channelId)));
            }
            return _result;
        } finally {
            // This runs even if reading a row throws; releasing the RoomSQLiteQuery returns it to
            // Room's pool, so this callable must not run it again.
            _cursor.close();
            query.release();
        }
    }
}
