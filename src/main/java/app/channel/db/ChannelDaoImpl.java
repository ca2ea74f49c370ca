package app.channel.db;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;
import app.db.adapter.InsertionAdapter;
import app.db.transaction.TransactionLambda;
import tv.evrodor.kartinatv.store.local.AppDatabase;

/**
 * Each write statement is a SharedSQLiteStatement built once here and reused, so the callables acquire
 * and release it instead of creating one.
 */
public final class ChannelDaoImpl implements ChannelDao {
    public final AppDatabase database;
    public final InsertionAdapter insertAdapter;
    public final TvChannelUpdateQuery updateFavoriteQuery;
    public final TvChannelUpdateQuery updateRatioQuery;
    public final TvChannelUpdateQuery deleteAllQuery;

    public ChannelDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        // The kind decides the SQL: 1 sets favorite by id, 2 sets ratio by id, and 3 deletes every
        // channel row.
        this.insertAdapter = new InsertionAdapter(this, appDatabase, 10);
        new TvChannelUpdateQuery(appDatabase, 0);
        this.updateFavoriteQuery = new TvChannelUpdateQuery(appDatabase, 1);
        this.updateRatioQuery = new TvChannelUpdateQuery(appDatabase, 2);
        this.deleteAllQuery = new TvChannelUpdateQuery(appDatabase, 3);
    }

    @Override
    public final Object fetchChannels(Continuation continuation) {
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
                    dao.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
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
}
