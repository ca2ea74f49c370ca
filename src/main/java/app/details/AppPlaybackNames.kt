package app.playback

/** The playing VOD item under the name the details builder imports (app.vod.holder.VodHolder). */
typealias VodPlaybackContent = app.vod.holder.VodHolder
