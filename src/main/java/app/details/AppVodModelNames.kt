package app.vod.model

/** A details tab (TabInfo) under the name the details builder imports. */
typealias Tab = TabInfo
