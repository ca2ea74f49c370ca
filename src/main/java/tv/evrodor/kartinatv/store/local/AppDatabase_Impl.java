/*
 * A Room database over five tables: account, tv_channel, epg_item, launcher_item and
 * watch_progress_item. Room calls createOpenHelper and createInvalidationTracker while it builds
 * the database. Once SQLite is open, the open helper's delegate calls opened, which stores the
 * handle and starts change tracking on it. Each DAO getter builds its DAO on first use, passing it
 * this database, and returns that same object on later calls. clearAllTables empties every table
 * and has to run off the main thread.
 */
package tv.evrodor.kartinatv.store.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.channel.db.ChannelDao;
import app.channel.db.ChannelDaoImpl;
import app.channel.db.ChannelStore;
import app.channel.db.EpgDao;
import app.channel.db.EpgDaoImpl;
import dao.LauncherItemDao;
import dao.LauncherItemDao_Impl;

import support.VersionCallback;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.downloads.ui.WatchProgressDao;
import app.downloads.ui.WatchProgressDao_Impl;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * These lazily filled caches are volatile, so a thread that takes a getter's unlocked path
     * sees a fully built DAO once another thread has published it.
     */
    public volatile WatchProgressDao_Impl watchProgressDao;
    public volatile ChannelStore accountDao;
    public volatile LauncherItemDao_Impl launcherItemDao;
    public volatile EpgDaoImpl epgItemDao;
    public volatile ChannelDaoImpl channelDao;
    public volatile ChannelStore channelStore;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped, so both maps stay empty. The names that follow are
        // the tables whose writes observers can be told about.
        HashMap<String, String> hashMap = new HashMap(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap(0);
        return new InvalidationTracker(this,
                hashMap, hashMap2, "account", "tv_channel", "epg_item", "launcher_item", "watch_progress_item");
    }

    @Override
    public void clearAllTables() {
        // Every table of the invalidation tracker's list is emptied in one transaction.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The deletes share one transaction. If any DELETE throws, setTransactionSuccessful is
            // never reached and endTransaction rolls every table back.
            beginTransaction();
            db.execSQL("DELETE FROM `account`");
            db.execSQL("DELETE FROM `tv_channel`");
            db.execSQL("DELETE FROM `epg_item`");
            db.execSQL("DELETE FROM `launcher_item`");
            db.execSQL("DELETE FROM `watch_progress_item`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside a transaction, so it is skipped when an outer
            // transaction is still open. Otherwise it rebuilds the file and releases the deleted
            // rows' space.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper wraps a VersionCallback bound to this database, together with the two
        // hash strings it checks against the schema identity stored in the file.
        RoomOpenHelper openHelper =
                new RoomOpenHelper(config, new VersionCallback(this, 11, 1), "8d4878df2dc353a17d7eb3f849785f6a", "b6fa16c2932ff1b932d7cf1b9cbbe90d");
        Context context = config.context;
        String name = config.name;
        // The factory from the Room configuration builds the actual helper from the file name,
        // with the Room helper as its callback and both boolean options false.
        SupportSQLiteOpenHelper.Configuration configuration =
                new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        // The spec map is ignored and a fresh empty list is returned, so Room applies no
        // auto-migrations.
        return new ArrayList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map getRequiredTypeConverters() {
        // Each DAO class maps to an empty list, so Room expects no type converters to be supplied
        // for any of them at build time.
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap();
        hashMap.put(WatchProgressDao.class, Collections.emptyList());
        hashMap.put(ChannelStore.class, Collections.emptyList());
        hashMap.put(LauncherItemDao.class, Collections.emptyList());
        hashMap.put(EpgDao.class, Collections.emptyList());
        hashMap.put(ChannelDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public ChannelStore accountDao() {
        // Double-checked lazy creation: the unlocked read is the fast path, and the check is
        // repeated under the lock so that two racing threads cannot both build a DAO.
        if (this.accountDao != null) {
            return this.accountDao;
        }
        synchronized (this) {
            if (this.accountDao == null) {
                // accountDao caches its ChannelStore in its own field, so it is a different object
                // from the one channelStore() returns, although both are built on this database.
                this.accountDao = new ChannelStore(this);
            }
            return this.accountDao;
        }
    }

    @Override
    public EpgDao epgItemDao() {
        if (this.epgItemDao != null) {
            return this.epgItemDao;
        }
        synchronized (this) {
            if (this.epgItemDao == null) {
                // The field holds the concrete EpgDaoImpl, and the method hands it out as EpgDao.
                this.epgItemDao = new EpgDaoImpl(this);
            }
            return this.epgItemDao;
        }
    }

    @Override
    public LauncherItemDao launcherItemDao() {
        if (this.launcherItemDao != null) {
            return this.launcherItemDao;
        }
        synchronized (this) {
            if (this.launcherItemDao == null) {
                this.launcherItemDao = new LauncherItemDao_Impl(this);
            }
            return this.launcherItemDao;
        }
    }

    @Override
    public WatchProgressDao watchProgressDao() {
        if (this.watchProgressDao != null) {
            return this.watchProgressDao;
        }
        synchronized (this) {
            if (this.watchProgressDao == null) {
                this.watchProgressDao = new WatchProgressDao_Impl(this);
            }
            return this.watchProgressDao;
        }
    }

    @Override
    public ChannelDao channelDao() {
        if (this.channelDao != null) {
            return this.channelDao;
        }
        synchronized (this) {
            if (this.channelDao == null) {
                this.channelDao = new ChannelDaoImpl(this);
            }
            return this.channelDao;
        }
    }

    @Override
    public ChannelStore channelStore() {
        if (this.channelStore != null) {
            return this.channelStore;
        }
        synchronized (this) {
            if (this.channelStore == null) {
                this.channelStore = new ChannelStore(this);
            }
            return this.channelStore;
        }
    }

    /** The callbacks that the open helper's delegate (support.VersionCallback) tells of create, open and drop. */
    public final List<? extends RoomDatabase.Callback> callbacks() {
        // Returns the inherited mCallbacks field itself, not a copy.
        return this.mCallbacks;
    }

    /** The delegate's onOpen: the opened database is kept and the invalidation tracker set up on it. */
    public final void opened(SupportSQLiteDatabase db) {
        // The handle is stored first, and then the invalidation tracker is set up on that same
        // handle.
        this.mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
