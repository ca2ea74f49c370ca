/*
 * Casts the repository's database to ChannelDaoImpl and runs UpdateChannelRatioCallable with
 * interval and page through CoroutinesRoom.execute, outside a transaction (false).
 */
package app.tv.coroutines

import app.channel.db.ChannelDaoImpl
import app.channel.db.UpdateChannelRatioCallable
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel

suspend fun periodicSync(model: TVViewModel, page: Int, interval: Int) {
    val dao = model.repository.roomDatabase as ChannelDaoImpl
    val callable = UpdateChannelRatioCallable(dao, interval, page)
    androidx.room.CoroutinesRoom.execute(dao.database, false, callable)
}
