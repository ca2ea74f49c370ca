package app.channel.db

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
