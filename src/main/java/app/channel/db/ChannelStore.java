/*
 * Groups write helpers built over one AppDatabase: an insertion adapter of kind 8, a deletion
 * adapter of kind 1, and a shared statement that empties the account table. The fields are public
 * and final, so callers reach them directly.
 */
package app.channel.db;

import app.db.adapter.DeletionAdapter;
import app.db.adapter.InsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import tv.evrodor.kartinatv.store.local.AppDatabase;

public final class ChannelStore {
    public final AppDatabase database;
    public final InsertionAdapter insertAdapter;
    public final DeletionAdapter deleteAdapter;
    /** Deletes every account row (CommonUtils.saveAccount replaces the stored account with it). */
    public final SharedSQLiteStatement deleteAllStatement;

    public ChannelStore(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new InsertionAdapter(this, appDatabase, 8);
        this.deleteAdapter = new DeletionAdapter(this, appDatabase, 1);
        // The anonymous subclass only supplies the SQL; SharedSQLiteStatement compiles it on
        // acquire and reuses the compiled statement while it is not in use.
        this.deleteAllStatement = new SharedSQLiteStatement(appDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM account";
            }
        };
    }
}
