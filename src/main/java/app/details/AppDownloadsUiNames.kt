package app.downloads.ui

/** The details header's download click under the name the details builder imports: VodActionHandler (same arguments: payload, arg, owner, kind). */
typealias DownloadClickListener = VodActionHandler
