package app.db.adapter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import tv.evrodor.kartinatv.account.dto.Account;

/**
 * The delete adapters of the DAOs (what Room generates per entity, one class here, chosen by kind):
 * 1 deletes an account row (ChannelStore, the account DAO) by its key, the login number.
 */
public final class DeletionAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final Object owner;
    public final int kind;

    public DeletionAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `account` WHERE `login` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        statement.bindLong(1, ((Account) entity).login);
    }
}
