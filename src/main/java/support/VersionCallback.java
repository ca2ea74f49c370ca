/*
 * Defines the schema that Room's open helper builds and tears down for AppDatabase_Impl, and
 * relays the helper's lifecycle events to the callbacks the database holds. createAllTables writes
 * the five tables and then stamps room_master_table with the identity hash; dropAllTables removes
 * the same five tables and then reports a destructive migration; onCreate and onOpen pass their
 * database on to each callback. The database given at construction supplies both the callback list
 * and the opened hook, and version goes unchanged to the Delegate superclass.
 */
package support;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import tv.evrodor.kartinatv.store.local.AppDatabase_Impl;

/**
 * The schema side of AppDatabase_Impl's open helper (what Room generates as its RoomOpenHelper
 * delegate), for the five tables of its invalidation tracker. The columns of tv_channel, epg_item
 * and watch_progress_item are those that their insert statements write (InsertionAdapter kinds 9
 * and 10, WatchProgressDao_Impl); account and launcher_item are laid out from their entities
 * (Account with its packet, security and settings embedded under those prefixes; LauncherItem),
 * as no statement of the first commit names their columns. kind is the shrunk build's merged
 * callback kind (1, the database's).
 */
public final class VersionCallback extends RoomOpenHelper.Delegate {
    /**
     * Column list of one links group, all nullable TEXT, so a missing link is stored as NULL.
     * epg_item and launcher_item use it as is, and tv_channel uses it twice, once with a prefix
     * for the current programme.
     */
    private static final String LINKS = "`links_fetch_path` TEXT, `links_fetch_new_path` TEXT, `links_self_path` TEXT, "
            + "`links_play_path` TEXT, `links_seek_path` TEXT, `links_epg_path` TEXT, `links_fav_add_path` TEXT, "
            + "`links_fav_remove_path` TEXT";

    /**
     * Source of both callbacks() and the opened hook; it is set once, in the constructor.
     */
    public final AppDatabase_Impl database;
    public final int kind;

    public VersionCallback(AppDatabase_Impl database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves a table that already exists untouched. account is keyed by login
        // alone, so a second row with the same login collides with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`login` INTEGER NOT NULL, `expiration` INTEGER NOT NULL, "
                + "`password` TEXT NOT NULL, `packet_title` TEXT, `packet_archive` INTEGER NOT NULL, `security_sid` TEXT, "
                + "`settings_catchup` INTEGER NOT NULL, `settings_stream_standard` TEXT, `settings_time_shift` INTEGER NOT NULL, "
                + "`settings_teleteka` INTEGER NOT NULL, PRIMARY KEY(`login`))");
        // The replace turns each "`links_" into "`epg_links_", so "`links_fetch_path` TEXT"
        // becomes "`epg_links_fetch_path` TEXT". The programme's eight link columns come first and
        // the channel's own eight follow, with no clashing names.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tv_channel` (`id` INTEGER NOT NULL, `title` TEXT, `logo` TEXT, "
                + "`background` TEXT, `archive` INTEGER NOT NULL, `type` TEXT, `mature` INTEGER NOT NULL, "
                + "`hidden` INTEGER NOT NULL, `timeshift` INTEGER NOT NULL, `order` INTEGER NOT NULL, `ratio` INTEGER NOT NULL, "
                + "`favorite` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `group_title` TEXT, `updated` INTEGER NOT NULL, "
                + "`epg_start` INTEGER NOT NULL, `epg_end` INTEGER NOT NULL, `epg_title` TEXT, `epg_subtitle` TEXT, "
                + "`epg_description` TEXT, `epg_age` TEXT, `epg_category` TEXT, `epg_teleteka` INTEGER NOT NULL, "
                + "`epg_background` TEXT, " + LINKS.replace("`links_", "`epg_links_") + ", " + LINKS + ", PRIMARY KEY(`id`))");
        // The key pairs channel_id with start, so one channel holds many programmes, but two
        // programmes with the same start time collide.
        db.execSQL("CREATE TABLE IF NOT EXISTS `epg_item` (`start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `title` TEXT, "
                + "`subtitle` TEXT, `description` TEXT, `category` TEXT, `age` TEXT, `background` TEXT, "
                + "`teleteka` INTEGER NOT NULL, `channel_id` INTEGER NOT NULL, " + LINKS + ", PRIMARY KEY(`channel_id`, `start`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `launcher_item` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, "
                + "`year` TEXT, " + LINKS + ", `backgrounds_horizontal` TEXT, `backgrounds_vertical` TEXT, `source` TEXT, "
                + "`genre` TEXT, `visible` INTEGER NOT NULL, `index` INTEGER NOT NULL, `genres` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `watch_progress_item` (`media_id` TEXT NOT NULL, `position` INTEGER NOT NULL, "
                + "PRIMARY KEY(`media_id`))");
        // The master table has to exist before the insert below. INSERT OR REPLACE keeps a single
        // row for that id and overwrites its hash on each run instead of adding a row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d4878df2dc353a17d7eb3f849785f6a')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops the same five tables that createAllTables builds; room_master_table is not dropped
        // here.
        db.execSQL("DROP TABLE IF EXISTS `account`");
        db.execSQL("DROP TABLE IF EXISTS `tv_channel`");
        db.execSQL("DROP TABLE IF EXISTS `epg_item`");
        db.execSQL("DROP TABLE IF EXISTS `launcher_item`");
        db.execSQL("DROP TABLE IF EXISTS `watch_progress_item`");
        // Callbacks hear of the destructive migration only after all five tables are gone. A null
        // list means there are no callbacks and the loop is skipped.
        List<? extends RoomDatabase.Callback> callbacks = this.database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Forwards creation to each callback in list order; nothing runs here when callbacks()
        // returns null.
        List<? extends RoomDatabase.Callback> callbacks = this.database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The database's own opened hook runs before any callback's onOpen, so every callback gets
        // db only after that step.
        this.database.opened(db);
        List<? extends RoomDatabase.Callback> callbacks = this.database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds a valid result with a null message, without querying db.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
