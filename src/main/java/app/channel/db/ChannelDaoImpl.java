/*
 * Implements ChannelDao over the tv_channel table of AppDatabase and hands each result back
 * through a Continuation. Reads build a RoomSQLiteQuery, bind any id, and pass it with a mode
 * number to TvChannelQuery through the private read helper, which runs it with
 * CoroutinesRoom.execute and the transaction flag off. deleteAll, insertChannelList and
 * updateChannelFavorite run with the flag on, and each opens its own
 * beginTransaction/endTransaction pair. The shared statements and the insertion adapter are
 * created once in the constructor, and the callables in this package read them from the public
 * fields.
 */
package app.channel.db;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import tv.evrodor.kartinatv.tv.dto.TVChannel;
import app.db.adapter.InsertionAdapter;
import app.db.transaction.TransactionLambda;
import tv.evrodor.kartinatv.store.local.AppDatabase;

/**
 * Each write statement is a SharedSQLiteStatement built once here and reused, so the callables acquire
 * and release it instead of creating one.
 */
public final class ChannelDaoImpl implements ChannelDao {
    /**
     * Shared with UpdateChannelFavoriteCallable and UpdateChannelRatioCallable, which begin and
     * end transactions on it directly.
     */
    public final AppDatabase database;
    /**
     * Built with kind 10; insertChannelList calls its insert inside its own transaction.
     */
    public final InsertionAdapter insertAdapter;
    /**
     * Kind 1, "favorite= ? WHERE id = ?": the favorite value binds at index 1 and the id at index
     * 2, which is the order UpdateChannelFavoriteCallable uses.
     */
    public final TvChannelUpdateQuery updateFavoriteQuery;
    /**
     * Kind 2, "ratio=? WHERE id = ?", read by UpdateChannelRatioCallable.
     */
    public final TvChannelUpdateQuery updateRatioQuery;
    /**
     * Kind 3, which TvChannelUpdateQuery maps through its default branch to "DELETE FROM
     * tv_channel", with no arguments.
     */
    public final TvChannelUpdateQuery deleteAllQuery;

    /**
     * The kind numbers passed to TvChannelUpdateQuery select its SQL text, so changing one here
     * changes which statement a field runs.
     */
    public ChannelDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new InsertionAdapter(this, appDatabase, 10);
        new TvChannelUpdateQuery(appDatabase, 0);
        this.updateFavoriteQuery = new TvChannelUpdateQuery(appDatabase, 1);
        this.updateRatioQuery = new TvChannelUpdateQuery(appDatabase, 2);
        this.deleteAllQuery = new TvChannelUpdateQuery(appDatabase, 3);
    }

    @Override
    public final Object fetchChannels(Continuation continuation) {
        // withTransaction runs TransactionLambda of kind 4 in one transaction, so every database
        // call that lambda makes commits together or is rolled back together if it throws.
        return androidx.room.RoomDatabaseKt.withTransaction(this.database, new TransactionLambda(4, this), continuation);
    }

    /**
     * Runs deleteAllQuery in its own transaction on Room's query executor; the shared statement is
     * released whether the delete commits or throws.
     */
    @Override
    public final Object deleteAll(Continuation continuation) {
        final ChannelDaoImpl dao = this;
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = dao.deleteAllQuery.acquire();
                try {
                    // The transaction opens after acquire and closes inside the outer try, so
                    // endTransaction runs before the statement goes back to deleteAllQuery.
                    dao.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // Skipped when executeUpdateDelete throws, and endTransaction then rolls
                        // the delete back.
                        dao.database.setTransactionSuccessful();
                    } finally {
                        dao.database.endTransaction();
                    }
                } finally {
                    dao.deleteAllQuery.release(statement);
                }
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    /** Runs a read of tv_channel (TvChannelQuery of the given mode) on Room's query executor. */
    private Object read(RoomSQLiteQuery query, int mode, Continuation continuation) {
        // The false flag runs the callable without a transaction wrapper; the mode number goes
        // unchanged to TvChannelQuery, which decides how the cursor becomes the result.
        return CoroutinesRoom.execute(this.database, false, new TvChannelQuery(this, query, mode), continuation);
    }

    @Override
    public final Object getAllChannels(Continuation continuation) {
        // The keyword ORDER is used as a column name here, so it is quoted in backticks; the 0
        // passed to acquire is the count of ? placeholders.
        return read(RoomSQLiteQuery.acquire("SELECT * FROM tv_channel ORDER BY `order`", 0), 0, continuation);
    }

    @Override
    public final Object getChannelsOutsideGroup(int groupId, Continuation continuation) {
        // Rows whose group_id is NULL are also left out, because NULL != ? is never true in SQL:
        // with groupId 5, groups 1 and 7 are kept, and 5 and NULL are dropped.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tv_channel WHERE group_id != ? ORDER BY `order`", 1);
        // Placeholders are numbered from 1, and the int id is widened to long for bindLong.
        query.bindLong(1, groupId);
        return read(query, 1, continuation);
    }

    @Override
    public final Object getChannelsWithRatio(Continuation continuation) {
        // There is no ORDER BY, so rows come back in whatever order SQLite returns them; mode 4
        // tells this read apart from getAllChannels, which uses mode 0 on the same table.
        return read(RoomSQLiteQuery.acquire("SELECT * FROM tv_channel", 0), 4, continuation);
    }

    @Override
    public final Object getFavoriteChannels(Continuation continuation) {
        // Only rows with a positive favorite come back, highest first: stored values 3, 0 and 1
        // come back as 3, then 1.
        return read(RoomSQLiteQuery.acquire("SELECT * FROM tv_channel WHERE favorite > 0 ORDER BY favorite DESC", 0), 1, continuation);
    }

    @Override
    public final Object getRatio(int channelId, Continuation continuation) {
        // Only the ratio column is selected, so mode 3 reads a one-column cursor rather than a
        // whole channel row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT ratio FROM tv_channel WHERE id = ?", 1);
        query.bindLong(1, channelId);
        return read(query, 3, continuation);
    }

    @Override
    public final Object getChannel(int channelId, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tv_channel WHERE id = ?", 1);
        query.bindLong(1, channelId);
        return read(query, 2, continuation);
    }

    /** Inserts the channels in one transaction (INSERT OR REPLACE, so a row of the same id is replaced). */
    @Override
    public final Object insertChannelList(final List<TVChannel> channels, Continuation<? super Unit> continuation) {
        final ChannelDaoImpl dao = this;
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                dao.database.beginTransaction();
                try {
                    // If insert throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls back every row already inserted from the list.
                    dao.insertAdapter.insert(channels);
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    @Override
    public final Object updateChannelFavorite(int channelId, long favorite, Continuation continuation) {
        // The callable's constructor takes (dao, favorite, id), so favorite is passed before
        // channelId; swapping the two would bind the id as the favorite value.
        return CoroutinesRoom.execute(this.database, true, new UpdateChannelFavoriteCallable(this, favorite, channelId), continuation);
    }
}
