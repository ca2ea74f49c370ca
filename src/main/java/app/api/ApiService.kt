package app.api

/** The obretro API under the name app/api and repository/TvRepository give it. */
typealias ApiService = vod.megogo.api.MegogoApi
