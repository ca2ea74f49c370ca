/*
 * Maps a kind number to one fixed tv_channel write, so that ChannelDaoImpl can keep each write as
 * a reusable shared statement.
 */
package app.channel.db;

import androidx.room.SharedSQLiteStatement;
import tv.evrodor.kartinatv.store.local.AppDatabase;

public final class TvChannelUpdateQuery extends SharedSQLiteStatement {

    public final int kind;
    public TvChannelUpdateQuery(AppDatabase appDatabase, int kind) {
        super(appDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            // Clears favorite on every row and takes no arguments.
            case 0: return "UPDATE tv_channel SET favorite = 0";
            case 1: return "UPDATE tv_channel SET favorite= ? WHERE id = ?";
            case 2: return "UPDATE tv_channel SET ratio=? WHERE id = ?";
            // Kinds above 2 and any negative kind end here; ChannelDaoImpl passes 3 for
            // deleteAllQuery.
            default: return "DELETE FROM tv_channel";
        }
    }
}
