package dao;

import androidx.room.RoomDatabase;

/** The generated side of LauncherItemDao: it keeps the database that its statements run against. */
public final class LauncherItemDao_Impl implements LauncherItemDao {
    public final RoomDatabase database;

    public LauncherItemDao_Impl(RoomDatabase database) {
        this.database = database;
    }
}
