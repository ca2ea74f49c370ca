/*
 * Implements EpgDao over the epg_item table. removeOlder hands a DeleteEpgBeforeCallable to
 * CoroutinesRoom.execute, while clearAll and replaceEpg pass inline lambdas; all three set the
 * transaction flag and borrow one of the three shared EpgDeleteQuery statements built in the
 * constructor. getEpgItems binds a channel id into a RoomSQLiteQuery and leaves reading the cursor
 * to EpgItemQuery. The delete callables in this package read the database and statement fields
 * directly.
 */
package app.channel.db;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import java.util.List;
import tv.evrodor.kartinatv.tv.dto.EpgItem;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.adapter.InsertionAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import tv.evrodor.kartinatv.store.local.AppDatabase;

public final class EpgDaoImpl implements EpgDao {
    public final AppDatabase database;
    /**
     * Kind 9; replaceEpg inserts through it after the delete, inside the same transaction.
     */
    public final InsertionAdapter insertAdapter;
    public final EpgDeleteQuery deleteAllQuery;
    public final EpgDeleteQuery deleteBeforeQuery;
    public final EpgDeleteQuery deleteByChannelQuery;

    public EpgDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new InsertionAdapter(this, appDatabase, 9);
        // The kind picks the SQL in EpgDeleteQuery.createQuery: 0 deletes by channel_id, 1 deletes
        // every row, 2 deletes rows whose start is below a bound value.
        this.deleteByChannelQuery = new EpgDeleteQuery(appDatabase, 0);
        this.deleteAllQuery = new EpgDeleteQuery(appDatabase, 1);
        this.deleteBeforeQuery = new EpgDeleteQuery(appDatabase, 2);
    }

    @Override
    public final Object removeOlder(long before, Continuation continuation) {
        // before is compared with start using <, so rows starting exactly at before are kept.
        return CoroutinesRoom.execute(this.database, true, new DeleteEpgBeforeCallable(this, before), continuation);
    }

    /** The same steps as the other deletes, with the statement that takes no argument. */
    @Override
    public final Object clearAll(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, () -> {
            SharedSQLiteStatement query = this.deleteAllQuery;
            SupportSQLiteStatement statement = query.acquire();
            try {
                this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    this.database.setTransactionSuccessful();
                } finally {
                    this.database.endTransaction();
                }
            } finally {
                query.release(statement);
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Object getEpgItems(int channelId, Continuation continuation) {
        // Items of the one channel come back in ascending start order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM epg_item WHERE channel_id = ? ORDER BY start", 1);
        query.bindLong(1, channelId);
        // The false flag runs the read without a transaction; EpgItemQuery receives this dao and
        // the bound query.
        return CoroutinesRoom.execute(this.database, false, new EpgItemQuery(this, query), continuation);
    }

    /** The channel's rows are deleted and the new ones inserted in one transaction. */
    @Override
    public final Object replaceEpg(int channelId, List<EpgItem> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, () -> {
            SharedSQLiteStatement query = this.deleteByChannelQuery;
            SupportSQLiteStatement statement = query.acquire();
            statement.bindLong(1, channelId);
            // The transaction begins after the statement is bound, so the delete and the inserts
            // that follow share it.
            this.database.beginTransaction();
            try {
                try {
                    statement.executeUpdateDelete();
                } finally {
                    // The statement goes back as soon as the delete has run, or failed, so it is
                    // free again before the insert starts.
                    query.release(statement);
                }
                // If the insert throws, setTransactionSuccessful is skipped and endTransaction
                // also undoes the delete, so the channel keeps its old rows rather than ending up
                // with none.
                this.insertAdapter.insert(items);
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
