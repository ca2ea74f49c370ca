/*
 * Deletes every epg_item row whose start is earlier than a cutoff, as the callable that
 * EpgDaoImpl.removeOlder hands to CoroutinesRoom.execute. It borrows the dao's shared
 * deleteBeforeQuery, binds the cutoff, runs the delete in its own transaction and returns Unit.
 */
package app.channel.db;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import tv.evrodor.kartinatv.store.local.AppDatabase;

import java.util.concurrent.Callable;

public final class DeleteEpgBeforeCallable implements Callable {
    /**
     * The bound is exclusive: with before = 1000, a row starting at 999 is deleted and one
     * starting at 1000 is kept.
     */
    public final long before;
    public final EpgDaoImpl dao;

    public DeleteEpgBeforeCallable(EpgDaoImpl epgDaoImpl, long j) {
        this.dao = epgDaoImpl;
        this.before = j;
    }

    @Override
    public final Object call() {
        EpgDaoImpl epgDaoImpl = this.dao;
        SharedSQLiteStatement epgDeleteQuery = epgDaoImpl.deleteBeforeQuery;
        AppDatabase roomDatabase = epgDaoImpl.database;
        SupportSQLiteStatement sqliteStatement = epgDeleteQuery.acquire();
        // Index 1 is the only placeholder in "start <?".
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
            // Runs even when the transaction fails, so the shared statement is always given back
            // for the next acquire.
            epgDeleteQuery.release(sqliteStatement);
        }
        return Unit.INSTANCE;
    }
}
