package tv.evrodor.kartinatv.store.local;

import androidx.room.RoomDatabase;

import dao.LauncherItemDao;

import app.downloads.ui.WatchProgressDao;

import app.channel.db.ChannelDao;
import app.channel.db.ChannelStore;
import app.channel.db.EpgDao;

/**
 * Room database. The generated subclass builds each DAO below on its first call and returns that
 * same instance afterwards.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract ChannelStore accountDao();
    public abstract EpgDao epgItemDao();
    public abstract LauncherItemDao launcherItemDao();
    public abstract WatchProgressDao watchProgressDao();
    // The channel DAOs that app/di's SingletonComponent asks for besides (the guide's is epgItemDao).
    public abstract ChannelDao channelDao();
    public abstract ChannelStore channelStore();
}
