package app.channel.db;

import app.db.statement.SharedStatement;
import app.loader.AppDatabase;

public final class EpgDeleteQuery extends SharedStatement {
    public final int kind;
    public EpgDeleteQuery(AppDatabase appDatabase, int kind) {
        super(appDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Kind 0 needs a channel id, kind 1 takes none, and every other kind deletes rows whose
        // start is strictly before the bound value.
        switch (this.kind) {
            case 0: return "DELETE FROM epg_item WHERE channel_id =?";
            case 1: return "DELETE FROM epg_item";
            default: return "DELETE FROM epg_item WHERE start <?";
        }
    }
}
