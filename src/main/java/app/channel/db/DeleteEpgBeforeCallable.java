package app.channel.db;

import app.common.Unit;
import app.db.sqlite.SqliteStatement;
import app.db.statement.SharedStatement;
import app.loader.AppDatabase;

import java.util.concurrent.Callable;

public final class DeleteEpgBeforeCallable implements Callable {
    public final long before;
    public final EpgDaoImpl dao;

    public DeleteEpgBeforeCallable(EpgDaoImpl epgDaoImpl, long j) {
        this.dao = epgDaoImpl;
        this.before = j;
    }

    @Override
    public final Object call() {
        EpgDaoImpl epgDaoImpl = this.dao;
        SharedStatement epgDeleteQuery = epgDaoImpl.deleteBeforeQuery;
        AppDatabase roomDatabase = epgDaoImpl.database;
        SqliteStatement sqliteStatement = epgDeleteQuery.acquire();
        // Binds the single start bound; an item whose start equals it is kept, because the query
        // uses a strict less-than.
        sqliteStatement.bindLong(1, this.before);
        try {
            roomDatabase.beginTransaction();
            try {
                sqliteStatement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // Runs after endTransaction, so the statement returns to the shared query whether the
            // delete committed or threw.
            epgDeleteQuery.release(sqliteStatement);
        }
        return Unit.INSTANCE;
    }
}
