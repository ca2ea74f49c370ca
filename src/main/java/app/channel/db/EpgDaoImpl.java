package app.channel.db;

import app.db.adapter.InsertionAdapter;
import app.loader.AppDatabase;

public final class EpgDaoImpl implements EpgDao {
    public final AppDatabase database;
    public final InsertionAdapter insertAdapter;
    public final EpgDeleteQuery deleteAllQuery;
    public final EpgDeleteQuery deleteBeforeQuery;
    public final EpgDeleteQuery deleteByChannelQuery;

    public EpgDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new InsertionAdapter(this, appDatabase, 9);
        // Each kind must match its field, because the callables bind parameters by position for
        // that kind's SQL: 0 by channel, 1 all, 2 before.
        this.deleteByChannelQuery = new EpgDeleteQuery(appDatabase, 0);
        this.deleteAllQuery = new EpgDeleteQuery(appDatabase, 1);
        this.deleteBeforeQuery = new EpgDeleteQuery(appDatabase, 2);
    }
}
