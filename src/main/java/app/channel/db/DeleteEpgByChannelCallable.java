package app.channel.db;

import app.common.Unit;
import app.db.sqlite.SqliteStatement;
import app.db.statement.SharedStatement;
import app.loader.AppDatabase;

import java.util.concurrent.Callable;

public final class DeleteEpgByChannelCallable implements Callable {
    public final int channelId;
    public final EpgDaoImpl dao;

    public DeleteEpgByChannelCallable(EpgDaoImpl dao, int channelId) {
        this.dao = dao;
        this.channelId = channelId;
    }

    @Override
    public final Object call() {
        EpgDaoImpl dao = this.dao;
        SharedStatement statement = dao.deleteByChannelQuery;
        AppDatabase db = dao.database;
        // Released in the outer finally, so the shared statement goes back even when
        // beginTransaction or the delete throws.
        SqliteStatement sqliteStatement = statement.acquire();
        sqliteStatement.bindLong(1, this.channelId);
        try {
            db.beginTransaction();
            try {
                sqliteStatement.executeUpdateDelete();
                // Skipped when the delete throws, and endTransaction then rolls the delete back
                // instead of committing it.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            statement.release(sqliteStatement);
        }
        return Unit.INSTANCE;
    }
}
