package storage

/** The tv_channel DAO (app.channel.db.ChannelDao) under the name PurchaseAckWorker imports. */
typealias TvDao = app.channel.db.ChannelDao
