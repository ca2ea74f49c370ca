package app.db.transaction

import app.channel.db.ChannelDaoImpl

/**
 * The bodies of the DAOs' Room transactions (withTransaction's block), chosen by kind: 4 is the
 * channel DAO's fetchChannels, which drops the stored channels so that the next load fetches them
 * again (AccountRepository.syncSettings runs it before the guide is cleared). The body is a guess
 * from that caller: the first commit keeps only the kind.
 */
class TransactionLambda(private val kind: Int, private val dao: Any) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        4 -> (dao as ChannelDaoImpl).deleteAll()
        else -> throw IllegalArgumentException("transaction kind $kind")
    }
}
