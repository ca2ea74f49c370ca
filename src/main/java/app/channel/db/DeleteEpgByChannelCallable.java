/*
 * Deletes all epg_item rows of one channel id with EpgDaoImpl's shared deleteByChannelQuery,
 * inside a transaction of its own, and returns Unit. The acquire, bind, execute and release steps
 * follow the same order as the other delete callables.
 */
package app.channel.db;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import tv.evrodor.kartinatv.store.local.AppDatabase;

import java.util.concurrent.Callable;

public final class DeleteEpgByChannelCallable implements Callable {
    /**
     * Widened to long when bound; a channel with no rows makes the delete change nothing, and the
     * transaction still commits.
     */
    public final int channelId;
    public final EpgDaoImpl dao;

    public DeleteEpgByChannelCallable(EpgDaoImpl dao, int channelId) {
        this.dao = dao;
        this.channelId = channelId;
    }

    @Override
    public final Object call() {
        EpgDaoImpl dao = this.dao;
        SharedSQLiteStatement statement = dao.deleteByChannelQuery;
        AppDatabase db = dao.database;
        SupportSQLiteStatement sqliteStatement = statement.acquire();
        sqliteStatement.bindLong(1, this.channelId);
        try {
            db.beginTransaction();
            try {
                sqliteStatement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                // Closing without setTransactionSuccessful, which happens when executeUpdateDelete
                // throws, rolls the delete back.
                db.endTransaction();
            }
        } finally {
            statement.release(sqliteStatement);
        }
        return Unit.INSTANCE;
    }
}
