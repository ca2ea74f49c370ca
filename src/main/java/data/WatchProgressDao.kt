package data

/** The watch_progress_item DAO under the name tv/evrodor/kartinatv/billing/google/PurchaseAckWorker imports. */
typealias WatchProgressDao = app.downloads.ui.WatchProgressDao
