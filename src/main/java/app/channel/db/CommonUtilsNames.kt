package app.channel.db

import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.airbnb.epoxy.EpoxyController
import tv.evrodor.kartinatv.base.dto.VodService
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView

/*
 * Names that CommonUtils' helpers read, joined with what the classes declare.
 */

/** The account DAO (Room's generated AccountDao_Impl) is ChannelStore. */
typealias AccountStore = ChannelStore

/** The account DAO's insert adapter (InsertionAdapter kind 8). */
val ChannelStore.accountInserter
    get() = insertAdapter

/** Runs the statement's UPDATE/DELETE. */
fun SupportSQLiteStatement.executeDelete(): Int = executeUpdateDelete()

/** The list's current controller (DimensionRecyclerView.controller). */
var DimensionRecyclerView.currentController: EpoxyController?
    get() = controller
    set(value) {
        controller = value
    }

/** The service's name as shown on its banner. */
fun VodService.displayName(): String = name

/** The square (1x1) icon of the service, its logo. */
val VodService.logo: String?
    get() = icons?.icon1x1

/** The 2x3 icon of the service, its poster. */
val VodService.poster: String?
    get() = icons?.icon2x3

/** The channel DAO whose rows the faceted refresh replaces (refreshCachedItemsAsync's store). */
typealias CategoryStore = ChannelDaoImpl

/**
 * The DAOs' Room transaction (com.bumptech.glide.c_2.e in the shrunk build: RoomDatabaseKt.withTransaction),
 * with c_2's other member that CommonUtils reads (import alias c_2).
 */
object RoomCalls {
    /** The player screen's saved insets (top, bottom). */
    val i: kotlin.Pair<Int, Int>?
        get() = com.bumptech.glide.c_2.i

    suspend fun <R> e(db: androidx.room.RoomDatabase, block: suspend () -> R): R = db.withTransaction(block)
}

/** The DAO's database, under the name the transaction helpers read. */
val ChannelDaoImpl.context: tv.evrodor.kartinatv.store.local.AppDatabase
    get() = database

val EpgDaoImpl.context: tv.evrodor.kartinatv.store.local.AppDatabase
    get() = database

/** Every stored channel goes before the new list is written (DELETE FROM tv_channel). */
suspend fun ChannelDaoImpl.removeFacets() {
    deleteAll()
}

/** Writes the channel list, replacing the rows of the same id. */
fun ChannelDaoImpl.replaceFacetedItemsAsync(items: List<*>) {
    insertAdapter.insert(items)
}

/** Deletes the channel's programmes (the by-channel delete statement). */
fun EpgDaoImpl.deleteChannelById(channelId: Int) {
    val statement = deleteByChannelQuery.acquire()
    statement.bindLong(1, channelId.toLong())
    try {
        statement.executeUpdateDelete()
    } finally {
        deleteByChannelQuery.release(statement)
    }
}

/** Writes the channel's programmes. */
fun EpgDaoImpl.applyChannels(items: List<*>) {
    insertAdapter.insert(items)
}
