/*
 * Supplies the SQL for EpgDaoImpl's shared delete statements; the kind number given at
 * construction decides which statement it is.
 */
package app.channel.db;

import androidx.room.SharedSQLiteStatement;
import tv.evrodor.kartinatv.store.local.AppDatabase;

public final class EpgDeleteQuery extends SharedSQLiteStatement {
    public final int kind;
    public EpgDeleteQuery(AppDatabase appDatabase, int kind) {
        super(appDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0: return "DELETE FROM epg_item WHERE channel_id =?";
            case 1: return "DELETE FROM epg_item";
            // Any kind other than 0 and 1 ends here, including the 2 used for deleteBeforeQuery;
            // the single ? takes the cutoff.
            default: return "DELETE FROM epg_item WHERE start <?";
        }
    }
}
