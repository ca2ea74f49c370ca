package N3;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import app.channel.db.ChannelStore;
import tv.evrodor.kartinatv.account.dto.Account;
import tv.evrodor.kartinatv.account.dto.AccountSettings;
import tv.evrodor.kartinatv.account.dto.Packet;
import tv.evrodor.kartinatv.account.dto.Security;

/**
 * The account DAO's read of its one row (AccountViewModel's "SELECT * FROM account LIMIT 1", observed
 * through CoroutinesRoom.createFlow): the first row as an Account, or null when there is none. The
 * columns are the account table's (support.VersionCallback, InsertionAdapter kind 8). kind is the
 * shrunk build's merged callable kind (7, this read). The query is not released here: createFlow
 * runs this again on each change of the table.
 */
public final class AccountQueryCallable implements Callable<Account> {
    public final ChannelStore dao;
    public final int kind;
    public final RoomSQLiteQuery query;

    public AccountQueryCallable(ChannelStore dao, int kind, RoomSQLiteQuery query) {
        this.dao = dao;
        this.kind = kind;
        this.query = query;
    }

    @Override
    public Account call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            int login = CursorUtil.getColumnIndexOrThrow(cursor, "login");
            int expiration = CursorUtil.getColumnIndexOrThrow(cursor, "expiration");
            int password = CursorUtil.getColumnIndexOrThrow(cursor, "password");
            int packetTitle = CursorUtil.getColumnIndexOrThrow(cursor, "packet_title");
            int packetArchive = CursorUtil.getColumnIndexOrThrow(cursor, "packet_archive");
            int securitySid = CursorUtil.getColumnIndexOrThrow(cursor, "security_sid");
            int catchup = CursorUtil.getColumnIndexOrThrow(cursor, "settings_catchup");
            int standard = CursorUtil.getColumnIndexOrThrow(cursor, "settings_stream_standard");
            int timeShift = CursorUtil.getColumnIndexOrThrow(cursor, "settings_time_shift");
            int teleteka = CursorUtil.getColumnIndexOrThrow(cursor, "settings_teleteka");
            Packet packet = new Packet(cursor.isNull(packetTitle) ? null : cursor.getString(packetTitle), cursor.getInt(packetArchive) != 0);
            Security security = new Security(cursor.isNull(securitySid) ? null : cursor.getString(securitySid));
            AccountSettings settings = new AccountSettings(cursor.getLong(catchup),
                    cursor.isNull(standard) ? null : cursor.getString(standard), cursor.getInt(timeShift), cursor.getInt(teleteka) != 0);
            return new Account(cursor.getInt(login), cursor.getLong(expiration), packet, security, settings,
                    cursor.isNull(password) ? "" : cursor.getString(password));
        } finally {
            cursor.close();
        }
    }
}
