/*
 * Writes the ratio of one tv_channel row through ChannelDaoImpl's shared updateRatioQuery, inside
 * a transaction of its own, with the same acquire, bind, execute and release order as the favorite
 * update.
 */
package app.channel.db;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import tv.evrodor.kartinatv.store.local.AppDatabase;

import java.util.concurrent.Callable;

public final class UpdateChannelRatioCallable implements Callable {
    public final int id;
    public final int ratio;
    public final ChannelDaoImpl dao;

    /**
     * The first int is the ratio and the second the id; passing them the other way round would
     * update the wrong row with the wrong value.
     */
    public UpdateChannelRatioCallable(ChannelDaoImpl channelDaoImpl, int i, int i2) {
        this.dao = channelDaoImpl;
        this.ratio = i;
        this.id = i2;
    }

    @Override
    public final Object call() {
        ChannelDaoImpl channelDaoImpl = this.dao;
        SharedSQLiteStatement tvChannelUpdateQuery = channelDaoImpl.updateRatioQuery;
        AppDatabase roomDatabase = channelDaoImpl.database;
        SupportSQLiteStatement sqliteStatement = tvChannelUpdateQuery.acquire();
        // The int ratio is widened to long for bindLong; index 1 is the ratio and index 2 the id
        // in "ratio=? WHERE id = ?".
        sqliteStatement.bindLong(1, ratio);
        sqliteStatement.bindLong(2, id);
        try {
            roomDatabase.beginTransaction();
            try {
                sqliteStatement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                // If setTransactionSuccessful was not reached, as when executeUpdateDelete throws,
                // closing here rolls the update back.
                roomDatabase.endTransaction();
            }
        } finally {
            tvChannelUpdateQuery.release(sqliteStatement);
        }
        return Unit.INSTANCE;
    }
}
