package dao;

/**
 * Room DAO of the launcher_item table (tv.evrodor.kartinatv.home.db.LauncherItem rows); AppDatabase hands
 * out LauncherItemDao_Impl.
 */
public interface LauncherItemDao {
}
