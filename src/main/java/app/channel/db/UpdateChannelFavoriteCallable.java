/*
 * Sets the favorite value of one tv_channel row. ChannelDaoImpl.updateChannelFavorite hands it to
 * CoroutinesRoom.execute, and call borrows the dao's updateFavoriteQuery, binds the value and the
 * id, runs the update in its own transaction, then gives the statement back.
 */
package app.channel.db;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import tv.evrodor.kartinatv.store.local.AppDatabase;

import java.util.concurrent.Callable;

public final class UpdateChannelFavoriteCallable implements Callable {
    public final ChannelDaoImpl dao;
    public final int id;
    public final long favorite;

    /**
     * Parameters come in the order (dao, favorite, id), which is the order updateChannelFavorite
     * passes them.
     */
    public UpdateChannelFavoriteCallable(ChannelDaoImpl channelDaoImpl, long j, int i) {
        this.dao = channelDaoImpl;
        this.favorite = j;
        this.id = i;
    }

    @Override
    public final Object call() {
        ChannelDaoImpl channelDaoImpl = this.dao;
        SharedSQLiteStatement tvChannelUpdateQuery = channelDaoImpl.updateFavoriteQuery;
        AppDatabase roomDatabase = channelDaoImpl.database;
        SupportSQLiteStatement sqliteStatement = tvChannelUpdateQuery.acquire();
        // Index 1 is the favorite placeholder and index 2 the id, matching "favorite= ? WHERE id =
        // ?"; an id with no matching row updates nothing and still commits.
        sqliteStatement.bindLong(1, this.favorite);
        sqliteStatement.bindLong(2, this.id);
        try {
            roomDatabase.beginTransaction();
            try {
                sqliteStatement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // Always runs, so a failed update does not leave the shared statement checked out.
            tvChannelUpdateQuery.release(sqliteStatement);
        }
        return Unit.INSTANCE;
    }
}
